// Stand-in for the game client, which no registry serves: a tile of the loaded scene, by its x and y in the scene.
package net.runelite.api.coords;

import net.runelite.api.Client;

public record LocalPoint(int x, int y)
{
	public static final int SCENE_SIZE = 104;

	// Null when the world point lies outside the scene the client has loaded
	public static LocalPoint fromWorld(Client client, WorldPoint world)
	{
		int x = world.getX() - client.getBaseX();
		int y = world.getY() - client.getBaseY();
		if (x < 0 || y < 0 || x >= SCENE_SIZE || y >= SCENE_SIZE)
		{
			return null;
		}
		return new LocalPoint(x, y);
	}
}
