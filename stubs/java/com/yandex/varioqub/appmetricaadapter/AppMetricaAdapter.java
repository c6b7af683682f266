// Stand-in for the Varioqub remote-config SDK (com.yandex.varioqub:config and its AppMetrica adapter), which no registry here serves.
package com.yandex.varioqub.appmetricaadapter;

import android.content.Context;

/** Links Varioqub to the app's AppMetrica; it keeps the application context it is given. */
public final class AppMetricaAdapter {
    private final Context context;

    public AppMetricaAdapter(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() { return context; }
}
