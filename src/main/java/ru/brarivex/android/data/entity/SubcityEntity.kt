/*
 * Gson-mapped named point where JSON "lon" fills lng and "name" fills title. Equality uses the
 * title and both coordinates.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

class SubcityEntity(
    @field:SerializedName("lat")
    var lat: Double,
    @field:SerializedName("lon")
    var lng: Double,
    @field:SerializedName("name")
    var title: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubcityEntity) return false
        if (title != other.title) return false
        // compareTo keeps equality consistent with Double.hashCode: 0.0 and -0.0 count as
        // different, just as their hashes differ.
        if (lat.compareTo(other.lat) != 0) return false
        if (lng.compareTo(other.lng) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lng.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubcityEntity(title=$title, lat=$lat, lng=$lng)"
    }

}
