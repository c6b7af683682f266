/*
 * Checks whether this process itself holds a permission, by its own pid and uid, at the moment of
 * the call.
 */
package fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

final class Permissions {
    private Permissions() {
    }

    static boolean isGranted(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
