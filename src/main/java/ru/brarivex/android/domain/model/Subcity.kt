/*
 * Names a subcity with its latitude and longitude.
 */
package ru.brarivex.android.domain.model

data class Subcity(
    val name: String,
    val lat: Double,
    val lng: Double,
)
