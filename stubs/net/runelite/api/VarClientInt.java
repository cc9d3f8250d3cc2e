// Stand-in for the game client, which no registry serves: the client's integer variables.
package net.runelite.api;

public enum VarClientInt
{
	INVENTORY_TAB
}
