// Stand-in for the Yandex MapKit SDK (com.yandex.android:maps.mobile), which no registry here serves.
package com.yandex.mapkit;

/** The MapKit instance: counts the started views so it knows whether maps are shown. */
public final class MapKit {
    private int started;

    MapKit() {}

    public void onStart() { started++; }

    public void onStop() { if (started > 0) started--; }

    public boolean isStarted() { return started > 0; }
}
