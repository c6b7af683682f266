/*
 * Exposes whether a newer app version exists, fetched once at construction, and forwards the
 * cached app-rate decision. hasNewVersion stays false until that request succeeds.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.domain.interactor.settings.SettingsHasNewVersionUseCase

class OrderActionViewModel(
    getHasNewVersionUseCase: SettingsHasNewVersionUseCase,
    private val appCache: AppCache
) : BaseViewModel() {

    private val _hasNewVersion = MutableLiveData<Boolean>(false)

    init {
        getHasNewVersionUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(state: Boolean) {
                _hasNewVersion.value = state
            }

            override fun onError(e: Throwable) {
                //ошибка игнорируется
            }
        }, Unit)
    }

    /**
     * Reads the cache on each call and keeps no state in this view model.
     */
    fun shouldShowAppRate() = appCache.shouldShowAppRate()

    val hasNewVersion: LiveData<Boolean> get() = _hasNewVersion
}
