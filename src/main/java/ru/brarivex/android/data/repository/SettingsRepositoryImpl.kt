/*
 * Fetches settings from the remote store that the factory supplies, converts them to AppSettings
 * and keeps the latest result in memory. getSettings always refetches through loadSettings, while
 * getSettingsUpdates refetches only when nothing is cached yet.
 */
package ru.brarivex.android.data.repository

import io.reactivex.Single
import ru.brarivex.android.data.entity.SettingsEntity
import ru.brarivex.android.data.repository.settings.SettingsDataStoreFactory
import ru.brarivex.android.domain.model.AppSettings
import ru.brarivex.android.domain.repository.SettingsRepository

/**
 * repository for loading settings.
 */
class SettingsRepositoryImpl (private val factory: SettingsDataStoreFactory) : SettingsRepository {

    /**
     * Filled only by loadSettings on success; null until the first load succeeds.
     */
    private var settings: AppSettings? = null

    private var settingsChanged = false

    override fun getSettings(): Single<AppSettings> {
        // The non-null assertion holds because doOnSuccess in loadSettings stores settings before
        // this flatMap runs.
        return loadSettings().flatMap { Single.just(settings!!) }
    }

    override fun getSettingsUpdates(): Single<Boolean> {
        // A cached value answers without a network call.
        return settings?.let {
            Single.just(it.hasNewVersion)
        } ?: kotlin.run {
            loadSettings().map { settings?.hasNewVersion ?: false }
        }
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        settingsChanged = enabled
    }

    override fun isFirstLaunch(): Boolean {
        return settingsChanged
    }

    override fun loadSettings(): Single<Boolean> {
        return factory
                .getRemoteStore()
                .getSettings()
                .doOnSuccess { settings = convertEntity(it) }
                .flatMap { Single.just(true) }
    }

    private fun convertEntity(settingsEntity: SettingsEntity): AppSettings {
        // Null metrikaParams gives null metrics; duplicate keys keep the last value, e.g. a=1 then
        // a=2 yields {a=2}.
        val metrics = settingsEntity.metrikaParams?.associateByTo(HashMap<String, String>(), {it.key}, {it.value})
        return AppSettings(
                settingsEntity.isLockVersion,
                settingsEntity.hasNewVersion,
                settingsEntity.chatUnreadMessage,
                metrics,
                settingsEntity.currentOrderId,
                settingsEntity.hasYearReview,
                settingsEntity.bonusSystemSettingsEntity.xorPromoEventsBonuses)
    }
}
