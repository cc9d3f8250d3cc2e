// Stand-in for the game client, which no registry serves: posted when an NPC changed its definition.
package net.runelite.api.events;

import net.runelite.api.NPC;

public class NpcChanged
{
	private final NPC npc;

	public NpcChanged(NPC npc)
	{
		this.npc = npc;
	}

	public NPC getNpc()
	{
		return npc;
	}
}
