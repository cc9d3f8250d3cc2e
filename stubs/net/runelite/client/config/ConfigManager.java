// Stand-in for the game client, which no registry serves: the stand-in keeps no stored settings, so each item answers its default.
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class ConfigManager
{
	public <T extends Config> T getConfig(Class<T> type)
	{
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
			(proxy, method, args) -> InvocationHandler.invokeDefault(proxy, method, args)));
	}
}
