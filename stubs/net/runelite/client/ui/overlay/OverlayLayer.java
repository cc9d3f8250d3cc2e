// Stand-in for the game client, which no registry serves: the layer an overlay is drawn on.
package net.runelite.client.ui.overlay;

public enum OverlayLayer
{
	ABOVE_SCENE
}
