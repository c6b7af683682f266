package zone.bi.mobile.fingerprint.api.serialize;

import java.io.Serializable;
import java.util.Map;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * Turns the collected parameters into the fingerprint string.
 */
@Public
public interface BaseSerializer {
    String serialize(Map<String, Serializable> parameters);
}
