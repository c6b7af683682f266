/*
 * Declares what a self-conditions presenter can show: two lists of any element type, plus loading
 * and error display.
 */
package ru.brarivex.android.view

import moxy.MvpView
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

interface SelfConditionsView: MvpView, ShowLoadingView, ShowErrorView {
    fun showRestaurants(restaurants: List<*>)
    fun showSelf(self: List<*>)
}
