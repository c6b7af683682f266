/*
 * Holds a latitude/longitude pair. empty() marks a missing location by putting NaN in both fields,
 * and hasNaN() detects that.
 */
package ru.brarivex.android.domain.common

class DomainLocation(val lat: Double, val lng: Double) {

    companion object {

        fun empty(): DomainLocation {
            return DomainLocation(Double.NaN, Double.NaN)
        }
    }

    fun hasNaN(): Boolean {
        return lat.isNaN() || lng.isNaN()
    }

    override fun toString(): String {
        return "DomainLocation(lat=$lat, lng=$lng)"
    }
}
