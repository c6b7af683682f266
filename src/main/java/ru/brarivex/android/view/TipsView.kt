/*
 * Declares what a tips presenter can ask of its screen: open a payment flow, list payment types
 * with an optional current one, and open a receipt by order id.
 */
package ru.brarivex.android.view

import moxy.MvpView
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

interface TipsView : ShowLoadingView, ShowErrorView, MvpView {
    fun navigateToCloudPayment(key: String, gateway: String)

    fun navigateToGooglePayment(request: String)

    fun navigateToPayment(url: String)

    fun updatePaymentTypes(types: List<*>, currentType: PaymentType?)

    fun navigateToReceipt(orderId: Int)
}
