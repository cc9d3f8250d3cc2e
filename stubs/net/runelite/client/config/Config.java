// Stand-in for the game client, which no registry serves: the type of a plug-in's settings interface.
package net.runelite.client.config;

public interface Config
{
}
