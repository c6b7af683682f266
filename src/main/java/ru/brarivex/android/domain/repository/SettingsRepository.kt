package ru.brarivex.android.domain.repository

import io.reactivex.Single

/**
 * Settings access; isFirstLaunch is synchronous.
 */
interface SettingsRepository {
    fun getSettings(): Single<*>

    fun getSettingsUpdates(): Single<*>

    fun setNotificationsEnabled(enabled: Boolean)

    fun isFirstLaunch(): Boolean

    fun loadSettings(): Single<*>
}
