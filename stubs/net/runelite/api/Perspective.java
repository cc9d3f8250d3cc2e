// Stand-in for the game client, which no registry serves: a plain top-down projection of the scene onto the canvas, north up, the whole scene filling the canvas's width.
package net.runelite.api;

import java.awt.Polygon;
import net.runelite.api.coords.LocalPoint;

public class Perspective
{
	public static Polygon getCanvasTilePoly(Client client, LocalPoint lp)
	{
		return getCanvasTileAreaPoly(client, lp, 1);
	}

	// The square of size x size tiles whose south-west tile is lp
	public static Polygon getCanvasTileAreaPoly(Client client, LocalPoint lp, int size)
	{
		int tile = client.getCanvas().getWidth() / LocalPoint.SCENE_SIZE;
		int left = lp.x() * tile;
		int top = (LocalPoint.SCENE_SIZE - lp.y() - size) * tile;
		int side = size * tile;
		return new Polygon(new int[]{left, left + side, left + side, left}, new int[]{top, top, top + side, top + side}, 4);
	}
}
