package zone.bi.mobile.fingerprint.api.patch;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * Replaces the collected value of one parameter before the fingerprint is serialized.
 */
@Public
public interface ParameterPatch {
    ParameterType getParameterType();

    Serializable apply(Serializable value);
}
