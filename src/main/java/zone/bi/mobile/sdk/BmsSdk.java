package zone.bi.mobile.sdk;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * A built SDK; its APIs are reached through the api provider.
 */
@Public
public interface BmsSdk {
    ApiProvider getApiProvider();
}
