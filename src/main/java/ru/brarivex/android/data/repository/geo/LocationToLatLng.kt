/*
 * Converts an Android Location into a latitude-then-longitude pair of doubles.
 */
package ru.brarivex.android.data.repository.geo

import android.location.Location

private object LocationToLatLng : (Location) -> Pair<Double, Double> {
        override fun invoke(location: Location) = location.latitude to location.longitude
    }
