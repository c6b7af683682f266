/*
 * Takes two flags synchronously and checks the network through a Single Boolean.
 */
package ru.brarivex.android.domain.repository

import io.reactivex.Single

interface NetworkRepository {

    fun setNetworkEnabled(isEnabled: Boolean)

    fun setErrorShown(wasShown: Boolean)

    fun checkNetwork(): Single<Boolean>
}
