// Stand-in for the game client, which no registry serves: the definition of an NPC.
package net.runelite.api;

public interface NPCComposition
{
	int getSize();
}
