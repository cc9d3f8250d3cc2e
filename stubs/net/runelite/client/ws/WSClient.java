// Stand-in for the game client, which no registry serves: the client's web-socket connection.
package net.runelite.client.ws;

public class WSClient
{
}
