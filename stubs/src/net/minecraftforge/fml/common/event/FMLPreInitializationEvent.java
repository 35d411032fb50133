// Stand-in for Forge 14.23.5's FMLPreInitializationEvent, not the real class.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
