package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One route of an OSRM route answer: legs, each made of steps with an encoded polyline geometry.
 */
data class OsmRouteEntity(
    @SerializedName("legs") val legs: List<Leg>?
) {

    data class Leg(
        @SerializedName("steps") val steps: List<Step>?
    )

    data class Step(
        @SerializedName("geometry") val geometry: String?
    )
}
