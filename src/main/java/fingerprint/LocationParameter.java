/*
 * Builds the geolocation fingerprint entry: one map holding the values of nine sub-parameters
 * (Wi-Fi, cellular, cell types, network mode, GPS and passive location) keyed by their
 * ParameterType names, appended to the list from the base class. collectParameters first checks
 * whether a GSM cell value is cached within the configured GPS caching period, then gathers each
 * sub-parameter, and finally turns a GPS value of "0" into "2" when neither a last known location
 * nor such a cell value exists. The lazy initializer registers this object as a LocationListener
 * on the main thread for each enabled provider, and the first fix unregisters it.
 */
package fingerprint;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import zone.bi.mobile.fingerprint.api.GpsCachingPeriod;
import zone.bi.mobile.fingerprint.api.LazyInitializeParameterCallback;
import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableHashMap;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableListOfSerializableHashMaps;

class LocationParameter extends Parameter<SerializableListOfSerializableHashMaps> implements LazyParameter<String>, LocationListener {
    private final Context context;
    private final GpsCachingPeriod gpsCachingPeriod;
    private final ValueCache cache;
    private final LocationManager locationManager;
    /**
     * Holds the sub-parameters in constructor order, and the GPS override and GSM check find their
     * entries by instanceof, not by position.
     */
    private final List parameters = new ArrayList<>();

    LocationParameter(
            Context context,
            ValueCache cache,
            GpsCachingPeriod gpsCachingPeriod,
            LocationManager locationManager,
            WifiParameter wiFiParameter,
            CellularParameter cellularParameter,
            GsmCellParameter gsmCellParameter,
            LteCellParameter lteCellParameter,
            WcdmaCellParameter wcdmaParameter,
            PseudoCellsParameter pseudoCellsParameter,
            NetworkModeParameter networkModeParameter,
            GpsParameter gpsParameter,
            PassiveLocationParameter passiveParameter
    ) {
        super(ParameterType.GeoLocationInfo);
        this.context = context;
        this.cache = cache;
        this.gpsCachingPeriod = gpsCachingPeriod;
        this.locationManager = locationManager;

        parameters.add(wiFiParameter);
        parameters.add(cellularParameter);
        parameters.add(gsmCellParameter);
        parameters.add(lteCellParameter);
        parameters.add(wcdmaParameter);
        parameters.add(pseudoCellsParameter);
        parameters.add(networkModeParameter);
        parameters.add(gpsParameter);
        parameters.add(passiveParameter);
    }

    @Override
    protected SerializableListOfSerializableHashMaps readValue() {
        // Starts the result list empty, and collectParameters appends exactly one map to whatever
        // the base class returns.
        return new SerializableListOfSerializableHashMaps(1);
    }

    @Override
    public SerializableListOfSerializableHashMaps collectParameters() throws ParameterException {
        boolean hasAnyActualParameters = false;
        SerializableListOfSerializableHashMaps list = super.collectParameters();

        // A null list from the base class fails here with NullPointerException before any
        // sub-parameter is read.
        Objects.requireNonNull(list);

        SerializableHashMap map = new SerializableHashMap();

        // check whether a GSM cell parameter has a value cached within the GPS caching period
        for (Parameter<?> parameter : (List<Parameter<?>>) parameters) {
            if ((parameter instanceof GsmCellParameter)) {
                // The cast requires each GsmCellParameter to be a TimeCachedParameter, and the
                // first value cached within the period is enough to stop the scan.
                if (((TimeCachedParameter) parameter).getCachedWithin(gpsCachingPeriod.getPeriodMillis()) != null) {
                    hasAnyActualParameters = true;
                    break;
                }
            }
        }

        for (Parameter<?> parameter : (List<Parameter<?>>) parameters) {
            final ParameterType parameterType = parameter.getParameterType();
            final String serializedKey = parameterType.name();

            try {
                final Serializable parameterValue = parameter.collectParameters();

                // A null value leaves the key out of the map entirely.
                if (parameterValue != null) {
                    map.put(serializedKey, parameterValue);
                }
            } catch (ParameterException e) {
                // Failed types flagged isIncludedOnError get their error value, and others are
                // removed, which also drops a value that an earlier sub-parameter of the same type
                // had put.
                if (parameterType.isIncludedOnError()) {
                    map.put(serializedKey, e.getErrorValue(parameterType));
                } else {
                    map.remove(serializedKey);
                }
            }
        }

        // without a location from the manager and without cached cell data, a GPS value of "0" becomes "2"
        if ((locationManager == null || LocationHelper.getLastLocation(locationManager) == null) && !hasAnyActualParameters) {
            for (Parameter<?> parameter : (List<Parameter<?>>) parameters) {
                if (parameter instanceof GpsParameter) {
                    final String serializedValue = (String) map.get(parameter.getParameterType().name());
                    if (serializedValue != null && serializedValue.equals("0")) {
                        map.put(parameter.getParameterType().name(), "2");

                        // With GPS enabled a location fetch is started with no callback, but it
                        // only posts work to the main thread, so the value stays "2" for this
                        // call.
                        if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            //locationManager is not null
                            createLazyInitializer(null).run();
                        }
                    }
                }
            }
        }

        // Only one map is added per call, after every sub-parameter has been gathered.
        list.add(map);

        return list;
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
    public ValueCache getCache() {
        return cache;
    }

    @Override
    public LazyInitializer createLazyInitializer(final LazyInitializeParameterCallback completion) {
        return new LazyInitializer() {
            @SuppressWarnings({"MissingPermission"})
            void fetchLocation(LazyInitializeParameterCallback completion) {
                try {
                    LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                    // Listeners are registered only when the location service exists and both fine
                    // and coarse location permissions are granted.
                    if (lm != null && Permissions.isGranted(context, PermissionType.ACCESS_FINE_LOCATION.getPermission()) && Permissions.isGranted(context, PermissionType.ACCESS_COARSE_LOCATION.getPermission())) {
                        boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        boolean passiveEnabled = lm.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
                        boolean networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                        if (gpsEnabled || networkEnabled || passiveEnabled) {
                            if (gpsEnabled) {
                                // Each request asks for updates at least 10000 ms and 10000 m
                                // apart, and all of them are delivered to this same listener.
                                lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 10000, LocationParameter.this);
                            }
                            if (passiveEnabled) {
                                lm.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 10000, 10000, LocationParameter.this);
                            }
                            if (networkEnabled) {
                                lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 10000, LocationParameter.this);
                            }

                        }
                    }
                } catch (Exception ex) {
                    // ignored, the callback is still notified below
                } finally {
                    // The callback fires right after registration, or after a swallowed exception,
                    // and not when a fix arrives.
                    if (completion != null) {
                        completion.onParameterInitialized(getParameterType());
                    }
                }
            }

            @Override
            public void run() {
                // requestLocationUpdates without a Looper argument needs a thread that has a
                // Looper, so registration is posted to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> fetchLocation(completion));
            }
        };
    }

    @Override
    public void storeCache(Serializable value) {
        CacheHelper.store(this, value);
    }

    @Override
    public void refreshAsync(LazyInitializeParameterCallback callback) {
        LazyRefresher.refresh(this, callback);
    }

    @Override
    public void onLocationChanged(Location location) {
        // The first fix from any provider removes every registration for this listener, and the
        // Location itself is not kept.
        locationManager.removeUpdates(this);
    }

    /**
     * Status and provider changes are ignored.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
