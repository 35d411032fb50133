// Stand-in for Forge 14.23.5's Event, not the real class.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
