package net.runelite.client.plugins;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.Arrays;
import javax.inject.Inject;
import net.runelite.api.Perspective;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.plugins.nightmare.NightmareConfig;
import net.runelite.client.plugins.nightmare.NightmareOverlay;
import net.runelite.client.plugins.nightmare.NightmarePlugin;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

// Each test loads the plug-in through the example, as the client does
public class NightmarePluginTest
{
	private static final WorldPoint INSIDE = new WorldPoint(ClientExample.BASE_X + 50, ClientExample.BASE_Y + 50, 0);

	@Test
	public void loadFindsAndInjectsThePlugin() throws Exception
	{
		Plugin plugin = new ClientExample(INSIDE).load();
		assertSame(NightmarePlugin.class, plugin.getClass());
		for (Field field : NightmarePlugin.class.getDeclaredFields())
		{
			if (field.isAnnotationPresent(Inject.class))
			{
				assertNotNull(field.getName(), read(plugin, field.getName()));
			}
		}
		assertSame(plugin, read(read(plugin, "overlay"), "state"));
	}

	@Test
	public void settingsAnswerTheirDefaults() throws Exception
	{
		NightmareConfig config = (NightmareConfig) read(new ClientExample(INSIDE).load(), "config");
		assertEquals(Arrays.asList("localhost", "", false, false, false, false, 0, 0),
			Arrays.asList(config.licenseServerUrl(), config.userAgent(), config.isEnabled(), config.isMissileSwitchEnabled(),
				config.isClickingPrayers(), config.isStretchedMode(), config.prayerTabKey(), config.inventoryTabKey()));
	}

	@Test
	public void startIsRefusedAtTheLicenceCheckWithTheOverlayAdded() throws Exception
	{
		ClientExample example = new ClientExample(INSIDE);
		Exception refusal = example.start(example.load());
		assertTrue(Arrays.stream(refusal.getStackTrace()).anyMatch(frame -> frame.getMethodName().equals("getMachineId")));
		assertTrue(example.eventSubscribers.isEmpty());
		assertEquals(1, example.overlayManager.getOverlays().size());
		assertTrue(example.overlayManager.getOverlays().get(0) instanceof NightmareOverlay);
	}

	@Test
	public void overlayMarksThePlayersTileOnlyInsideTheLoadedScene() throws Exception
	{
		ClientExample inside = new ClientExample(INSIDE);
		inside.start(inside.load());
		BufferedImage image = inside.render();
		Rectangle tile = Perspective.getCanvasTilePoly(inside.client, LocalPoint.fromWorld(inside.client, INSIDE)).getBounds();
		assertTrue(alpha(image, (int) tile.getCenterX(), (int) tile.getCenterY()) > 0);
		assertEquals(0, alpha(image, tile.x - 4, tile.y - 4));

		ClientExample outside = new ClientExample(new WorldPoint(ClientExample.BASE_X - 1, ClientExample.BASE_Y, 0));
		outside.start(outside.load());
		image = outside.render();
		for (int x = 0; x < image.getWidth(); x++)
		{
			for (int y = 0; y < image.getHeight(); y++)
			{
				assertEquals(0, alpha(image, x, y));
			}
		}
	}

	@Test
	public void stopRemovesTheOverlay() throws Exception
	{
		ClientExample example = new ClientExample(INSIDE);
		Plugin plugin = example.load();
		example.start(plugin);
		plugin.shutDown();
		assertTrue(example.overlayManager.getOverlays().isEmpty());
	}

	private static int alpha(BufferedImage image, int x, int y)
	{
		return image.getRGB(x, y) >>> 24;
	}

	private static Object read(Object owner, String name) throws ReflectiveOperationException
	{
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
