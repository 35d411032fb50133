/*
 * Mod entry point: declares the mod id used in recipe names and by the subscriber annotation, and
 * orders loading after iceandfire when it is present. In pre-initialization it registers one
 * InfusionEvents instance on the Forge event bus so its hurt and tooltip handlers run.
 */
package pl.sybetix;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(
    modid = SybeTix.MODID,
    name = SybeTix.NAME,
    version = SybeTix.VERSION,
    acceptedMinecraftVersions = "[1.12.2]",
    dependencies = "required-after:forge@[14.23.5.2860,);after:iceandfire"
)
public final class SybeTix {
    public static final String MODID = "sybetix";
    public static final String NAME = "Dragon Blood Infusion";
    public static final String VERSION = "1.3.1";

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new InfusionEvents());
    }
}
