// Stand-in for the game client, which no registry serves: the widgets the plug-in names; the ids are the stand-in's own.
package net.runelite.api.widgets;

public enum WidgetInfo
{
	PRAYER_PROTECT_FROM_MAGIC,
	PRAYER_PROTECT_FROM_MISSILES,
	PRAYER_PROTECT_FROM_MELEE;

	public int getId()
	{
		return ordinal();
	}
}
