/*
 * Supplies a hex digest of the installed APK file as a lazily computed, cached fingerprint
 * parameter. Reads never compute it inline: readValue returns the cached string or, on a miss,
 * starts a background refresh through LazyRefresher and throws ValueNotReadyException. The
 * initializer built by createLazyInitializer finds the APK through the package manager, hashes it
 * in 1 KB chunks, hex-encodes the result, stores it with CacheHelper and then tells the completion
 * callback. The cache, settings and context come in through the constructor and reach CacheHelper
 * and SettingsExecutor through the provider getters.
 */
package fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;

import zone.bi.mobile.fingerprint.api.LazyInitializeParameterCallback;
import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

class ApplicationMd5Parameter extends Parameter<String> implements LazyParameter<String>, SettingsProvider {
    private final Context context;
    private final ValueCache cache;
    private final FingerprintSettings settings;

    ApplicationMd5Parameter(Context context, ValueCache cache, FingerprintSettings settings) {
        super(ParameterType.ApplicationMD5);
        this.context = context;
        this.cache = cache;
        this.settings = settings;
    }

    @Override
    protected String readValue() throws ParameterException {
        String cachedValue = (String) loadCached();
        // A miss means no initializer has stored a value yet, so the caller gets
        // ValueNotReadyException now and can find the hash on a later read once the refresh has
        // stored it.
        if (cachedValue == null) {
            refreshAsync(null);
            throw new ValueNotReadyException("cachedValue == null");
        }

        return cachedValue;
    }

    @Override
    public LazyInitializer createLazyInitializer(final LazyInitializeParameterCallback completion) {
        return new LazyInitializer() {
            private File findApkFile() {
                File file = null;
                try {
                    // sourceDir is the path of the installed base APK, and an unknown package name
                    // leaves the result null.
                    file = new File(context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).applicationInfo.sourceDir);
                } catch (PackageManager.NameNotFoundException ex) {
                    // the file stays null
                }
                return file;
            }

            @Override
            public void run() {
                // The lookup goes through SettingsExecutor with this parameter as the settings
                // provider instead of being called directly.
                File file = (File) runCallable(() -> findApkFile());

                if (file != null) {
                    byte[] buffer = new byte[1024];
                    int n;

                    String md5 = null;

                    try (FileInputStream fis = new FileInputStream(file)) {
                        MessageDigest digest = MessageDigest.getInstance("");
                        // read returns -1 at the end of the stream, which ends the loop, and only
                        // the first n bytes of the buffer are valid on each pass.
                        while ((n = fis.read(buffer)) > 0) {
                            digest.update(buffer, 0, n);
                        }
                        byte[] hash = digest.digest();
                        StringBuilder hex = new StringBuilder();
                        for (byte b : hash) {
                            // Masking with 0xFF turns the signed byte into 0..255, and the padding
                            // keeps two digits per byte, so 0x0A gives "a" and then "0a".
                            StringBuilder builder = new StringBuilder(Integer.toHexString(b & 0xFF));
                            while (builder.length() < 2) {
                                builder.insert(0, "0");
                            }
                            hex.append(builder);
                        }
                        md5 = hex.toString();
                    } catch (IOException | NoSuchAlgorithmException ex) {
                        // ignore
                    }

                    // After an IO or digest failure md5 is still null, and null is what gets
                    // stored.
                    storeCache(md5);

                    if (completion != null) {
                        completion.onParameterInitialized(getParameterType());
                    }
                } else {
                    // Without an APK file nothing is stored, but the callback is still notified in
                    // this branch as in the other one.
                    if (completion != null) {
                        completion.onParameterInitialized(getParameterType());
                    }
                }
            }
        };
    }

    @Override
    public Object runCallable(Callable callable) {
        return SettingsExecutor.run(this, callable);
    }

    @Override
    public Serializable loadCached() {
        return CacheHelper.load(this);
    }

    @Override
    public Serializable loadCachedWithin(long milliseconds) {
        return CacheHelper.loadWithin(this, milliseconds);
    }

    @Override
    public FingerprintSettings getSettings() {
        return settings;
    }

    @Override
    public ValueCache getCache() {
        return cache;
    }

    @Override
    public void storeCache(Serializable value) {
        CacheHelper.store(this, value);
    }

    @Override
    public void refreshAsync(LazyInitializeParameterCallback callback) {
        LazyRefresher.refresh(this, callback);
    }
}
