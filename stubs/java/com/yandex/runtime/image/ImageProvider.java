// Stand-in for the Yandex MapKit runtime (com.yandex.runtime), which no registry here serves.
package com.yandex.runtime.image;

import android.graphics.Bitmap;

/** Supplies a placemark's icon image. */
public class ImageProvider {
    private final Bitmap image;

    protected ImageProvider(Bitmap image) {
        this.image = image;
    }

    public static ImageProvider fromBitmap(Bitmap image) { return new ImageProvider(image); }

    public Bitmap getImage() { return image; }
}
