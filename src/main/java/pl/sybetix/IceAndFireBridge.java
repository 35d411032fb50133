/*
 * Calls into the optional iceandfire mod's API by reflection, so this mod runs whether or not that
 * mod is installed. Each operation first runs its own one-time lookup and caches the Method
 * objects it finds in static fields. It returns false when a lookup failed, the capability is
 * missing or the call throws. A true result only means the reflective call returned normally.
 */
package pl.sybetix;

import java.lang.reflect.Method;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

final class IceAndFireBridge {
    private static Method getEntityEffectCapability;
    private static Method setFrozen;
    private static Method createChainLightning;
    /**
     * These flags are set before the lookup is tried, so a failed lookup is never retried and the
     * Method fields just stay null.
     */
    private static boolean freezeInitialized;
    private static boolean lightningInitialized;

    private IceAndFireBridge() {
    }

    static boolean freeze(EntityLivingBase entity, int ticks) {
        initializeFreeze();
        if (getEntityEffectCapability == null || setFrozen == null) {
            return false;
        }
        try {
            // Invoked with a null receiver because the looked-up method is static, with the entity
            // as its only argument.
            Object capability = getEntityEffectCapability.invoke(null, entity);
            if (capability == null) {
                return false;
            }

            setFrozen.invoke(capability, ticks);
            return true;
        } catch (ReflectiveOperationException | LinkageError e) {
            return false;
        }
    }

    static boolean createChainLightning(EntityLivingBase source, EntityLivingBase initialTarget) {
        initializeLightning();
        if (createChainLightning == null) {
            return false;
        }
        try {
            // Arguments must follow the looked-up signature (World, EntityLivingBase,
            // EntityLivingBase), so source.field_70170_p fills the World parameter.
            createChainLightning.invoke(null, source.field_70170_p, source, initialTarget);
            return true;
        } catch (ReflectiveOperationException | LinkageError e) {
            return false;
        }
    }

    /**
     * Synchronized so that concurrent first callers run the lookup only once. A missing class or
     * method leaves both fields null, and freeze then returns false.
     */
    private static synchronized void initializeFreeze() {
        if (freezeInitialized) {
            return;
        }
        freezeInitialized = true;
        try {
            Class<?> infCapabilities = Class.forName("com.github.alexthe666.iceandfire.api.InFCapabilities");
            Class<?> effectCapability = Class.forName("com.github.alexthe666.iceandfire.api.IEntityEffectCapability");
            getEntityEffectCapability = infCapabilities.getMethod("getEntityEffectCapability", EntityLivingBase.class);
            setFrozen = effectCapability.getMethod("setFrozen", int.class);
        } catch (ReflectiveOperationException | LinkageError ignored) {
            getEntityEffectCapability = null;
            setFrozen = null;
        }
    }

    private static synchronized void initializeLightning() {
        if (lightningInitialized) {
            return;
        }
        lightningInitialized = true;
        try {
            Class<?> lightningUtils = Class.forName("com.github.alexthe666.iceandfire.api.ChainLightningUtils");
            createChainLightning = lightningUtils.getMethod(
                "createChainLightningFromTarget",
                World.class,
                EntityLivingBase.class,
                EntityLivingBase.class
            );
        } catch (ReflectiveOperationException | LinkageError ignored) {
            createChainLightning = null;
        }
    }
}
