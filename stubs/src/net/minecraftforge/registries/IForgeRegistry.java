// Stand-in for Forge 14.23.5's IForgeRegistry, not the real interface.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
    /**
     * Forge's interface also offers registerAll and lookups.
     */
    void register(V entry);
}
