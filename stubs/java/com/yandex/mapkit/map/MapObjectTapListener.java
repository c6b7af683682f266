// Stand-in for the Yandex MapKit SDK (com.yandex.android:maps.mobile), which no registry here serves.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public interface MapObjectTapListener {
    /** Returns true when the tap is consumed. */
    boolean onMapObjectTap(MapObject mapObject, Point point);
}
