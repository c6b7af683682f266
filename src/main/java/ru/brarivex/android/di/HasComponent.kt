/*
 * Lets a host expose its dependency injection component, typed by the generic parameter C.
 */
package ru.brarivex.android.di

interface HasComponent<C> {
    fun getComponent(): C
}
