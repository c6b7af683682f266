// Stand-in for the Yandex MapKit SDK (com.yandex.android:maps.mobile), which no registry here serves.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;
import com.yandex.runtime.ui_view.ViewProvider;

/** A point marker: an icon or a view at a geographic point. */
public final class PlacemarkMapObject extends MapObject {
    private Point geometry;
    private ImageProvider icon;
    private ViewProvider view;
    private IconStyle iconStyle = new IconStyle();
    private boolean draggable;

    PlacemarkMapObject(MapObjectCollection parent, Point geometry) {
        super(parent);
        this.geometry = geometry;
    }

    public Point getGeometry() { return geometry; }

    public void setGeometry(Point geometry) { this.geometry = geometry; }

    /** An icon replaces a view set before, and the other way round. */
    public void setIcon(ImageProvider icon) {
        this.icon = icon;
        this.view = null;
    }

    public ImageProvider getIcon() { return icon; }

    public void setView(ViewProvider view) {
        this.view = view;
        this.icon = null;
    }

    public ViewProvider getView() { return view; }

    public void setIconStyle(IconStyle iconStyle) { this.iconStyle = iconStyle; }

    public IconStyle getIconStyle() { return iconStyle; }

    public boolean isDraggable() { return draggable; }

    public void setDraggable(boolean draggable) { this.draggable = draggable; }
}
