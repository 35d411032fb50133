// Stand-in for Minecraft 1.12.2's PotionEffect, not the real class.
package net.minecraft.potion;

public class PotionEffect {
    public final Potion potion;
    public final int duration;
    public final int amplifier;

    public PotionEffect(Potion potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * Unlike Minecraft's version, this omits the potion's name.
     */
    @Override
    public String toString() {
        return duration + " ticks, amplifier " + amplifier;
    }
}
