package net.runelite.client.plugins.nightmare;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.inject.Provides;

import java.awt.Dimension;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.GraphicsObject;
import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Perspective;
import net.runelite.api.Player;
import net.runelite.api.Point;
import net.runelite.api.Prayer;
import net.runelite.api.Projectile;
import net.runelite.api.Tile;
import net.runelite.api.VarClientInt;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.NpcChanged;
import net.runelite.api.vars.InterfaceTab;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.client.callback.ClientThread;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ws.PartyService;
import net.runelite.client.ws.WSClient;

import org.pf4j.Extension;

@Extension
@PluginDescriptor(
	name = "Nightmare",
	description = "All-in-one plugin for nightmare",
	tags = "nightmare",
	enabledByDefault = false
)
public class NightmarePlugin extends Plugin
{
	private static final int FIRST_PORT = 8995;
	private static final int SECOND_PORT = 8996;

	private static final int MELEE_ANIMATION = 8594;
	private static final int THIRD_PORT = 1601;
	private ThreadPoolExecutor executor;
	private BlockingQueue<Runnable> queue = new ArrayBlockingQueue<>(1);
	private static final Set<Integer> hazardObjectIds;
	private static final Set<Integer> hazardObjectIdsB;
	private static final Set<Integer> totemObjectIds;
	private int delayTicks = 501;
	private int flickCooldown;
	private boolean nightmarePhase;
	private int[] scratchTicks;
	private int timeoutMs;
	private static final char[] keyChars;
	private String machineId;
	private String licenseStatus;
	private final Map<Projectile, WorldPoint> projectileOrigins;
	private final Map<Projectile, WorldPoint> projectileTargets;
	private final Set<NPC> npcs;
	private String prayerMode;
	private boolean orbHandled;
	private NPC lastNpc;

	@Inject
	private WSClient wsClient;

	@Inject
	private PartyService partyService;

	@Inject
	private Client client;

	@Inject
	private ClientThread clientThread;

	@Inject
	private OverlayManager overlayManager;

	@Inject
	private NightmareOverlay overlay;

	private NPC nightmareNpc;

	@Inject
	private NightmareConfig config;

	private static final String[] strings;

	@Provides
	NightmareConfig provideConfig(final ConfigManager configManager)
	{
		return configManager.getConfig(NightmareConfig.class);
	}

	@Override
	protected void startUp() throws Exception
	{
		overlayManager.add(overlay);
		this.licenseStatus = this.checkLicense(getMachineId(), config.licenseServerUrl(), NightmarePlugin.strings[0]);
		this.machineId = getMachineId();
		if (this.client.getGameState() == GameState.LOGGED_IN) {
            this.clientThread.invoke(this::loadAfterLogin);
        }
	}

	private void loadAfterLogin()
	{
	}

	@Override
	protected void shutDown() 
	{
		overlayManager.remove(overlay);
	}
	
	@Subscribe
    void onGameTick(final GameTick event) {
        if (this.licenseStatus.equalsIgnoreCase(NightmarePlugin.strings[16])) {
            if (this.flickCooldown > 0) {
                --this.flickCooldown;
            }
        }
    }
	
	private List<WorldPoint> getSurroundingTiles(final WorldPoint centerTile, final int size, final int distance, final boolean removeInner) {
        final List<WorldPoint> innerAreaList = new WorldArea(centerTile, size, size).toWorldPointList();
        final List<WorldPoint> outerAreaList = new WorldArea(centerTile.getX() - distance, centerTile.getY() - distance, size + distance * 2, size + distance * 2, centerTile.getPlane()).toWorldPointList();
        if (removeInner) {
            outerAreaList.removeIf(innerAreaList::contains);
        }
        return outerAreaList;
    }

