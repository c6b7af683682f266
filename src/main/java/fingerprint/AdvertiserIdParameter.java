/*
 * Provides the advertising ID through a cache that a background initializer fills. readValue
 * returns a cached ID unless it is missing or equals "0". Otherwise it throws
 * ParameterUnavailableException when Google Play services is unavailable, or starts an
 * asynchronous refresh and throws ValueNotReadyException. The lazy initializer asks
 * AdvertisingIdClient for the ID, stores any result it gets, and then reports completion to the
 * callback.
 */
package fingerprint;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.io.Serializable;
import java.util.Set;

import zone.bi.mobile.fingerprint.api.LazyInitializeParameterCallback;
import zone.bi.mobile.fingerprint.api.ParameterType;

class AdvertiserIdParameter extends Parameter<String> implements LazyParameter<String>, DependentParameter {

    private final Context context;
    private final ValueCache storage;

    AdvertiserIdParameter(Context context, ValueCache storage) {
        super(ParameterType.AdvertiserId);
        this.context = context;
        this.storage = storage;
    }

    @Override
    protected String readValue() throws ParameterUnavailableException, ValueNotReadyException {
        String cachedValue = (String) loadCached();
        // A stored "0" is handled like no value, so readValue goes on to the availability check
        // and refresh.
        if (cachedValue != null && !cachedValue.equals("0")) {
            return cachedValue;
        }
        // Any result other than SUCCESS, including states that could be repaired, makes the
        // parameter unavailable for this read.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            throw new ParameterUnavailableException(StringDecoder.decode(new byte[]{}));
        }

        refreshAsync(null);
        throw new ValueNotReadyException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public ValueCache getCache() {
        return storage;
    }

    @Override
    public LazyInitializer createLazyInitializer(LazyInitializeParameterCallback callback) {
        return new LazyInitializer() {
            @Override
            public void run() {
                Serializable cachedValue = loadCached();
                // Any cached value, including "0", ends initialisation early with a success
                // callback and no new lookup.
                if (cachedValue != null) {
                    if (callback != null) {
                        callback.onParameterInitialized(getParameterType());
                    }
                    return;
                }

                try {
                    // getAdvertisingIdInfo blocks and must not run on the main thread; the listed
                    // failures leave the cache unchanged.
                    AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    if (idInfo != null) {
                        // A null Info stores nothing, so the cache stays empty and a later
                        // readValue refreshes again.
                        storeCache(idInfo.getId());
                    }
                } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                    // no-op
                }
                // The callback fires even when the lookup failed, so completion does not mean an
                // ID was stored.
                if (callback != null) {
                    callback.onParameterInitialized(getParameterType());
                }
            }
        };
    }

    @Override
    public Set getDependencies() {
        // Built from an empty array.
        return CollectionUtils.setOf(new String[]{});
    }
}
