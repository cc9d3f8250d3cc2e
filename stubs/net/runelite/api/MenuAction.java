// Stand-in for the game client, which no registry serves: the kinds of menu action; the ids are the stand-in's own.
package net.runelite.api;

public enum MenuAction
{
	CC_OP;

	public int getId()
	{
		return ordinal();
	}
}
