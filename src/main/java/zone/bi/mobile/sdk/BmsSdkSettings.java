package zone.bi.mobile.sdk;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * Settings the host app passes to the SDK; every setting has a default.
 */
@Public
public interface BmsSdkSettings {
}
