// Stand-in for the Yandex MapKit SDK (com.yandex.android:maps.mobile), which no registry here serves.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polyline;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Holds the placemarks, lines and nested collections added to it, in order. */
public final class MapObjectCollection extends MapObject {
    private final List<MapObject> children = new ArrayList<>();

    MapObjectCollection(MapObjectCollection parent) {
        super(parent);
    }

    public PlacemarkMapObject addPlacemark(Point point) {
        return add(new PlacemarkMapObject(this, point));
    }

    public PolylineMapObject addPolyline(Polyline polyline) {
        return add(new PolylineMapObject(this, polyline));
    }

    public MapObjectCollection addCollection() {
        return add(new MapObjectCollection(this));
    }

    /** Removes every child; the removed objects and their own children become invalid. */
    public void clear() {
        for (MapObject child : children) invalidate(child);
        children.clear();
    }

    public List<MapObject> getChildren() { return Collections.unmodifiableList(children); }

    private <T extends MapObject> T add(T child) {
        if (!valid) throw new IllegalStateException("The collection has been removed from the map");
        children.add(child);
        return child;
    }

    private static void invalidate(MapObject mapObject) {
        mapObject.valid = false;
        if (mapObject instanceof MapObjectCollection) ((MapObjectCollection) mapObject).clear();
    }

    /**
     * Finds the topmost placemark under the tap (the last added first) and offers the tap to it,
     * then to the collections holding it. Returns whether a placemark was hit.
     */
    boolean tapPlacemark(Point point, PlacemarkHit hit) {
        for (int i = children.size() - 1; i >= 0; i--) {
            MapObject child = children.get(i);
            if (child instanceof MapObjectCollection) {
                if (((MapObjectCollection) child).tapPlacemark(point, hit)) return true;
            } else if (child instanceof PlacemarkMapObject && hit.isHit((PlacemarkMapObject) child)) {
                MapObject target = child;
                while (target != null && !target.tap(point)) target = target.getParent();
                return true;
            }
        }
        return false;
    }

    interface PlacemarkHit {
        boolean isHit(PlacemarkMapObject placemark);
    }
}
