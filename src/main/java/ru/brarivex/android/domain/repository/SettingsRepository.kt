/*
 * Declares settings access: fetch and load results arrive as Singles, while notification and
 * first-launch flags are synchronous.
 */
package ru.brarivex.android.domain.repository

import io.reactivex.Single
import ru.brarivex.android.domain.model.AppSettings

interface SettingsRepository {
    fun getSettings(): Single<AppSettings>

    fun getSettingsUpdates(): Single<Boolean>

    fun setNotificationsEnabled(enabled: Boolean)

    fun isFirstLaunch(): Boolean

    fun loadSettings(): Single<Boolean>
}
