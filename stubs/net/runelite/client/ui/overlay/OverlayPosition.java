// Stand-in for the game client, which no registry serves: where an overlay is placed.
package net.runelite.client.ui.overlay;

public enum OverlayPosition
{
	DYNAMIC
}
