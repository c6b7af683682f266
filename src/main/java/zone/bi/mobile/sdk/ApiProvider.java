/*
 * Extends ComponentApi with access to the FingerprintApi; DefaultBmsSdk resolves this type from
 * its component context.
 */
package zone.bi.mobile.sdk;

import fingerprint.ComponentApi;

import zone.bi.mobile.fingerprint.api.FingerprintApi;
import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
public interface ApiProvider extends ComponentApi {
    FingerprintApi getFingerprintApi();
}
