/*
 * Applies a weapon's infusion effects when it hits and lists its infusion levels in item tooltips.
 * On each damage event it reads the fire, ice and lightning levels from the attacker's item and
 * adds bonus damage. It then applies per-type effects, partly through IceAndFireBridge, and
 * finishes with a knockback.
 */
package pl.sybetix;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

final class InfusionEvents {
    // Guards against re-entry when the applied effects cause further damage events.
    private static final ThreadLocal<Boolean> APPLYING_EFFECT = new ThreadLocal<>();

    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        if (Boolean.TRUE.equals(APPLYING_EFFECT.get())) {
            return;
        }

        Entity trueSource = event.getSource().func_76346_g();
        Entity immediateSource = event.getSource().func_76364_f();
        // Only proceeds when both entity results of the damage source are the same living entity,
        // so any hit whose immediate source differs from its true source is ignored.
        if (!(trueSource instanceof EntityLivingBase) || trueSource != immediateSource) {
            return;
        }

        EntityLivingBase attacker = (EntityLivingBase) trueSource;
        EntityLivingBase victim = event.getEntityLiving();
        if (victim.field_70170_p.field_72995_K) {
            return;
        }

        ItemStack weapon = attacker.func_184614_ca();
        int fireLevel = InfusionType.FIRE.getLevel(weapon);
        int iceLevel = InfusionType.ICE.getLevel(weapon);
        int lightningLevel = InfusionType.LIGHTNING.getLevel(weapon);
        if (fireLevel == 0 && iceLevel == 0 && lightningLevel == 0) {
            return;
        }

        // The flag is set before any effect is applied and removed in finally, so it is cleared
        // even if an effect throws. Without that, later unrelated hits on this thread would be
        // skipped.
        APPLYING_EFFECT.set(Boolean.TRUE);
        try {
            event.setAmount(event.getAmount() + bonusDamageForLevels(fireLevel, iceLevel, lightningLevel));
            if (iceLevel > 0) {
                victim.func_70066_B();
                // The bridge result is ignored: without the external mod the freeze is skipped,
                // but the potion effects below still apply.
                IceAndFireBridge.freeze(victim, 200);
                victim.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 2));
                victim.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 100, 2));
            }
            if (lightningLevel > 0) {
                IceAndFireBridge.createChainLightning(attacker, victim);
            }
            if (fireLevel > 0) {
                victim.func_70015_d(5);
            }
            knockBack(victim, attacker);
        } finally {
            APPLYING_EFFECT.remove();
        }
    }

    /**
     * Each level above 1 adds 2.0 damage per type, and levels 0 and 1 add nothing. Example: fire
     * 3, ice 1, lightning 0 gives 2.0 * (2 + 0 + 0) = 4.0.
     */
    static float bonusDamageForLevels(int fireLevel, int iceLevel, int lightningLevel) {
        return 2.0F * (Math.max(0, fireLevel - 1)
            + Math.max(0, iceLevel - 1)
            + Math.max(0, lightningLevel - 1));
    }

    private void knockBack(EntityLivingBase victim, EntityLivingBase attacker) {
        victim.func_70653_a(
            victim,
            1.0F,
            attacker.field_70165_t - victim.field_70165_t,
            attacker.field_70161_v - victim.field_70161_v
        );
    }

    @SubscribeEvent
    public void onTooltip(ItemTooltipEvent event) {
        addTooltip(event, InfusionType.FIRE, "\u00a7c", "Fire");
        addTooltip(event, InfusionType.ICE, "\u00a7b", "Ice");
        addTooltip(event, InfusionType.LIGHTNING, "\u00a7e", "Lightning");
    }

    private void addTooltip(ItemTooltipEvent event, InfusionType type, String colorCode, String typeName) {
        int level = type.getLevel(event.getItemStack());
        if (level == 0) {
            return;
        }

        // The suffix counts level minus one, matching the per-level bonus. Level 2 shows "(bonus:
        // +1 heart)" and level 1 shows no suffix.
        String suffix = level > 1 ? " (bonus: +" + (level - 1)
            + (level == 2 ? " heart)" : " hearts)") : "";
        event.getToolTip().add(colorCode + typeName + " Dragon Blood Infusion Lv. " + level
            + "/" + InfusionType.MAX_LEVEL + suffix);
    }
}
