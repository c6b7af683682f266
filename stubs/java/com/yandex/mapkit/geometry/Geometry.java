// Stand-in for the Yandex MapKit SDK (com.yandex.android:maps.mobile), which no registry here serves.
package com.yandex.mapkit.geometry;

import java.util.List;

/** A shape on the map; the camera can be fitted to its points. */
public final class Geometry {
    private final Polyline polyline;

    private Geometry(Polyline polyline) {
        this.polyline = polyline;
    }

    public static Geometry fromPolyline(Polyline polyline) { return new Geometry(polyline); }

    public List<Point> getPoints() { return polyline.getPoints(); }
}
