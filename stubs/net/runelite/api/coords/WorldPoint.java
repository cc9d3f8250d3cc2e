// Stand-in for the game client, which no registry serves: a tile of the world, by x, y and plane.
package net.runelite.api.coords;

public record WorldPoint(int x, int y, int plane)
{
	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int getPlane()
	{
		return plane;
	}

	// Tiles apart along the longer axis; another plane is out of reach
	public int distanceTo(WorldPoint other)
	{
		if (other.plane != plane)
		{
			return Integer.MAX_VALUE;
		}
		return Math.max(Math.abs(other.x - x), Math.abs(other.y - y));
	}
}
