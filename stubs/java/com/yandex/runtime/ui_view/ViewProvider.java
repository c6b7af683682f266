// Stand-in for the Yandex MapKit runtime (com.yandex.runtime), which no registry here serves.
package com.yandex.runtime.ui_view;

import android.view.View;

/** Supplies a view that a placemark shows instead of an icon. */
public class ViewProvider {
    private final View view;

    public ViewProvider(View view) {
        this.view = view;
    }

    public View getView() { return view; }
}
