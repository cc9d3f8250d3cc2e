// Stand-in for the game client, which no registry serves: the base of a plug-in. The client installs it as a Guice module, so its @Provides methods are used, and finds it as a pf4j extension.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;
import org.pf4j.ExtensionPoint;

public abstract class Plugin implements Module, ExtensionPoint
{
	@Override
	public void configure(Binder binder)
	{
	}

	protected void startUp() throws Exception
	{
	}

	protected void shutDown() throws Exception
	{
	}
}
