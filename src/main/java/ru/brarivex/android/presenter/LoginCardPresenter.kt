/*
 * Backs a bonus-card form. loadProfile fills a UserModel from the stored user, or a blank one on
 * error. The setters edit that model field by field and re-evaluate the submit button, and
 * submitCard maps the model back to a domain user and sends it. Every setter dereferences
 * userModel with !!, so each may only be called after loadProfile's callback has assigned it, and
 * throws before that. While no token is cached, the form is pre-filled with the temporary name and
 * phone from the cache.
 */
package ru.brarivex.android.presenter

import android.text.TextUtils
import io.reactivex.observers.DisposableSingleObserver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import moxy.InjectViewState
import ru.brarivex.android.R
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.domain.interactor.user.AddBonusCardUseCase
import ru.brarivex.android.domain.interactor.user.GetUserUseCase
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.model.UserModel
import ru.brarivex.android.model.mapper.UserModelMapper
import ru.brarivex.android.util.Utility
import ru.brarivex.android.view.LoginCardView
import timber.log.Timber

@InjectViewState
class LoginCardPresenter(
        private val userModelMapper: UserModelMapper,
        private val getUserUseCase: GetUserUseCase,
        private val addBonusCardUseCase: AddBonusCardUseCase,
        private val cache: AppCache
) : BasePresenter<LoginCardView>() {

    /**
     * Stays null until the profile request completes either way. submitCard returns silently while
     * it is null.
     */
    private var userModel: UserModel? = null

    private fun addBonusCard(user: User) {
        viewState.showLoading(true)

        addBonusCardUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(response: User) {
                viewState.exit()
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                // Only an UNEXPECTED RetrofitException that has a message shows text; every other
                // error clears the error display. Loading is turned off on error but not on
                // success, where the screen exits instead.
                if (e is RetrofitException && e.kind === RetrofitException.Kind.UNEXPECTED) {
                    val message = e.message
                    if (message != null) {
                        viewState.showErrorText(message)
                    }
                } else {
                    viewState.hideError()
                }

                Timber.e(e)
            }
        }, user)
    }

    private fun updateSubmitButton() {
        // The button is enabled only when name, phone and email are non-empty and a birthday is
        // set. An empty string counts the same as null.
        val enabled = !TextUtils.isEmpty(userModel!!.name)
                && !TextUtils.isEmpty(userModel!!.phone)
                && !TextUtils.isEmpty(userModel!!.email)
                && userModel!!.birthday != null

        viewState.enableNextButton(enabled)
    }

    fun loadProfile() {
        viewState.showLoading(true)
        viewState.enableNextButton(false)

        getUserUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(domainUser: User) {
                userModel = userModelMapper.toModel(domainUser)
                viewState.showLoading(false)
                viewState.renderUserInfo(userModel!!)

                if (cache.token == null) {
                    viewState.setupFields(cache.tempName, cache.tempPhone)
                }
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                userModel = UserModel()

                if (cache.token == null) {
                    viewState.setupFields(cache.tempName, cache.tempPhone)
                }
            }
        }, null)
    }

    fun setBirthDate(birthday: Date?) {
        userModel!!.birthday = birthday

        // Clearing the date skips the field formatting but still updates the button.
        if (birthday == null) {
            updateSubmitButton()
            return
        }

        // Each part uses the device locale, so MMMM gives the full month name in that language.
        viewState.setDay(SimpleDateFormat("dd", Locale.getDefault()).format(birthday))
        viewState.setMonth(SimpleDateFormat("MMMM", Locale.getDefault()).format(birthday))
        viewState.setYear(SimpleDateFormat("yyyy", Locale.getDefault()).format(birthday))

        updateSubmitButton()
    }

    fun setFirstName(firstName: String?) {
        // The text is stored in the model's email field, which submitCard later validates. An
        // empty string is stored as null.
        userModel!!.email = if (TextUtils.isEmpty(firstName)) null else firstName
        updateSubmitButton()
    }

    fun setLastName(lastName: String?) {
        userModel!!.name = if (TextUtils.isEmpty(lastName)) null else lastName
        updateSubmitButton()
    }

    fun setCardNumber(number: String) {
        // Numbers shorter than 10 characters are stored as an empty string, which keeps the button
        // disabled. For example, 9 digits give "" and 10 digits give the number itself.
        userModel!!.phone = if (number.length < 10) "" else number
        updateSubmitButton()
    }

    fun submitCard() {
        if (userModel == null) {
            return
        }
        // A blank or malformed email shows a dialog and sends nothing.
        if (userModel!!.email.isNullOrBlank() || !Utility.isValidEmail(userModel!!.email)) {
            viewState.showMessage(R.string.dialog_bad_email)
            return
        }

        addBonusCard(userModelMapper.toDomainUser(userModel!!))
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadProfile()
        viewState.enableNextButton(false)
    }
}
