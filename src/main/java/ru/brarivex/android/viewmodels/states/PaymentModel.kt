/*
 * Holds the payment method currently selected and the list of methods offered. Each method is a
 * generic PaymentType, a specific saved user card, or a specific SBP member app.
 */
package ru.brarivex.android.viewmodels.states

import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.sbp.SbpMember

data class PaymentModel(
    val selectedPaymentMethod: PaymentMethod,
    val paymentMethodList: List<PaymentMethod>,
) {
    sealed interface PaymentMethod {
        data class Common(val paymentType: PaymentType) : PaymentMethod
        data class CertainCard(val userCard: User.UserPaymentCard) : PaymentMethod
        data class CertainSbpApp(val sbpMember: SbpMember) : PaymentMethod
    }
}
