// Stand-in for Minecraft 1.12.2's MobEffects, not the real class.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public final class MobEffects {
    /** SLOWNESS */
    public static final Potion field_76421_d = new Potion();
    /** MINING_FATIGUE */
    public static final Potion field_76419_f = new Potion();
}
