package fingerprint;

import java.nio.charset.StandardCharsets;

/**
 * Stands where the SDK keeps its strings encoded. It hands the stored bytes back as they are,
 * as text; it does not decode them.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] encoded) {
        return new String(encoded, StandardCharsets.ISO_8859_1);
    }
}
