// Stand-in for Ice and Fire's InFCapabilities, not the real class: one effect capability per entity.
package com.github.alexthe666.iceandfire.api;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.EntityLivingBase;

public class InFCapabilities {
    private static final Map<EntityLivingBase, IEntityEffectCapability> CAPABILITIES = new WeakHashMap<>();

    public static synchronized IEntityEffectCapability getEntityEffectCapability(EntityLivingBase entity) {
        return CAPABILITIES.computeIfAbsent(entity, key -> new IEntityEffectCapability() {
            private int frozenTicks;

            @Override
            public void setFrozen(int ticks) {
                frozenTicks = ticks;
            }

            @Override
            public int getFrozen() {
                return frozenTicks;
            }
        });
    }
}
