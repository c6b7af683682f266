/*
 * Broadcast receiver that calls its listener's refreshValue on package added, replaced and removed
 * broadcasts. createIntentFilter builds the matching filter, and the receiver gets these
 * broadcasts only when registered with it.
 */
package fingerprint;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its listener to refresh whenever an app is installed, replaced or removed.
 */
class RefreshReceiver extends BroadcastReceiver {

    interface Listener {
        void refreshValue();
    }

    private final Listener listener;

    RefreshReceiver(Listener listener) {
        this.listener = listener;
    }

    static IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: data URI, and a filter without this scheme does not
        // match them.
        filter.addDataScheme("package");
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.refreshValue();
    }
}
