package zone.bi.mobile.sdk;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * Told once whether the SDK initialized.
 */
@Public
public interface BmsSdkInitListener {
    void onInitError(String reason);

    void onInitSuccess();
}
