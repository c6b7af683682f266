/*
 * Stand-in for the app's backend: its pictures, plain placeholders (one solid disc each, in a colour
 * of its own), handed over inline as data:image/png URLs, which the app's image client (Glide)
 * reads without the network.
 */
package ru.brarivex.android.backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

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
        int rgb = color(name);
        double r = SIZE * 0.4;
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < SIZE; y++) {
                    z.write(0); // no filter
                    for (int x = 0; x < SIZE; x++) {
                        double dx = x + 0.5 - SIZE / 2.0, dy = y + 0.5 - SIZE / 2.0;
                        double alpha = Math.max(0, Math.min(1, r + 0.5 - Math.sqrt(dx * dx + dy * dy))); // a soft edge
                        z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb, (byte) (alpha * 255)});
                    }
                }
            }
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(SIZE);
            h.writeInt(SIZE);
            h.write(new byte[]{8, 6, 0, 0, 0}); // 8 bits, RGBA, deflate, no filter, no interlace
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(out);
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(o, "IHDR", header.toByteArray());
            chunk(o, "IDAT", pixels.toByteArray());
            chunk(o, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt(data.length);
        o.write(t);
        o.write(data);
        o.writeInt((int) crc.getValue());
    }
}
