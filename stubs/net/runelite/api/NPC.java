// Stand-in for the game client, which no registry serves: a non-player creature; the client supplies its id, model and location.
package net.runelite.api;

import java.awt.Shape;
import net.runelite.api.coords.LocalPoint;

public abstract class NPC extends Actor
{
	public abstract int getId();

	public abstract LocalPoint getLocalLocation();

	public abstract NPCComposition getTransformedComposition();

	public abstract Shape getConvexHull();
}
