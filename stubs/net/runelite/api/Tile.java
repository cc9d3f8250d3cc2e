// Stand-in for the game client, which no registry serves: one tile of the loaded scene.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

public interface Tile
{
	LocalPoint getLocalLocation();

	WorldPoint getWorldLocation();
}
