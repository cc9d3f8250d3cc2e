// Stand-in for the game client, which no registry serves: the loaded scene's tiles, by plane, x and y.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

public class Scene
{
	private final Tile[][][] tiles = new Tile[4][LocalPoint.SCENE_SIZE][LocalPoint.SCENE_SIZE];

	public Tile[][][] getTiles()
	{
		return tiles;
	}
}
