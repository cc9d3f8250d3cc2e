// Stand-in for the game client, which no registry serves: drawing helpers for overlays.
package net.runelite.client.ui.overlay;

import java.awt.Color;
import java.awt.Graphics2D;
import net.runelite.api.Point;

public class OverlayUtil
{
	public static void renderTextLocation(Graphics2D graphics, Point location, String text, Color color)
	{
		graphics.setColor(color);
		graphics.drawString(text, location.getX(), location.getY());
	}
}
