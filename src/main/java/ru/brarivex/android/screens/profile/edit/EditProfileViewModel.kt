/*
 * Holds the profile being edited as a StateFlow and sends it to the update use case once its email
 * and name pass the checks. setUser must run first, because every update method and saveProfile
 * read the current user with `!!`, so a null user throws. Birth date and gender replace the user
 * with a copy, so userFlow emits a new value. The text fields are written into the current
 * instance in place, which userFlow does not emit, and saveProfile reads them from that same
 * instance.
 */
package ru.brarivex.android.screens.profile.edit

import android.text.TextUtils
import io.reactivex.observers.DisposableSingleObserver
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.brarivex.android.R
import ru.brarivex.android.domain.interactor.user.UpdateProfileUseCase
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.model.UserModel
import ru.brarivex.android.model.mapper.UserModelMapper
import ru.brarivex.android.util.MessageProvider
import ru.brarivex.android.util.Utility
import ru.brarivex.android.viewmodels.BaseViewModel

class EditProfileViewModel(
    private val userMapper: UserModelMapper,
    private val messageProvider: MessageProvider,
    private val updateProfileUseCase: UpdateProfileUseCase,
) : BaseViewModel() {


    private val userState = MutableStateFlow<UserModel?>(null)
    val userFlow = userState.asStateFlow()

    /**
     * Every update method sets this to true, even when a phone value is too short to be stored;
     * nothing shown here resets it.
     */
    private val savingState = MutableStateFlow<Boolean>(false)
    val savingFlow = savingState.asStateFlow()

    fun setUser(user: UserModel?) {
        userState.value = user
    }

    fun updateBirthDate(date: Date) {
        userState.value = userState.value!!.copy(birthday = date)
        savingState.value = true
    }

    fun updateFirstName(s: String?) {
        userState.value!!.email = s
        savingState.value = true
    }

    fun updateLastName(s: String?) {
        userState.value!!.name = s
        savingState.value = true
    }

    // The phone is stored only once it has at least 10 characters
    fun updatePhone(s: String?) {
        if (s != null && s.length >= 10)
            userState.value!!.phone = s
        savingState.value = true
    }

    fun updateGender(value: Int) {
        userState.value = userState.value!!.copy(sex = value)
        savingState.value = true
    }

    /**
     * Validation runs before setLoading(true), so a failed check ends with loading off and no
     * request sent. On success the screen gets a success message followed by an exit event, and on
     * error it gets a generic message.
     */
    fun saveProfile() {
        val user = userState.value!!
        if (TextUtils.isEmpty(user.email) || !Utility.isValidEmail(user.email)) {
            postErrorMessage(messageProvider.getMessage(R.string.input_validate_email_error))
            setLoading(false)
            return
        }
        if (user.name.isNullOrEmpty()) {
            postErrorMessage(messageProvider.getMessage(R.string.input_validate_phone_error))
            setLoading(false)
            return
        }
        setLoading(true)
        updateProfileUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(user: User) {
                setLoading(false)
                postSuccess(messageProvider.getMessage(R.string.profile_updated_success))
                postExit()
            }

            override fun onError(e: Throwable) {
                postErrorMessage(messageProvider.getMessage(R.string.unknown_error))
                setLoading(false)
            }
        }, userMapper.toDomainUser(user))

    }
}
