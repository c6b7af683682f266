/*
 * Implements DeviceCapabilities by combining a native library with a scan of a text file.
 * isAvailable must succeed first: it loads the library by name, then falls back to an explicit
 * path under the app's native library directory. The native methods ff, fm and fs can only be
 * called once the library is loaded. getCurrentVersion reads the probed file line by line and
 * returns 2 on any marker match, -1 if the file cannot be read, and otherwise defers to fm.
 */
package zone.bi.mobile.fingerprint.impl.ntl;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import fingerprint.DeviceCapabilities;
import fingerprint.LineReader;
import fingerprint.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public final class Brg implements DeviceCapabilities {
    /**
     * Path of the file read by getCurrentVersion; libraryName below is used both for loadLibrary
     * and for building the explicit file path.
     */
    private static final String probePath = StringDecoder.decode(new byte[]{});
    private static final String libraryName = StringDecoder.decode(new byte[]{});

    private static native int ff();

    private static native int fm();

    private static native int fs();

    @Override // fingerprint.DeviceCapabilities
    public int getMinVersion() {
        return ff();
    }

    @Override // fingerprint.DeviceCapabilities
    public int getMaxVersion() {
        return fs();
    }

    private static final String[] suspiciousMarkers;

    static {
        suspiciousMarkers = new String[]{};
    }

    /**
     * A plain substring match against each marker in turn; the first hit returns true.
     */
    private static boolean containsMarker(String line) {
        for (String marker: suspiciousMarkers) {
            if (line.contains(marker)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Loads by name from the platform's library search path; a missing library is reported as
     * false rather than thrown.
     */
    private static boolean tryLoadLibrary() {
        try {
            System.loadLibrary(libraryName);
            return true;
        } catch (UnsatisfiedLinkError ex) {
            return false;
        }
    }

    /**
     * Catching UnsatisfiedLinkError turns a failed load from the explicit path into a false
     * result.
     */
    private static boolean loadLibraryFile(String libraryPath) {
        boolean loaded = false;
        try {
            System.load(buildLibraryPath(libraryPath));
            loaded = true;
        } catch (UnsatisfiedLinkError ignored) {

        }

        return loaded;
    }

    /**
     * Locale.ROOT keeps the path independent of the device locale; the directory and the library
     * name are the two format arguments, in that order.
     */
    private static String buildLibraryPath(String nativeLibraryDir) {
        final String formatString = StringDecoder.decode(new byte[]{});
        return String.format(Locale.ROOT, formatString, nativeLibraryDir, libraryName);
    }

    /**
     * Name-based loading is tried first; the file path is only built and loaded when that fails.
     */
    private static boolean loadLibraryImpl(String nativeDir) {
        if (tryLoadLibrary()) {
            return true;
        }

        return loadLibraryFile(nativeDir);
    }

    @Override
    public boolean isAvailable(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return loadLibraryImpl(info.nativeLibraryDir);
    }

    @Override
    public int getCurrentVersion() {
        Iterable<?> procMaps;
        try {
            File mapsFile = new File(probePath);
            procMaps = LineReader.readLines(mapsFile);
        } catch (IOException ex) {
            // An unreadable file yields -1 before any marker or native check runs.
            return -1;
        }

        // A marker found in the probed file yields 2 without asking the native side
        for (Object line : procMaps) {
            if (containsMarker((String) line)) {
                return 2;
            }
        }

        // No marker matched, so the native side decides the result.
        return fm();
    }
}
