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
    private final ParameterStorage storage;

    AdvertiserIdParameter(Context context, ParameterStorage storage) {
        super(ParameterType.AdvertiserId);
        this.context = context;
        this.storage = storage;
    }

    @Override
    protected String computeValue() throws ParameterUnavailableException, ValueNotReadyException {
        String cachedValue = (String) loadCachedValue();
        if (cachedValue != null && !cachedValue.equals("0")) {
            return cachedValue;
        }
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            throw new ParameterUnavailableException(StringDecoder.decode(new byte[]{}));
        }

        fetchValue(null);
        throw new ValueNotReadyException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public ParameterStorage getStorage() {
        return storage;
    }

    @Override
    public Initializer createInitializer(LazyInitializeParameterCallback callback) {
        return new Initializer() {
            @Override
            public void run() {
                Serializable cachedValue = loadCachedValue();
                if (cachedValue != null) {
                    if (callback != null) {
                        callback.onInitialized(getResult());
                    }
                    return;
                }

                try {
                    AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    String advertId;
                    if (idInfo != null) {
                        advertId = idInfo.getId();
                        storeValue(advertId);
                    }
                } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                    // no-op
                }
                if (callback != null) {
                    callback.onInitialized(getResult());
                }
            }
        };
    }

    @Override
    public Set getDependencies() {
        return CollectionUtils.setOf(new String[]{});
    }
}
