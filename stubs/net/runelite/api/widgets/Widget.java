// Stand-in for the game client, which no registry serves: an interface component on the canvas.
package net.runelite.api.widgets;

import java.awt.Rectangle;

public interface Widget
{
	Rectangle getBounds();
}
