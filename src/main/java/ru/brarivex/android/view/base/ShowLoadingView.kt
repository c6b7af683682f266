/*
 * Declares one callback through which a view turns its loading indicator on or off.
 */
package ru.brarivex.android.view.base

interface ShowLoadingView {
    fun showLoading(loading: Boolean)
}
