// Stand-in for the game client, which no registry serves: a spot animation placed in the scene.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

public interface GraphicsObject
{
	int getId();

	LocalPoint getLocation();
}
