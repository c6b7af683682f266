package ru.brarivex.android.viewmodels.states.orderDetails

import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.sbp.SbpMember

/**
 * Details of the chosen payment type shown in the order details, one class per kind of choice.
 */
sealed interface SelectedTypeInfo {
    data class SavedCard(val card: User.UserPaymentCard) : SelectedTypeInfo

    class NewCard : SelectedTypeInfo

    data class SbpApp(val sbpMember: SbpMember) : SelectedTypeInfo

    object SbpWeb : SelectedTypeInfo

    data class GooglePay(val googleToken: String?) : SelectedTypeInfo

    object TaldaVel : SelectedTypeInfo

    /**
     * Cash payment with the sums the courier can give change from.
     */
    data class Cash(
        val showChangeFrom: Boolean = false,
        val changeOptions: List<Int> = emptyList(),
        val selectedChange: Int? = null
    ) : SelectedTypeInfo {

        /**
         * Offers, for each banknote, the smallest multiple of it above the cart total (for 1270:
         * 1300, 1500, 2000, 5000), at most [MAX_OPTIONS] of them. The cart's own change sum wins
         * over the one kept here.
         */
        fun withCart(cart: Cart): Cash {
            val total = cart.totalAmount
            val options = BANKNOTES
                .map { note -> (total / note + 1) * note }
                .distinct()
                .sorted()
                .take(MAX_OPTIONS)
            return copy(
                showChangeFrom = options.isNotEmpty(),
                changeOptions = options,
                selectedChange = cart.paymentInfo?.changeFrom ?: selectedChange
            )
        }

        private companion object {
            val BANKNOTES = listOf(100, 500, 1000, 5000)
            const val MAX_OPTIONS = 4
        }
    }
}
