// Stand-in for Minecraft 1.12.2's Entity, not the real class.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70161_v;
    /** Ticks left burning. */
    public int fireTicks;

    public Entity(World world, double x, double z) {
        this.field_70170_p = world;
        this.field_70165_t = x;
        this.field_70161_v = z;
    }

    /** setFire */
    public void func_70015_d(int seconds) {
        // Always sets; Minecraft only raises it.
        fireTicks = seconds * 20;
    }

    /** extinguish */
    public void func_70066_B() {
        fireTicks = 0;
    }
}
