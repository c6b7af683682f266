package zone.bi.mobile.sdk;

import okhttp3.OkHttpClient;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * What the host app lends the SDK: the HTTP client its requests go through.
 */
@Public
public interface BmsSdkDependencies {
    OkHttpClient getOkHttpClient();
}
