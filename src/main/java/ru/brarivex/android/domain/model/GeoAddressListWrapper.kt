/*
 * Holds a list of GeoAddress values as one Serializable object.
 */
package ru.brarivex.android.domain.model

import java.io.Serializable

class GeoAddressListWrapper(val list: List<GeoAddress>) : Serializable
