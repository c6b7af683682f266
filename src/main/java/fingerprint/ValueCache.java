/*
 * Stores one timed value per parameter type in an in-memory EnumMap backed by a private
 * SharedPreferences file, so values outlive the process. put writes both layers, get fills the
 * memory layer from preferences on its first miss, and remove clears both. Values are
 * Java-serialized and Base64-encoded under a key named after the type, with the timestamp under
 * the same name plus a suffix. get, put and remove synchronize on the instance, so each call
 * changes memory and preferences together.
 */
package fingerprint;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * Parameter values with the time they were stored, kept in memory and in private preferences so
 * that they outlive the process.
 */
public class ValueCache {
    private static final String PREFS_NAME = "fingerprint_value_cache";
    /**
     * For type Gps the value is stored under the key Gps and its time under Gps.ts.
     */
    private static final String TIMESTAMP_SUFFIX = ".ts";

    private final SharedPreferences preferences;
    private final Map<ParameterType, TimedValue<?>> values = new EnumMap<>(ParameterType.class);

    public ValueCache(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    synchronized TimedValue<?> get(ParameterType type) {
        TimedValue<?> value = values.get(type);
        // Only a memory miss goes to preferences; a stored value that cannot be read back is not
        // put in memory, so the next get tries preferences again.
        if (value == null) {
            value = read(type);
            if (value != null) {
                values.put(type, value);
            }
        }
        return value;
    }

    synchronized void put(ParameterType type, TimedValue<?> value) {
        values.put(type, value);
        // Memory is updated before encoding, so a value that cannot be serialized is still served
        // in this process but not persisted, and the earlier stored string stays in preferences.
        String encoded = encode(value.getValue());
        if (encoded != null) {
            // apply writes to disk in the background, and the memory map already holds the new
            // value for readers in this process.
            preferences.edit()
                    .putString(type.name(), encoded)
                    .putLong(type.name() + TIMESTAMP_SUFFIX, value.getTimestamp())
                    .apply();
        }
    }

    synchronized void remove(ParameterType type) {
        values.remove(type);
        // Both keys are removed so that a later get cannot find a value without its timestamp.
        preferences.edit().remove(type.name()).remove(type.name() + TIMESTAMP_SUFFIX).apply();
    }

    private TimedValue<?> read(ParameterType type) {
        String encoded = preferences.getString(type.name(), null);
        if (encoded == null) {
            return null;
        }
        Serializable value = decode(encoded);
        if (value == null) {
            return null;
        }
        // A missing timestamp reads as 0, the earliest possible time, so any age check sees the
        // value as the oldest possible.
        return new TimedValue<>(value, preferences.getLong(type.name() + TIMESTAMP_SUFFIX, 0L));
    }

    private static String encode(Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream output = new ObjectOutputStream(bytes)) {
            output.writeObject(value);
        } catch (IOException e) {
            return null;
        }
        // NO_WRAP keeps the Base64 text on one line, and decode uses the same flag to read it
        // back.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Bad Base64, a corrupt stream or a class that cannot be loaded each give null, which read
     * treats as a missing entry.
     */
    private static Serializable decode(String encoded) {
        try (ObjectInputStream input = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)))) {
            return (Serializable) input.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
