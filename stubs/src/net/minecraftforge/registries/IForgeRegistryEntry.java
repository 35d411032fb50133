// Stand-in for Forge 14.23.5's IForgeRegistryEntry, not the real interface.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    abstract class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        @Override
        public final T setRegistryName(ResourceLocation name) {
            // Overwrites any existing name in this stub, whereas Forge throws
            // IllegalStateException when a registry name is already set.
            registryName = name;
            return (T) this;
        }

        @Override
        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
