/*
 * Loads the profile user, its cards and its addresses, and deletes or logs out the user through
 * single-result use cases. Each tracked request adds its Task to tasksState before execute and
 * removes it first thing in both onSuccess and onError, so the list follows the requests in
 * flight. A collector started in init turns that list into the loading flag. Results go out
 * through the state flows, and messages and exit events go through the base class.
 */
package ru.brarivex.android.screens.profile.main

import androidx.lifecycle.viewModelScope
import io.reactivex.observers.DisposableSingleObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.brarivex.android.R
import ru.brarivex.android.domain.interactor.user.DeleteUserUseCase
import ru.brarivex.android.domain.interactor.user.GetUserAddressesUseCase
import ru.brarivex.android.domain.interactor.user.GetUserUseCase
import ru.brarivex.android.domain.interactor.user.LogoutUserUseCase
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.model.UserModel
import ru.brarivex.android.model.mapper.UserModelMapper
import ru.brarivex.android.util.MessageProvider
import ru.brarivex.android.util.addToStateList
import ru.brarivex.android.util.removeFromStateList
import ru.brarivex.android.viewmodels.BaseViewModel
import ru.brarivex.android.viewmodels.states.ScreenState

class ProfileViewModel(
    private val userMapper: UserModelMapper,
    private val messageProvider: MessageProvider,
    private val getUserUseCase: GetUserUseCase,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val logoutUserUseCase: LogoutUserUseCase,
    private val getUserAddressesUseCase: GetUserAddressesUseCase
) : BaseViewModel() {

    /**
     * There is one entry per tracked request kind; logout has no entry, so it never shows loading.
     */
    enum class Task {
        USER, ADDRESSES, USER_DELETE
    }

    private val tasksState = MutableStateFlow(listOf<Task>())

    private val userState = MutableStateFlow<UserModel?>(null)
    val userFlow = userState.asStateFlow()

    /**
     * Only loadUser fills this, taking the cards from the same user response.
     */
    private val cardsState = MutableStateFlow(listOf<User.UserPaymentCard>())
    val cardsFlow = cardsState.asStateFlow()

    private val addressesState = MutableStateFlow(listOf<GeoAddress>())
    val addressesFlow = addressesState.asStateFlow()
    /**
     * Удаляем пользователя
     */
    fun deleteUser() {
        tasksState.addToStateList(Task.USER_DELETE)
        deleteUserUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(response: Boolean) {
                tasksState.removeFromStateList(Task.USER_DELETE)
                // A false response counts as a failed deletion: a generic error is shown and no
                // exit is posted.
                if (response) {
                    postSuccess(messageProvider.getMessage(R.string.user_deleted))
                    postExit()
                } else {
                    postErrorMessage(messageProvider.getMessage(R.string.unknown_error))
                }
            }

            override fun onError(e: Throwable) {
                tasksState.removeFromStateList(Task.USER_DELETE)
                postError(e)
            }
        }, Unit)
    }

    fun loadUser() {
        tasksState.addToStateList(Task.USER)
        getUserUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(t: User) {
                tasksState.removeFromStateList(Task.USER)
                // tryEmit on a MutableStateFlow always succeeds, so no value is dropped. The cards
                // come from the same response.
                userState.tryEmit(userMapper.toModel(t))
                cardsState.tryEmit(t.cards)
            }

            override fun onError(e: Throwable) {
                tasksState.removeFromStateList(Task.USER)
                postError(e)
            }
        },null)
    }

    fun loadAddresses() {
        tasksState.addToStateList(Task.ADDRESSES)
        getUserAddressesUseCase.execute(object : DisposableSingleObserver<List<GeoAddress>>() {
            override fun onSuccess(it: List<GeoAddress>) {
                tasksState.removeFromStateList(Task.ADDRESSES)
                // The received list replaces the previous addresses, so an empty response leaves
                // an empty list.
                addressesState.tryEmit(it)
            }

            override fun onError(e: Throwable) {
                tasksState.removeFromStateList(Task.ADDRESSES)
                postError(e)
            }
        },GetUserAddressesUseCase.Params(null,null))
    }

    fun logout() {
        logoutUserUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                // Only a true result posts exit; false shows the generic error, and thrown errors
                // go to postError.
                if (t)
                    postExit()
                else
                    postErrorMessage(messageProvider.getMessage(R.string.unknown_error))
            }

            override fun onError(e: Throwable) {
                postError(e)
            }

        }, null)
    }


    /**
     * This block sits after all property declarations because initialization runs top to bottom:
     * observeTasks reads tasksState, which must already be assigned when the coroutine starts
     * collecting.
     */
    init {
        observeTasks()
    }

    // Loading is shown while any task runs, unless the screen is in an error state
    private fun observeTasks() {
        viewModelScope.launch {
            // A StateFlow delivers its current value on collect, so the empty starting list first
            // turns loading off. The error state is read only when the task list changes; a state
            // change on its own does not re-run this.
            tasksState.collect { tasks ->
                setLoading(tasks.isNotEmpty() && getState().value !is ScreenState.Error)
            }
        }
    }


}
