/*
 * An IllegalArgumentException whose message property returns the constructor's nullable argument.
 */
package ru.brarivex.android.data.error

class GeoAddressUnresolved(override val message: String?) : IllegalArgumentException(message)
