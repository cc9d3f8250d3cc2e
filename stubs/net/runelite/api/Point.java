// Stand-in for the game client, which no registry serves: a point on the canvas.
package net.runelite.api;

public record Point(int x, int y)
{
	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}
}
