// Stand-in for the game client, which no registry serves: the side panel's tabs; the ids are the stand-in's own.
package net.runelite.api.vars;

public enum InterfaceTab
{
	INVENTORY,
	PRAYER;

	public int getId()
	{
		return ordinal();
	}
}
