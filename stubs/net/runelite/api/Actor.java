// Stand-in for the game client, which no registry serves: a creature in the scene, placed and animated by the client.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public abstract class Actor
{
	private WorldPoint worldLocation;
	private int animation = -1;

	public WorldPoint getWorldLocation()
	{
		return worldLocation;
	}

	public void setWorldLocation(WorldPoint worldLocation)
	{
		this.worldLocation = worldLocation;
	}

	public int getAnimation()
	{
		return animation;
	}
}
