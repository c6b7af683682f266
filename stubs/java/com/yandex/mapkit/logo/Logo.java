// Stand-in for the Yandex MapKit SDK (com.yandex.android:maps.mobile), which no registry here serves.
package com.yandex.mapkit.logo;

/** The map logo's placement. */
public final class Logo {
    private Alignment alignment =
            new Alignment(HorizontalAlignment.RIGHT, VerticalAlignment.BOTTOM);
    private Padding padding = new Padding(0, 0);

    public void setAlignment(Alignment alignment) { this.alignment = alignment; }

    public Alignment getAlignment() { return alignment; }

    public void setPadding(Padding padding) { this.padding = padding; }

    public Padding getPadding() { return padding; }
}
