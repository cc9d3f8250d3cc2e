// Stand-in for the game client, which no registry serves: a projectile in flight.
package net.runelite.api;

public interface Projectile
{
}
