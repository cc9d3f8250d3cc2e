// Stand-in for the game client, which no registry serves: the client's login state.
package net.runelite.api;

public enum GameState
{
	LOGIN_SCREEN,
	LOGGED_IN
}
