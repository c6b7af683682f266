package zone.bi.mobile.fingerprint.api.externalsource;

import java.io.Serializable;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * A value the host app adds to the fingerprint under its own name.
 */
@Public
public interface ExternalParameter {
    String getName();

    Serializable getValue();
}
