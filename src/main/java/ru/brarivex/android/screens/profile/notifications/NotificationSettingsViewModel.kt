/*
 * Holds an editable copy of the user and saves the whole profile through UpdateProfileUseCase
 * after each switch change. setUser must supply a non-null user before either setter runs, because
 * updateProfile dereferences it. Loading is raised for each request and cleared on both success
 * and error. On success, the stored user is replaced by the mapped server result, so the next edit
 * starts from the saved state.
 */
package ru.brarivex.android.screens.profile.notifications

import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.domain.interactor.user.UpdateProfileUseCase
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.model.UserModel
import ru.brarivex.android.model.mapper.UserModelMapper
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.viewmodels.BaseViewModel

class NotificationSettingsViewModel(
    private val analytics: AnalyticsUtility,
    private val mapper: UserModelMapper,
    private val updateProfileUseCase: UpdateProfileUseCase
) : BaseViewModel() {

    private var user: UserModel? = null

    private fun updateProfile() {
        setLoading(true)
        // The request sends the current user converted to the domain model; errors go out through
        // postError after loading is cleared.
        updateProfileUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(t: User) {
                setLoading(false)
                user = mapper.toModel(t)
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                postError(e)
            }
        }, mapper.toDomainUser(user!!))
    }

    fun setUser(user: UserModel?) {
        this.user = user
    }

    fun trackPushToggle(enabled: Boolean) {
        analytics.sendPushState(enabled)
    }

    fun setPushEnabled(value: Boolean) {
        // The push setter writes subscribeEmail, which is the field the first row's switch shows.
        user = user?.copy(subscribeEmail = value)
        updateProfile()
    }

    fun setEmailEnabled(value: Boolean) {
        user = user?.copy(subscribeSms = value)
        updateProfile()
    }
}
