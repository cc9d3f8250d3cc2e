// Stand-in for the game client, which no registry serves: a short example that does the client's part
// for one plug-in, and no more. It finds the plug-in, creates and injects it, starts it, draws its
// overlays for a player at a given tile, and stops it.
// Run: mvn -q compile exec:java -Dexec.args="X Y OUT.png"
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Scopes;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.callback.ClientThread;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ws.PartyService;
import net.runelite.client.ws.WSClient;
import org.pf4j.DefaultPluginManager;

public class ClientExample
{
	// The world tile at the south-west corner of the scene that the example loads
	static final int BASE_X = 3200;
	static final int BASE_Y = 3200;

	final Client client = new Client();
	final OverlayManager overlayManager = new OverlayManager();
	final List<Plugin> eventSubscribers = new ArrayList<>();

	ClientExample(WorldPoint playerLocation)
	{
		Player player = new Player();
		player.setWorldLocation(playerLocation);
		client.setLocalPlayer(player);
		client.setBase(BASE_X, BASE_Y);
		client.setGameState(GameState.LOGGED_IN);
		client.getCanvas().setSize(832, 832);
	}

	// Finds the plug-in through pf4j's extension index, then binds it to its instance and installs it
	// as a module in a child of the injector that holds the client's services
	@SuppressWarnings("unchecked")
	Plugin load() throws ReflectiveOperationException
	{
		Class<Plugin> type = (Class<Plugin>) new DefaultPluginManager().getExtensionClasses(Plugin.class).get(0);
		Plugin plugin = type.getDeclaredConstructor().newInstance();
		Guice.createInjector(binder ->
		{
			binder.bind(Client.class).toInstance(client);
			binder.bind(OverlayManager.class).toInstance(overlayManager);
			binder.bind(ClientThread.class).in(Scopes.SINGLETON);
			binder.bind(ConfigManager.class).in(Scopes.SINGLETON);
			binder.bind(PartyService.class).in(Scopes.SINGLETON);
			binder.bind(WSClient.class).in(Scopes.SINGLETON);
		}).createChildInjector(binder ->
		{
			binder.bind(type).toInstance(plugin);
			binder.install(plugin);
		});
		return plugin;
	}

	// A plug-in whose start fails gets no events; the failure is answered
	Exception start(Plugin plugin)
	{
		try
		{
			plugin.startUp();
		}
		catch (Exception e)
		{
			return e;
		}
		eventSubscribers.add(plugin);
		return null;
	}

	BufferedImage render()
	{
		BufferedImage image = new BufferedImage(client.getCanvas().getWidth(), client.getCanvas().getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = image.createGraphics();
		for (Overlay overlay : overlayManager.getOverlays())
		{
			overlay.render(graphics);
		}
		graphics.dispose();
		return image;
	}

	public static void main(String[] args) throws Exception
	{
		ClientExample example = new ClientExample(new WorldPoint(Integer.parseInt(args[0]), Integer.parseInt(args[1]), 0));
		Plugin plugin = example.load();
		System.out.println("Loaded " + plugin.getClass().getName());
		Exception refusal = example.start(plugin);
		System.out.println(refusal == null ? "Started" : "Start refused: " + refusal);
		System.out.println("Event handlers registered: " + example.eventSubscribers.size());
		ImageIO.write(example.render(), "png", new File(args[2]));
		System.out.println("Overlays drawn to " + args[2]);
		plugin.shutDown();
		System.out.println("Stopped; overlays left: " + example.overlayManager.getOverlays().size());
	}
}
