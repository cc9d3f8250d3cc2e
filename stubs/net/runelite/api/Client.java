// Stand-in for the game client, which no registry serves: a plain holder of the state that the client keeps and sets.
package net.runelite.api;

import java.awt.Canvas;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

public class Client
{
	private final Canvas canvas = new Canvas();
	private final Scene scene = new Scene();
	private final List<GraphicsObject> graphicsObjects = new ArrayList<>();
	private final Set<Prayer> activePrayers = EnumSet.noneOf(Prayer.class);
	private final int[] vars = new int[VarClientInt.values().length];
	private GameState gameState = GameState.LOGIN_SCREEN;
	private Player localPlayer;
	private int baseX;
	private int baseY;
	private int plane;
	private Point mouseCanvasPosition = new Point(-1, -1);

	public GameState getGameState()
	{
		return gameState;
	}

	public void setGameState(GameState gameState)
	{
		this.gameState = gameState;
	}

	public Player getLocalPlayer()
	{
		return localPlayer;
	}

	public void setLocalPlayer(Player localPlayer)
	{
		this.localPlayer = localPlayer;
	}

	// The world tile at the south-west corner of the loaded scene
	public void setBase(int baseX, int baseY)
	{
		this.baseX = baseX;
		this.baseY = baseY;
	}

	public int getBaseX()
	{
		return baseX;
	}

	public int getBaseY()
	{
		return baseY;
	}

	public int getPlane()
	{
		return plane;
	}

	public Scene getScene()
	{
		return scene;
	}

	public List<GraphicsObject> getGraphicsObjects()
	{
		return graphicsObjects;
	}

	public boolean isPrayerActive(Prayer prayer)
	{
		return activePrayers.contains(prayer);
	}

	public Canvas getCanvas()
	{
		return canvas;
	}

	// The stand-in draws unstretched: both are the canvas's size
	public Dimension getStretchedDimensions()
	{
		return canvas.getSize();
	}

	public Dimension getRealDimensions()
	{
		return canvas.getSize();
	}

	public Point getMouseCanvasPosition()
	{
		return mouseCanvasPosition;
	}

	public int getVar(VarClientInt var)
	{
		return vars[var.ordinal()];
	}

	// The stand-in loads no interface, so no widget is shown
	public Widget getWidget(WidgetInfo widgetInfo)
	{
		return null;
	}

	// Menu actions are carried out by the client's engine, which the stand-in does not have
	public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1)
	{
	}
}
