/*
 * Tracks whether the network error may be shown, and reports true at most once until
 * setErrorShown(false) resets it.
 */
package ru.brarivex.android.data.repository

import io.reactivex.Single
import javax.inject.Singleton
import ru.brarivex.android.domain.repository.NetworkRepository

@Singleton
class NetworkRepositoryImpl : NetworkRepository {
    private var isEnabled: Boolean = false
    private var wasShown: Boolean = false

    override fun setNetworkEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    override fun setErrorShown(wasShown: Boolean) {
        this.wasShown = wasShown
    }

    /**
     * Each call sets wasShown, so with networking enabled the first call returns true and every
     * later call returns false.
     */
    override fun checkNetwork(): Single<Boolean> {
        var needToShow = isEnabled
        if (wasShown) needToShow = false
        wasShown = true
        return Single.just(needToShow)
    }
}
