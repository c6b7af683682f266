/*
 * An IllegalArgumentException whose message property returns the constructor's nullable argument.
 */
package ru.brarivex.android.data.error

class GeoAddressOutOfDeliveryRange(override val message: String?) : IllegalArgumentException(message)
