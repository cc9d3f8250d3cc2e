// Stand-in for the game client, which no registry serves: the client's party service.
package net.runelite.client.ws;

public class PartyService
{
}
