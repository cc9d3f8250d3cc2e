package net.runelite.client.plugins.nightmare;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Shape;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.NPCComposition;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayLayer;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.OverlayPriority;
import net.runelite.client.ui.overlay.OverlayUtil;
import net.runelite.client.ui.overlay.components.PanelComponent;

public class NightmareOverlay extends Overlay
{
        private final Client client;
        private final NightmarePlugin state;
        private final NightmareConfig config;
        private PanelComponent panel = new PanelComponent();

        @Inject
        private NightmareOverlay(Client client, NightmarePlugin state, NightmareConfig config)
        {

                this.client = client;
                this.state = state;
                this.config = config;

                setPosition(OverlayPosition.DYNAMIC);
                setPriority(OverlayPriority.HIGH);
                setLayer(OverlayLayer.ABOVE_SCENE);

        }

        @Override
        public Dimension render(Graphics2D graphics)
        {

                if (state.getPrayerMode() == strings[3]) {
                        drawTile(graphics, client.getLocalPlayer().getWorldLocation() , Color.BLUE, 2, 180, 50);
                }

                if (state.getPrayerMode() == strings[2]) {
                        drawTile(graphics, client.getLocalPlayer().getWorldLocation() , Color.GREEN, 2, 180, 50);
                }

                if (state.getPrayerMode() == strings[1]) {
                        drawTile(graphics, client.getLocalPlayer().getWorldLocation() , Color.RED, 2, 180, 50);
                }

        return null;
    }

        private void drawTile(Graphics2D graphics, WorldPoint point, Color color, int strokeWidth, int outlineAlpha, int fillAlpha)
        {

                if (point.distanceTo(client.getLocalPlayer().getWorldLocation()) >= 32)
                {
                        return;
                }

                LocalPoint lp = LocalPoint.fromWorld(client, point);

                if (lp == null)
                {
                        return;
                }

                Polygon poly = Perspective.getCanvasTilePoly(client, lp);

                if (poly == null)
                {
                        return;
                }

                graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), outlineAlpha));
                graphics.setStroke(new BasicStroke(strokeWidth));
                graphics.draw(poly);
                graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), fillAlpha));
                graphics.fill(poly);

        }

        private void drawNpcArea (Graphics2D graphics, NPC actor, Color color, int strokeWidth, int outlineAlpha, int fillAlpha)
        {

                int size = 1;
                NPCComposition composition = actor.getTransformedComposition();
                if (composition != null)
                {
                        size = composition.getSize();
                }

                LocalPoint lp = actor.getLocalLocation();
                Polygon poly = Perspective.getCanvasTileAreaPoly(client, lp, size);

                if (poly != null)
                {
                        graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), outlineAlpha));
                        graphics.setStroke(new BasicStroke(strokeWidth));
                        graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), fillAlpha));
                        drawShape(graphics, color, actor.getConvexHull());
                }

        }

        private void drawShape(Graphics2D graphics, Color color, Shape p)
        {
                if (p != null)
                {

                        graphics.setColor(color);
                        graphics.setStroke(new BasicStroke(2));
                        graphics.draw(p);
                        graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), 20));
                        graphics.fill(p);

                }

        }

        private void drawText(Graphics2D graphics, String text, int size, int fontStyle, Color color, Point location)
        {

                graphics.setFont(new Font(strings[0], fontStyle, size));

                if (location != null)
                {

                        OverlayUtil.renderTextLocation(graphics, new Point(location.getX() + 1, location.getY() + 1), text, Color.BLACK);
                        OverlayUtil.renderTextLocation(graphics, location, text, color);

                }

        }

        private List<WorldPoint> getSurroundingTiles(WorldPoint point, int size, int padding, boolean includeCenter)
        {

                List<WorldPoint> worldPointList = new WorldArea(point, size, size).toWorldPointList();
                List<WorldPoint> surrounding = new WorldArea(point.getX() - padding, point.getY() - padding, size + padding * 2, size + padding * 2,
                                point.getPlane()).toWorldPointList();

                if (!includeCenter)
                {
                        for (Iterator<WorldPoint> it = surrounding.iterator(); it.hasNext();)
                        {

                                WorldPoint p = it.next();

                                if (worldPointList.contains(p))
                                {

                                    it.remove();
                                }
                                if (sharedValue != 0)
                                    return surrounding;
                        }
                }

                return surrounding;
        }

        private static final String[] strings;
        private static char[] toXorChars(final String s) {
            final char[] toCharArray = s.toCharArray();
            if (toCharArray.length < 2) {
                toCharArray[0] ^= '\u006d';
            }
            return toCharArray;
        }

        private static String xorDecode(final char[] array) {
            for (int length = array.length, i = 0; i < length; ++i) {
                array[i] ^= "I;c\u001b)~m".charAt(i % "I;c\u001b)~m".length());
            }
            return new String(array).intern();
        }
        public static int sharedValue;
        // Decodes the packed, length-prefixed string table
        static {
            final String[] strings2 = new String[4];
            int n = 0;
            String s = "";
            int n2 = "".length();
            char n3 = '\u0005';
            int beginIndex = -1;
        outer:
            while (++beginIndex < n2) {
                String substring = s.substring(beginIndex, beginIndex + n3);
                int pass = -1;
                while (true) {
                    String decoded = xorDecode(toXorChars(substring));
                    switch (pass) {
                        case 0:
                            strings2[n++] = decoded;
                            if ((beginIndex += n3) < n2) {
                                n3 = s.charAt(beginIndex);
                                break;
                            }
                            break outer;
                        default:
                            strings2[n++] = decoded;
                            if ((beginIndex += n3) < n2) {
                                n3 = s.charAt(beginIndex);
                                continue outer;
                            }
                            s = "";
                            n2 = "".length();
                            n3 = '\u0006';
                            beginIndex = -1;
                            break;
                    }
                    beginIndex++;
                    substring = s.substring(beginIndex, beginIndex + n3);
                    pass = 0;
                }
            }
            strings = strings2;
        }

}
