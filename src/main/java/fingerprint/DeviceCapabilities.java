/*
 * Reports minimum, maximum and current version numbers and whether something is available for a
 * Context.
 */
package fingerprint;

import android.content.Context;

public interface DeviceCapabilities {
    int getMinVersion();

    int getMaxVersion();

    int getCurrentVersion();

    boolean isAvailable(Context context);
}
