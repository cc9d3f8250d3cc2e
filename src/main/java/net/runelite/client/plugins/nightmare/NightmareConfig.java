package net.runelite.client.plugins.nightmare;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("nightmare")
public interface NightmareConfig extends Config
{
	@ConfigItem(keyName = "licenseServerUrl", name = "Licence server")
	default String licenseServerUrl()
	{
		return "localhost";
	}

	@ConfigItem(keyName = "userAgent", name = "User agent")
	default String userAgent()
	{
		return "";
	}

	@ConfigItem(keyName = "isEnabled", name = "Enabled")
	default boolean isEnabled()
	{
		return false;
	}

	@ConfigItem(keyName = "isMissileSwitchEnabled", name = "Missile switch")
	default boolean isMissileSwitchEnabled()
	{
		return false;
	}

	@ConfigItem(keyName = "isClickingPrayers", name = "Click prayers")
	default boolean isClickingPrayers()
	{
		return false;
	}

	@ConfigItem(keyName = "isStretchedMode", name = "Stretched mode")
	default boolean isStretchedMode()
	{
		return false;
	}

	@ConfigItem(keyName = "prayerTabKey", name = "Prayer tab key")
	default int prayerTabKey()
	{
		return 0;
	}

	@ConfigItem(keyName = "inventoryTabKey", name = "Inventory tab key")
	default int inventoryTabKey()
	{
		return 0;
	}
}
