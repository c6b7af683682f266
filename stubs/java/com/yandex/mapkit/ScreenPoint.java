// Stand-in for the Yandex MapKit SDK (com.yandex.android:maps.mobile), which no registry here serves.
package com.yandex.mapkit;

/** A point on the map view, in pixels from its top-left corner. */
public final class ScreenPoint {
    private final float x;
    private final float y;

    public ScreenPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }

    public float getY() { return y; }
}
