// Stand-in for the game client, which no registry serves: posted once a game tick.
package net.runelite.api.events;

public class GameTick
{
}
