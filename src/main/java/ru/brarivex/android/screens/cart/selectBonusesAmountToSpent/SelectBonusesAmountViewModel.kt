/*
 * Loads the last obtained cart and then the current user, and publishes a Model with the bonuses
 * already applied to the cart and the largest amount the user may apply. The two loads are
 * chained: the user request starts only from the cart's success callback, so state stays null
 * until both succeed. Loading is switched on in init and off at the end of whichever branch
 * finishes, including either error. payByBonuses submits a chosen amount separately and closes the
 * screen on success.
 */
package ru.brarivex.android.screens.cart.selectBonusesAmountToSpent

import androidx.lifecycle.viewModelScope
import io.reactivex.observers.DisposableSingleObserver
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.cart.PayByBonusesUseCase
import ru.brarivex.android.domain.interactor.user.GetUserUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.viewmodels.BaseViewModel
import timber.log.Timber

class SelectBonusesAmountViewModel(
    private val payByBonusesUseCase: PayByBonusesUseCase,
    private val lastObtainedCartUseCase: GetLastObtainedCartUseCase,
    private val getUserUseCase: GetUserUseCase,
) : BaseViewModel() {

    class Model(
        private val currentBonuses: Int,
        private val maximumBonusesValue: Int
    ) {
        fun getCurrentBonuses() = currentBonuses
        fun getMaximumBonusesValue() = maximumBonusesValue
    }

    /**
     * Null means the cart and user have not both loaded yet; the UI should treat it as "no data"
     * rather than zero bonuses.
     */
    private val mutableState: MutableStateFlow<Model?> = MutableStateFlow(null)
    val state: StateFlow<Model?> = mutableState.asStateFlow()

    init {
        setLoading(true)

        lastObtainedCartUseCase.execute(
            object : DisposableSingleObserver<Cart>() {
                override fun onSuccess(cart: Cart) {
                    getUserAndCalcModel(cart.paidByBonuses, cart.totalAmount)
                    Timber.d("Cart set")
                }

                override fun onError(error: Throwable) {
                    postError(error)
                    setLoading(false)
                }
            },
            null
        )
    }

    private fun getUserAndCalcModel(
        payedByBonuses: Int,
        orderPrice: Int
    ) {
        getUserUseCase.execute(
            object : DisposableSingleObserver<User>() {
                override fun onSuccess(user: User) {
                    // A missing card, missing bonuses or a non-numeric string all count as 0. The
                    // maximum is then at most 0, so nothing can be spent.
                    val userBonuses: Int = user.card?.bonuses?.toIntOrNull() ?: 0
                    // Example: orderPrice 500, already paid 200, balance 300 gives min(700, 300) =
                    // 300. With a balance of 1000 it gives 700, because bonuses already applied
                    // can be re-chosen along with the rest of the price.
                    viewModelScope.launch {
                        // The maximum is limited by the user's bonus balance
                        val model = Model(
                            currentBonuses = payedByBonuses,
                            maximumBonusesValue = min(
                                orderPrice + payedByBonuses,
                                userBonuses
                            )
                        )
                        mutableState.emit(model)
                        setLoading(false)
                        Timber.d(
                            "user set \n payedByBon $payedByBonuses\norderPrice " +
                                    "$orderPrice\nuserBon$userBonuses"
                        )
                    }
                }

                override fun onError(error: Throwable) {
                    postError(error)
                    setLoading(false)
                }
            },
            null
        )
    }

    /**
     * On success the screen exits; on error it stays open and shows the error. Loading is cleared
     * first in both branches.
     */
    fun payByBonuses(amount: Int) {
        setLoading(true)

        payByBonusesUseCase.execute(
            object : DisposableSingleObserver<Cart>() {
                override fun onSuccess(cart: Cart) {
                    setLoading(false)
                    postExit()
                }

                override fun onError(error: Throwable) {
                    setLoading(false)
                    postError(error)
                }
            },
            amount
        )
    }
}
