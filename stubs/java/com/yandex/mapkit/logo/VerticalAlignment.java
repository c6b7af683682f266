// Stand-in for the Yandex MapKit SDK (com.yandex.android:maps.mobile), which no registry here serves.
package com.yandex.mapkit.logo;

public enum VerticalAlignment { TOP, BOTTOM }
