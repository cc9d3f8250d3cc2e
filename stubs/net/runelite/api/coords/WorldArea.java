// Stand-in for the game client, which no registry serves: a rectangle of world tiles on one plane.
package net.runelite.api.coords;

import java.util.ArrayList;
import java.util.List;

public record WorldArea(int x, int y, int width, int height, int plane)
{
	public WorldArea(WorldPoint point, int width, int height)
	{
		this(point.getX(), point.getY(), width, height, point.getPlane());
	}

	public List<WorldPoint> toWorldPointList()
	{
		List<WorldPoint> points = new ArrayList<>(width * height);
		for (int dx = 0; dx < width; dx++)
		{
			for (int dy = 0; dy < height; dy++)
			{
				points.add(new WorldPoint(x + dx, y + dy, plane));
			}
		}
		return points;
	}
}
