// Stand-in for the game client, which no registry serves: a player in the scene.
package net.runelite.api;

public class Player extends Actor
{
}
