/*
 * Loads a bonus program description and the current user, keeps a birthday picked on screen, and
 * sends the user with that birthday to add a bonus card. Results from the Rx use cases are moved
 * into state flows inside viewModelScope, so screens read them as StateFlow. addBonusCard needs
 * the user flow filled by getUser, and onDateSet called first if a birthday should be sent.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.viewModelScope

import io.reactivex.observers.DisposableSingleObserver

import java.util.Date

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.brarivex.android.domain.interactor.user.AddBonusCardUseCase
import ru.brarivex.android.domain.interactor.user.GetBonusProgramUseCase
import ru.brarivex.android.domain.interactor.user.GetUserUseCase
import ru.brarivex.android.domain.model.BonusProgram
import ru.brarivex.android.domain.model.User

class BonusProgramViewModel(
        private val getBonusProgramUseCase: GetBonusProgramUseCase,
        private val addBonusCardUseCase: AddBonusCardUseCase,
        private val getUserUseCase: GetUserUseCase
) : BaseViewModel() {

    /**
     * Stays Empty until loadInfo succeeds; a failed load leaves the previous value in place.
     */
    private val programState = MutableStateFlow<BonusProgramState>(BonusProgramState.Empty)
    /**
     * Null until onDateSet runs; addBonusCard copies it into the user's birthday as it is, null
     * included.
     */
    private val dateFlow = MutableStateFlow<Date?>(null)
    private val userFlow = MutableStateFlow<User?>(null)

    init {
        // The user is requested at construction. If that request fails, userFlow stays null
        // until addBonusCard requests the user again.
        getUser()
    }

    /**
     * onLoaded runs in the same coroutine right after the user is emitted, so a caller reading
     * userFlow.value inside it sees the new user.
     */
    private fun getUser(onLoaded: () -> Unit = {}) {
        getUserUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(user: User) {
                viewModelScope.launch {
                    userFlow.emit(user)
                    onLoaded()
                }
            }

            override fun onError(e: Throwable) {
            }
        }, null)
    }

    fun addBonusCard(exit: () -> Unit) {
        val user = userFlow.value
        // If the user has not loaded yet, or failed to load, the user is requested again and the
        // card is sent once it arrives. If that request fails too, the screen stays open.
        if (user == null) {
            getUser { addBonusCard(exit) }
            return
        }

        // This changes the User object held in userFlow itself, so the stored user keeps the
        // birthday even if the request below fails.
        user.birthday = dateFlow.value

        addBonusCardUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(user: User) {
                // exit is called only when the card request succeeds.
                exit()
            }

            override fun onError(e: Throwable) {
            }
        }, user)
    }

    val selectedDate get() = dateFlow.asStateFlow()

    fun getBonusProgram() = programState.asStateFlow()

    fun loadInfo() {
        getBonusProgramUseCase.execute(object : DisposableSingleObserver<BonusProgram>() {
            override fun onSuccess(bonusProgram: BonusProgram) {
                viewModelScope.launch {
                    programState.emit(BonusProgramState.Data(bonusProgram))
                }
            }

            override fun onError(e: Throwable) {
            }
        }, null)
    }

    fun onDateSet(date: Date) {
        viewModelScope.launch {
            dateFlow.emit(date)
        }

    }

}
