/*
 * Holds the payment-cards list for the screen as a StateFlow, filled once from setupData and
 * afterwards replaced only by the user returned from a successful card deletion. Deletion goes
 * through DeleteUserCardUseCase with loading set around it; a failure leaves the list unchanged
 * and posts the error.
 */
package ru.brarivex.android.screens.profile.payments

import androidx.lifecycle.viewModelScope
import io.reactivex.observers.DisposableSingleObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.brarivex.android.domain.interactor.user.DeleteUserCardUseCase
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.viewmodels.BaseViewModel

class PaymentMethodsViewModel(
    private val deleteUserCardUseCase: DeleteUserCardUseCase
) : BaseViewModel() {

    private var pendingDeleteCardId: Int? = null
    private var isSetUp = false
    /**
     * StateFlow keeps the latest list for each new collector and skips a value equal to the
     * current one.
     */
    private val cardsState = MutableStateFlow<List<User.UserPaymentCard>>(emptyList())
    val cards: StateFlow<List<User.UserPaymentCard>> = cardsState.asStateFlow()

    fun deleteCard(cardId: Int) {
        if (pendingDeleteCardId == cardId) {
            pendingDeleteCardId = null
        }

        setLoading(true)
        deleteUserCardUseCase.execute(
            object : DisposableSingleObserver<User>() {
                override fun onSuccess(user: User) {
                    setLoading(false)
                    // The list is replaced with the user's cards from the result rather than by
                    // removing cardId locally.
                    cardsState.value = user.cards
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    postError(e)
                }
            },

            DeleteUserCardUseCase.Params(cardId)
        )
    }

    fun setupData(cards: List<User.UserPaymentCard>) {
        // Only the first list is taken: a recreated view calls this again with the screen's
        // arguments, which must not bring back a deleted card.
        if (isSetUp) return
        isSetUp = true
        viewModelScope.launch {
            cardsState.emit(cards)
        }
    }
}
