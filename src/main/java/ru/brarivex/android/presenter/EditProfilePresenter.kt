/*
 * Loads the user from the remote source once the first view attaches, maps it to a UserModel and
 * fills the profile screen, including the birthday parts and the card list. saveProfile then
 * checks the e-mail of that same stored userModel and sends its domain form to the update use
 * case, going back on success. The userModel field is the state both paths share, so saving relies
 * on the initial load having succeeded. The observer classes in this package drive this
 * presenter's viewState, and the card-update one calls saveProfile after its own success.
 */
package ru.brarivex.android.presenter

import android.text.TextUtils
import io.reactivex.observers.DisposableSingleObserver
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import moxy.InjectViewState
import ru.brarivex.android.R
import ru.brarivex.android.domain.interactor.user.DeleteUserCardUseCase
import ru.brarivex.android.domain.interactor.user.DeleteUserUseCase
import ru.brarivex.android.domain.interactor.user.GetUserFromRemoteUseCase
import ru.brarivex.android.domain.interactor.user.LogoutUserUseCase
import ru.brarivex.android.domain.interactor.user.SetDefaultCardUseCase
import ru.brarivex.android.domain.interactor.user.UpdateProfileUseCase
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.model.UserModel
import ru.brarivex.android.model.mapper.UserModelMapper
import ru.brarivex.android.util.Utility
import ru.brarivex.android.view.EditProfileView

@InjectViewState
class EditProfilePresenter(
        private val mapper: UserModelMapper,
        private val userUseCase: GetUserFromRemoteUseCase,
        private val updateProfileUseCase: UpdateProfileUseCase,
        private val deleteUserCardUseCase: DeleteUserCardUseCase,
        private val setDefaultCardUseCase: SetDefaultCardUseCase,
        private val deleteUserUseCase: DeleteUserUseCase,
        private val logoutUserUseCase: LogoutUserUseCase
) : BasePresenter<EditProfileView>() {
    /**
     * Set only when the initial load succeeds; saveProfile reads it with !! and so needs that load
     * done first.
     */
    private var userModel: UserModel? = null

    /**
     * Module visibility lets EditProfilePresenterUpdateCardObserver call this after its User
     * result arrives.
     */
    internal fun saveProfile() {
        // the profile is saved only with a non-empty, valid e-mail
        if (TextUtils.isEmpty(userModel!!.email) || !Utility.isValidEmail(userModel!!.email)) {
            viewState.showMessage(R.string.toast_app_email_not_valid_exception)
            // Loading is switched off on this path even though this method has not switched it on.
            viewState.showLoading(false)
            return
        }

        viewState.showLoading(true)

        updateProfileUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(cart: User) {
                viewState.showLoading(false)
                viewState.goBack()
            }

            override fun onError(e: Throwable) {
                viewState.hideError()
                viewState.showLoading(false)
            }
        }, mapper.toDomainUser(userModel!!))
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // show loading
        viewState.showLoading(true)

        // A failed load shows the exception and goes back, leaving userModel null.
        userUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(user: User) {
                // hide loading
                viewState.showLoading(false)
                userModel = mapper.toModel(user)

                viewState.showUserData(userModel!!)
                val date = userModel!!.birthday
                // Birthday is optional; when set it is split into a two-digit day, the full month
                // name in the default locale, and a four-digit year, so the 5th of a month gives
                // "05".
                if (date != null) {
                    viewState.setDay(dayFormat.format(date))
                    viewState.setMonth(monthFormat.format(date))
                    viewState.setYear(yearFormat.format(date))
                }

                // The card list comes from the domain user, not from the mapped model.
                viewState.setupRecyclerView(user.cards)
            }

            override fun onError(e: Throwable) {
                // stop loading
                viewState.showLoading(false)
                viewState.showException(e)
                viewState.goBack()
            }
        }, null)
    }

    companion object {

        /**
         * The three formatters are built once, at class initialization, with the default locale.
         */
        private val dayFormat: DateFormat = SimpleDateFormat("dd", Locale.getDefault())
        private val monthFormat: DateFormat = SimpleDateFormat("MMMM", Locale.getDefault())
        private val yearFormat: DateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
    }
}