    private void checkGraphicsObjects() {
        final Tile[][][] tiles = this.client.getScene().getTiles();
        for (int z = this.client.getPlane(), x = 0; x < 104; ++x) {
            for (int y = 0; y < 104; ++y) {
                final Tile tile = tiles[z][x][y];
                if (tile != null) {
                    final Player player = this.client.getLocalPlayer();
                    if (player != null) {
                        this.getSurroundingTiles(this.nightmareNpc.getWorldLocation(), 5, 1, false);
                        // Only the first graphics object in the scene is inspected
                        final Iterator<GraphicsObject> iterator = this.client.getGraphicsObjects().iterator();
                        if (iterator.hasNext()) {
                            final GraphicsObject graphicsObject = iterator.next();
                            final LocalPoint lp = graphicsObject.getLocation();
                            if (graphicsObject.getId() == 1767 && !tile.getLocalLocation().equals(lp) && !this.orbHandled) {
                                if (player.getWorldLocation().distanceTo(tile.getWorldLocation()) == 1) {
                                    final Polygon poly = Perspective.getCanvasTilePoly(this.client, tile.getLocalLocation());
                                    final Rectangle rectangle = poly.getBounds();
                                    if (rectangle != null) {
                                        this.executor.submit(() -> {
                                            this.clickRectangle(rectangle);
                                            this.orbHandled = true;
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public NightmarePlugin() {
        this.flickCooldown = 0;
        this.nightmarePhase = false;
        this.scratchTicks = null;
        this.timeoutMs = 10000;
        this.machineId = "";
        this.projectileOrigins = new HashMap<Projectile, WorldPoint>();
        this.projectileTargets = new HashMap<Projectile, WorldPoint>();
        this.npcs = new HashSet<NPC>();
        this.prayerMode = NightmarePlugin.strings[15];
        this.orbHandled = false;
        this.executor = new ThreadPoolExecutor(1, 1, 2L, TimeUnit.SECONDS, this.queue, new ThreadPoolExecutor.DiscardPolicy());
        this.executor.allowCoreThreadTimeOut(true);
    }

    @Subscribe
    public void onNpcChanged(final NpcChanged event) {
        switch (event.getNpc().getId()) {
            case 9425:
            case 9426:
            case 9427:
            case 9428:
            case 9429:
            case 9430: {
                this.nightmareNpc = event.getNpc();
                break;
            }
            default: {
                return;
            }
        }
        if (event.getNpc().getId() == 9425 || event.getNpc().getId() == 9426 || event.getNpc().getId() == 9427) {
            this.nightmarePhase = true;
        }
        if (event.getNpc().getId() == 9429 || event.getNpc().getId() == 9428 || event.getNpc().getId() == 9430) {
            this.nightmarePhase = false;
        }
    }

    @Subscribe
    public void onAnimationChanged(final AnimationChanged event) {
        if (event.getActor() == null) {
            return;
        }
        if (this.licenseStatus.equalsIgnoreCase(NightmarePlugin.strings[5]) && this.config.isEnabled() && this.flickCooldown <= 0) {
            if (event.getActor().getAnimation() == 8595 && !this.client.isPrayerActive(Prayer.PROTECT_FROM_MAGIC)) {
                this.togglePrayer(Prayer.PROTECT_FROM_MAGIC);
            }
            if (event.getActor().getAnimation() == 8596 && !this.client.isPrayerActive(Prayer.PROTECT_FROM_MISSILES)) {
                this.togglePrayer(Prayer.PROTECT_FROM_MISSILES);
            }
            if (event.getActor().getAnimation() == MELEE_ANIMATION && !this.client.isPrayerActive(Prayer.PROTECT_FROM_MELEE) && this.config.isMissileSwitchEnabled()) {
                this.togglePrayer(Prayer.PROTECT_FROM_MELEE);
            }
        }
        else if (this.licenseStatus.equalsIgnoreCase(NightmarePlugin.strings[5]) && this.config.isEnabled()) {
            if (event.getActor().getAnimation() == MELEE_ANIMATION && this.config.isMissileSwitchEnabled() && !this.client.isPrayerActive(Prayer.PROTECT_FROM_MISSILES)) {
                this.togglePrayer(Prayer.PROTECT_FROM_MISSILES);
            }
            if (event.getActor().getAnimation() == 8595 && !this.client.isPrayerActive(Prayer.PROTECT_FROM_MELEE)) {
                this.togglePrayer(Prayer.PROTECT_FROM_MELEE);
            }
            if (event.getActor().getAnimation() == 8596 && !this.client.isPrayerActive(Prayer.PROTECT_FROM_MAGIC)) {
                this.togglePrayer(Prayer.PROTECT_FROM_MAGIC);
            }
        }
        if (event.getActor().getAnimation() == 8599) {
            this.flickCooldown = 36;
        }
    }

    public String checkLicense(final String machineId, final String url, final String access) throws Exception {
        final String serverUrl = this.config.licenseServerUrl();
        final URL url2 = new URL(NightmarePlugin.strings[20] + serverUrl);
        final HttpURLConnection conn = (HttpURLConnection)url2.openConnection();
        conn.setRequestMethod(NightmarePlugin.strings[12]);
        conn.setRequestProperty(NightmarePlugin.strings[23], this.config.userAgent());
        final int responseCode = conn.getResponseCode();
        if (responseCode == 200) {
            final BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            final StringBuilder body = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
            reader.close();
            final Gson gson = new Gson();
            final JsonObject json = (JsonObject)new JsonParser().parse(body.toString());
            final String responseMachineId = json.get(NightmarePlugin.strings[18]).getAsString();
            final long expires = json.get(NightmarePlugin.strings[30]).getAsLong();
            final String license = json.get(NightmarePlugin.strings[11]).getAsString();
            if (responseMachineId.equals(machineId)) {
                final long currentTime = new Date().getTime();
                if (expires < currentTime && expires != -1L) {
                    return NightmarePlugin.strings[8];
                }
                if (license.equalsIgnoreCase(access)) {
                    return NightmarePlugin.strings[5];
                }
                return NightmarePlugin.strings[19];
            }
            return NightmarePlugin.strings[17];
        }
        if (responseCode == 404) {
            return NightmarePlugin.strings[28];
        }
        return NightmarePlugin.strings[24];
    }

    public String getMachineId() {
        String machineId = "";
        try {
            final MessageDigest digest = MessageDigest.getInstance(NightmarePlugin.strings[9]);
            final String inputStr = System.getProperty(NightmarePlugin.strings[14]) + System.getProperty(NightmarePlugin.strings[1]) + Runtime.getRuntime().availableProcessors() + System.getenv(NightmarePlugin.strings[21]) + System.getenv(NightmarePlugin.strings[10]) + System.getenv(NightmarePlugin.strings[6]) + System.getenv(NightmarePlugin.strings[7]);
            final byte[] inputBytes = inputStr.getBytes();
            final byte[] hashBytes = digest.digest(inputBytes);
            final BigInteger number = new BigInteger(1, hashBytes);
            machineId = String.format(NightmarePlugin.strings[3], number);
        }
        catch (NoSuchAlgorithmException exception) {
            throw new Error(NightmarePlugin.strings[22], exception);
        }
        return machineId;
    }

    private void disableActivePrayers() {
        if (!this.prayerMode.equalsIgnoreCase(NightmarePlugin.strings[25])) {
            return;
        }
        if (this.client.isPrayerActive(Prayer.PROTECT_FROM_MELEE)) {
            this.togglePrayer(Prayer.PROTECT_FROM_MELEE);
        }
        if (this.client.isPrayerActive(Prayer.PROTECT_FROM_MAGIC)) {
            this.togglePrayer(Prayer.PROTECT_FROM_MAGIC);
        }
        if (this.client.isPrayerActive(Prayer.PROTECT_FROM_MISSILES)) {
            this.togglePrayer(Prayer.PROTECT_FROM_MISSILES);
        }
    }

    private void togglePrayer(final Prayer prayer) {

        if (this.config.isClickingPrayers()) {
            Rectangle prayerBounds = null;
            if (this.config.isStretchedMode()) {
                final Dimension stretched = this.client.getStretchedDimensions();
                final Dimension real = this.client.getRealDimensions();
                final double scaleX = stretched.width / real.getWidth();
                final double scaleY = stretched.height / real.getHeight();
                if (this.client.getLocalPlayer() != null) {
                    prayerBounds = new Rectangle((int)(this.client.getWidget(prayer.getWidgetInfo()).getBounds().getX() * scaleX), (int)(this.client.getWidget(prayer.getWidgetInfo()).getBounds().getY() * scaleY), (int)this.client.getWidget(prayer.getWidgetInfo()).getBounds().getWidth(), (int)this.client.getWidget(prayer.getWidgetInfo()).getBounds().getHeight());
                }
            }
            else if (!this.config.isStretchedMode()) {
                prayerBounds = new Rectangle(this.client.getWidget(prayer.getWidgetInfo()).getBounds());
            }
            if (prayerBounds != null) {
                final Rectangle prayerBounds2 = prayerBounds;
                this.executor.submit(() -> {
                    this.openPrayerTab();
                    this.sleepRandom(120, 135);
                    this.clickRectangle(prayerBounds2);
                    this.openInventoryTab();
                });
            }
        }
        if (!this.config.isClickingPrayers() && prayer == Prayer.PROTECT_FROM_MISSILES) {
            this.client.invokeMenuAction(NightmarePlugin.strings[4], NightmarePlugin.strings[26], 1, MenuAction.CC_OP.getId(), -1, WidgetInfo.PRAYER_PROTECT_FROM_MISSILES.getId());
        }
        if (!this.config.isClickingPrayers() && prayer == Prayer.PROTECT_FROM_MAGIC) {
            this.client.invokeMenuAction(NightmarePlugin.strings[2], NightmarePlugin.strings[29], 1, MenuAction.CC_OP.getId(), -1, WidgetInfo.PRAYER_PROTECT_FROM_MAGIC.getId());
        }
        if (!this.config.isClickingPrayers() && prayer == Prayer.PROTECT_FROM_MELEE) {
            this.client.invokeMenuAction(NightmarePlugin.strings[2], NightmarePlugin.strings[27], 1, MenuAction.CC_OP.getId(), -1, WidgetInfo.PRAYER_PROTECT_FROM_MELEE.getId());
        }
    }

    private void openPrayerTab() {
        if (this.client.getVar(VarClientInt.INVENTORY_TAB) != InterfaceTab.PRAYER.getId()) {
            this.pressKey(this.config.prayerTabKey());
            this.sleepRandom(20, 40);
        }
    }

    private void openInventoryTab() {
        if (this.client.getVar(VarClientInt.INVENTORY_TAB) != InterfaceTab.INVENTORY.getId()) {
            this.pressKey(this.config.inventoryTabKey());
            this.sleepRandom(20, 40);
        }
    }

    private void pressKey(final int key) {
        final KeyEvent keyPress = new KeyEvent(this.client.getCanvas(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED);
        this.client.getCanvas().dispatchEvent(keyPress);
        final KeyEvent keyRelease = new KeyEvent(this.client.getCanvas(), KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED);
        this.client.getCanvas().dispatchEvent(keyRelease);
    }

    private void clickRectangle(final Rectangle rectangle) {
        final Point point = this.randomPointIn(rectangle);
        if (point.getX() >= -1) {
            this.moveMouseAndClick(point.getX(), point.getY());
        }
    }

    private void moveMouseAndClick(final int x, final int y) {
        if (this.client.getMouseCanvasPosition().getX() != x || this.client.getMouseCanvasPosition().getY() != y) {
            final MouseEvent mouseMove = new MouseEvent(this.client.getCanvas(), MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0, x, y, 0, false);
            this.client.getCanvas().dispatchEvent(mouseMove);
        }
        final MouseEvent mousePress = new MouseEvent(this.client.getCanvas(), MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1);
        this.client.getCanvas().dispatchEvent(mousePress);
        final MouseEvent mouseRelease = new MouseEvent(this.client.getCanvas(), MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1);
        this.client.getCanvas().dispatchEvent(mouseRelease);
    }

    private void placeholder(final int n, final int n2) {
    }

    private Point randomPointIn(final Rectangle rectangle) {
        final int n = (Math.random() <= 0.5) ? 1 : 2;
        return new Point((int)(rectangle.getX() + n * 3.0 + rectangle.getWidth() / 2.0), (int)(rectangle.getY() + n * 3.0 + rectangle.getHeight() / 2.0));
    }

    private void sleepRandom(final int min, final int max) {
        sleep(this.randomBetween(min, max));
    }

    private int randomBetween(final int min, final int max) {
        return (int)(Math.random() * (max - min + 1) + min);
    }

    private static void sleep(final int millis) {
        try {
            Thread.sleep(millis);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    Map<Projectile, WorldPoint> getProjectileOrigins() {
        return this.projectileOrigins;
    }

    Map<Projectile, WorldPoint> getProjectileTargets() {
        return this.projectileTargets;
    }

    Set<NPC> getNpcs() {
        return this.npcs;
    }

    String getPrayerMode() {
        return this.prayerMode;
    }

    boolean isOrbHandled() {
        return this.orbHandled;
    }

    NPC getLastNpc() {
        return this.lastNpc;
    }

    public OverlayManager getOverlayManager() {
        return this.overlayManager;
    }

    NPC getNightmareNpc() {
        return this.nightmareNpc;
    }

    // Builds the string table from length-prefixed encoded chunks, then fills the id sets
    static {
        final String[] s = new String[31];
        int n = 0;

        String s2 = "";
        int length = "".length();
        char char1 = '\t';
        int n2 = -1;

        outer:
        while (++n2 < length) {
            String substring = s2.substring(n2, n2 + char1);
            int n4 = -1;

            while (true) {
                final String decoded = decode(decodeChars(substring));

                switch (n4) {
                    case 0: {
                        s[n++] = decoded;

                        if ((n2 += char1) < length) {
                            char1 = s2.charAt(n2);
                            break;
                        }

                        break outer;
                    }
                    default: {
                        s[n++] = decoded;

                        if ((n2 += char1) < length) {
                            char1 = s2.charAt(n2);
                            continue outer;
                        }

                        s2 = "";
                        length = "".length();
                        char1 = '$';
                        n2 = -1;
                        break;
                    }
                }

                ++n2;
                substring = s2.substring(n2, n2 + char1);
                n4 = 0;
            }
        }

        strings = s;
        hazardObjectIds = new HashSet<>();
        hazardObjectIdsB = new HashSet<>();
        totemObjectIds = new HashSet<>();
        keyChars = strings[13] == null ? null : strings[13].toCharArray();

        totemObjectIds.add(3024);
        totemObjectIds.add(3026);
        totemObjectIds.add(3028);
        totemObjectIds.add(3030);

        hazardObjectIdsB.add(23685);
        hazardObjectIdsB.add(23688);
        hazardObjectIdsB.add(23691);
        hazardObjectIdsB.add(23694);

        hazardObjectIds.add(6691);
        hazardObjectIds.add(6689);
        hazardObjectIds.add(6687);
        hazardObjectIds.add(6685);
    }

    private static char[] decodeChars(final String s) {
        final char[] charArray = s.toCharArray();

        if (charArray.length < 2) {
            charArray[0] ^= (char)34;
        }

        return charArray;
    }

    // XORs each character with a key chosen by its position modulo 7
    private static String decode(final char[] array) {
        for (int n = 0; n < array.length; n++) {
            int key;
            switch (n % 7) {
                case 0:
                    key = 62;
                    break;
                case 1:
                    key = 15;
                    break;
                case 2:
                    key = 56;
                    break;
                case 3:
                    key = 70;
                    break;
                case 4:
                    key = 12;
                    break;
                case 5:
                    key = 31;
                    break;
                default:
                    key = 34;
                    break;
            }
            array[n] = (char)(array[n] ^ key);
        }

        return new String(array).intern();
    }
}
