// Stand-in for the game client, which no registry serves: a panel that an overlay can lay out.
package net.runelite.client.ui.overlay.components;

public class PanelComponent
{
}
