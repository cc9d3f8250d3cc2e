// Stand-in for the game client, which no registry serves: the protection prayers and their widgets.
package net.runelite.api;

import net.runelite.api.widgets.WidgetInfo;

public enum Prayer
{
	PROTECT_FROM_MAGIC(WidgetInfo.PRAYER_PROTECT_FROM_MAGIC),
	PROTECT_FROM_MISSILES(WidgetInfo.PRAYER_PROTECT_FROM_MISSILES),
	PROTECT_FROM_MELEE(WidgetInfo.PRAYER_PROTECT_FROM_MELEE);

	private final WidgetInfo widgetInfo;

	Prayer(WidgetInfo widgetInfo)
	{
		this.widgetInfo = widgetInfo;
	}

	public WidgetInfo getWidgetInfo()
	{
		return widgetInfo;
	}
}
