/*
 * Stand-in for the app's backend: its pictures, plain placeholders (one solid disc each, in a colour
 * of its own), handed over inline as data:image/png URLs, which the app's image client (Glide)
 * reads without the network.
 */
package ru.brarivex.android.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

public final class Pictures {

    private static final int SIZE = 48;
    private static final Map<String, String> URLS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> ORDER = new HashMap<>();

    private Pictures() {
    }

    /** The picture [name] as a data URL. */
    static String url(String name) {
        return URLS.computeIfAbsent(name, n -> "data:image/png;base64," + Base64.getEncoder().encodeToString(png(n)));
    }

    /**
     * The opaque colour (0xAARRGGBB) of the picture [name]'s disc, by the order in which names are
     * first seen (the data file's, as the catalog loads it): hues a golden angle apart, and two
     * brightnesses in turn, so no two pictures share a colour.
     */
    public static synchronized int color(String name) {
        int i = ORDER.computeIfAbsent(name, n -> ORDER.size());
        double h = i * 0.6180339887498949 % 1 * 6, f = h - (int) h;
        double v = i % 2 == 0 ? 0.85 : 0.65, p = v * 0.45, q = v * (1 - 0.55 * f), t = v * (1 - 0.55 * (1 - f));
        double[][] rgb = {{v, t, p}, {q, v, p}, {p, v, t}, {p, q, v}, {t, p, v}, {v, p, q}};
        double[] c = rgb[(int) h];
        return 0xff000000 | (int) (c[0] * 255) << 16 | (int) (c[1] * 255) << 8 | (int) (c[2] * 255);
    }

    /** A PNG of SIZE x SIZE: a disc of the name's colour on a transparent ground. */
    static byte[] png(String name) {
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(color(name), true));
        g.fillOval(SIZE / 10, SIZE / 10, SIZE * 4 / 5, SIZE * 4 / 5);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
