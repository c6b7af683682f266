/*
 * Contract for opening and closing a navigation view on request.
 */
package ru.brarivex.android.util.navigation

interface NavigationViewManager {

    fun openNavigation()
    fun closeNavigation()

}
