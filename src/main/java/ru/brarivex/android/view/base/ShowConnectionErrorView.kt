/*
 * Contract for a view that shows a connection error and toggles its visibility.
 */
package ru.brarivex.android.view.base

interface ShowConnectionErrorView {
    fun showConnectionError()

    fun setConnectionErrorVisible(value: Boolean)
}
