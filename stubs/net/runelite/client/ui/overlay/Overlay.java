// Stand-in for the game client, which no registry serves: something the client draws over its canvas.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

public abstract class Overlay
{
	private OverlayPosition position;
	private OverlayPriority priority;
	private OverlayLayer layer;

	public abstract Dimension render(Graphics2D graphics);

	public void setPosition(OverlayPosition position)
	{
		this.position = position;
	}

	public void setPriority(OverlayPriority priority)
	{
		this.priority = priority;
	}

	public void setLayer(OverlayLayer layer)
	{
		this.layer = layer;
	}
}
