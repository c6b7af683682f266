/*
 * Drives tip payment for an order. setOrder must run before setGooglePay or selectPaymentType,
 * because it fills the payment type list they read. sendTips then takes one of three routes: it
 * hands a Google Pay request to the view, opens the cloud payment screen for an online type
 * without a card, or sends the tip through the use case. orderId, amount, the selected type and
 * the Google Pay flag carry over between these calls.
 */
package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.brarivex.android.domain.interactor.order.SendTipsUseCase
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.order.TipsResult
import ru.brarivex.android.model.PaymentCardModel
import ru.brarivex.android.model.PaymentTypeModel
import ru.brarivex.android.model.mapper.PaymentTypeModelMapper
import ru.brarivex.android.model.mapper.UserModelMapper
import ru.brarivex.android.util.GooglePayUtility
import ru.brarivex.android.view.TipsView

@InjectViewState
class TipsPresenter(
    private val paymentTypeMapper: PaymentTypeModelMapper,
    private val userMapper: UserModelMapper,
    private val sendTipsUseCase: SendTipsUseCase
) : BasePresenter<TipsView>() {

    private var orderId: Int? = null
    private var amount: Int? = null
    /**
     * Filled only by setOrder; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentTypes: List<PaymentType>
    private var selectedPaymentType: PaymentType? = null
    private var googlePay: Boolean = false

    fun setAmount(amount: Int) {
        this.amount = amount
    }

    fun setGooglePay(isGooglePay: Boolean) {
        googlePay = isGooglePay

        // A default is picked only when nothing is selected yet, so an earlier choice survives.
        // With Google Pay on and no GPAY entry in the list, the selection stays null.
        if (selectedPaymentType == null) {
            selectedPaymentType = if (isGooglePay) {
                paymentTypes.firstOrNull { it.payType == PaymentType.Type.GPAY }
            } else {
                paymentTypes.firstOrNull()
            }
        }

        viewState.updatePaymentTypes(paymentTypes, selectedPaymentType)
    }

    fun setOrder(orderId: Int?, types: List<PaymentTypeModel>) {
        this.orderId = orderId
        // A null mapping result becomes an empty list, so later lookups find nothing.
        paymentTypes = paymentTypeMapper.toDomainList(types) ?: emptyList()
    }

    fun selectPaymentType(value: PaymentType.Type) {
        // A type missing from the list leaves the current selection unchanged.
        paymentTypes.find { it.payType == value }?.let {
            selectedPaymentType = it
        }
    }

    fun showOrderId() {
        viewState.navigateToReceipt(orderId!!)
    }

    fun sendTips(gToken: String?, card: PaymentCardModel?) {
        if (amount == 0) {
            return
        }
        viewState.showLoading(true)

        // Runs only before a token exists; when the view calls again with one, the same method
        // skips ahead to the use case. An amount of 150 goes into the request as "150".
        if (gToken.isNullOrEmpty() && selectedPaymentType?.payType == PaymentType.Type.GPAY && googlePay) {
            val merchant = selectedPaymentType?.merchant
            val gateway = selectedPaymentType?.gateway

            if (!merchant.isNullOrEmpty() && !gateway.isNullOrEmpty()) {
                GooglePayUtility.buildPaymentDataRequest(amount.toString(), gateway, merchant)?.let {
                    viewState.navigateToGooglePayment(it.toString())
                    viewState.showLoading(false)
                    return
                }
            }
        }

        // With no card yet, merchant and gateway are passed as ident and publicId. A later call
        // that carries a card sends the tip instead.
        if (selectedPaymentType?.payType == PaymentType.Type.ONLINE) {
            selectedPaymentType?.merchant?.let { ident ->
                selectedPaymentType?.gateway?.let { publicId ->
                    if (card == null) {
                        viewState.showLoading(false)
                        viewState.navigateToCloudPayment(ident, publicId)
                        return
                    }
                }
            }
        }

        sendTipsUseCase.execute(object : DisposableSingleObserver<TipsResult>() {
            override fun onSuccess(tipsResult: TipsResult) {
                viewState.showLoading(false)

                val paymentUrl = tipsResult.paymentUrl
                // A null or empty URL means nothing is left to pay, so the receipt is shown.
                if (paymentUrl.isNullOrEmpty()) {
                    viewState.navigateToReceipt(orderId!!)
                } else {
                    viewState.navigateToPayment(paymentUrl)
                }
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                viewState.showException(e)
            }
        }, SendTipsUseCase.Params(orderId!!, amount!!, gToken, userMapper.toDomainPaymentCard(card)))

    }

}
