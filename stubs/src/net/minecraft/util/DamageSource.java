// Stand-in for Minecraft 1.12.2's DamageSource, not the real class.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    private final Entity trueSource;
    private final Entity immediateSource;

    public DamageSource(Entity trueSource, Entity immediateSource) {
        this.trueSource = trueSource;
        this.immediateSource = immediateSource;
    }

    /** getTrueSource: who is to blame. */
    public Entity func_76346_g() {
        return trueSource;
    }

    /** getImmediateSource: what hit. */
    public Entity func_76364_f() {
        return immediateSource;
    }
}
