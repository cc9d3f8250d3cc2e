// Stand-in for the game client, which no registry serves: an overlay's drawing priority.
package net.runelite.client.ui.overlay;

public enum OverlayPriority
{
	HIGH
}
