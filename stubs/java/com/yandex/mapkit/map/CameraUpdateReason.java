// Stand-in for the Yandex MapKit SDK (com.yandex.android:maps.mobile), which no registry here serves.
package com.yandex.mapkit.map;

/** What moved the camera: the user's gestures or the application. */
public enum CameraUpdateReason { GESTURES, APPLICATION }
