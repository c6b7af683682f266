// Stand-in for the Yandex MapKit SDK (com.yandex.android:maps.mobile), which no registry here serves.
package com.yandex.mapkit.logo;

/** Where the map logo sits in the view. */
public final class Alignment {
    private final HorizontalAlignment horizontalAlignment;
    private final VerticalAlignment verticalAlignment;

    public Alignment(HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }

    public HorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }

    public VerticalAlignment getVerticalAlignment() { return verticalAlignment; }
}
