// Stand-in for Minecraft 1.12.2's World, not the real class.
package net.minecraft.world;

public class World {
    /** isRemote: true on a client world. */
    public final boolean field_72995_K;

    public World(boolean remote) {
        this.field_72995_K = remote;
    }
}
