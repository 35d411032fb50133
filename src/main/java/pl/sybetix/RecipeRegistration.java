/*
 * Registers one InfusionRecipe per InfusionType into the recipe registry. The EventBusSubscriber
 * annotation lets Forge find the static handler without registering it by hand.
 */
package pl.sybetix;

import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = SybeTix.MODID)
public final class RecipeRegistration {
    private RecipeRegistration() {
    }

    @SubscribeEvent
    public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {
        for (InfusionType type : InfusionType.values()) {
            event.getRegistry().register(new InfusionRecipe(type));
        }
    }
}
