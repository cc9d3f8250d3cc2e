// Stand-in for the game client, which no registry serves: runs tasks on the client's thread; the stand-in runs them at once on the caller's.
package net.runelite.client.callback;

public class ClientThread
{
	public void invoke(Runnable task)
	{
		task.run();
	}
}
