/*
 * Builds each parameter once per registry and files it by its parameter type, so
 * ParameterCollector can look up every requested type. The radio and location parameters are
 * created first because each instance serves twice: LocationParameter receives it as a source and
 * it is also registered on its own. The value cache and settings passed in go to the parameters
 * that take them, and getSettings hands the same settings to the collector.
 */
package fingerprint;

import android.content.Context;
import android.location.LocationManager;

import java.util.EnumMap;
import java.util.Map;

import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

/**
 * Every parameter the SDK can collect, by type.
 */
public class ParameterRegistry {
    /**
     * EnumMap holds at most one parameter per type and iterates in the enum's declaration order.
     */
    private final Map<ParameterType, Parameter<?>> parameters = new EnumMap<>(ParameterType.class);
    private final FingerprintSettings settings;

    public ParameterRegistry(Context context, ValueCache cache, FingerprintSettings settings) {
        this.settings = settings;
        // These nine instances are passed to LocationParameter and also put in the map, so both
        // hold the same objects rather than separate ones.
        WifiParameter wifi = new WifiParameter(context);
        CellularParameter cellular = new CellularParameter(context);
        GsmCellParameter gsmCell = new GsmCellParameter(context, cache);
        LteCellParameter lteCell = new LteCellParameter(context, cache);
        WcdmaCellParameter wcdmaCell = new WcdmaCellParameter(context, cache);
        PseudoCellsParameter pseudoCells = new PseudoCellsParameter(context);
        NetworkModeParameter networkMode = new NetworkModeParameter(context);
        GpsParameter gps = new GpsParameter(context);
        PassiveLocationParameter passiveLocation = new PassiveLocationParameter(context);

        register(new AccessibilityServicesParameter(context));
        register(new AdvertiserIdParameter(context, cache));
        register(new AgentBootTimeParameter());
        register(new AgentBrandParameter());
        register(new AppKeyParameter(cache));
        register(new ApplicationMd5Parameter(context, cache, settings));
        register(new InstalledAppsParameter(context, cache, settings));
        register(new DeviceModelParameter());
        register(new DeviceSystemNameParameter());
        // The install id parameter gets only the default-enabled flag from the settings, not the
        // settings object.
        register(new InstallIdParameter(context, settings.isEnabledByDefault()));
        register(new PlayProtectParameter(context, cache));
        register(new ScreenSizeParameter(context));
        // getSystemService may return null; the cast passes that null on to LocationParameter
        // unchanged.
        register(new LocationParameter(context, cache, settings.getGpsCachingPeriod(),
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE),
                wifi, cellular, gsmCell, lteCell, wcdmaCell, pseudoCells, networkMode, gps, passiveLocation));
        register(wifi);
        register(cellular);
        register(gsmCell);
        register(lteCell);
        register(wcdmaCell);
        register(pseudoCells);
        register(networkMode);
        register(gps);
        register(passiveLocation);
    }

    /**
     * A later parameter with the same type replaces the earlier one, so the last registration for
     * a type wins.
     */
    private void register(Parameter<?> parameter) {
        parameters.put(parameter.getParameterType(), parameter);
    }

    public FingerprintSettings getSettings() {
        return settings;
    }

    /**
     * The parameter of that type, or null when it is not collected here.
     */
    public Parameter<?> get(ParameterType type) {
        return parameters.get(type);
    }
}
