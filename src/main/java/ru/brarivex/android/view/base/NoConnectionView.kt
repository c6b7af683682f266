/*
 * Contract for a view that receives the connection status as a boolean.
 */
package ru.brarivex.android.view.base

interface NoConnectionView {
    fun setConnectionStatus(value: Boolean)
}
