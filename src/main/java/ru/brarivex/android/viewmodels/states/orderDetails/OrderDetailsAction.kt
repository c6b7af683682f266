/*
 * Describes, as plain value types, the actions an order-details screen can be told to perform:
 * showing dialogs for address, date, payment, schedule, minimum amount, time confirmation and
 * errors, or opening card, bank and payment flows. Each action is either a data-free singleton
 * object or a data class whose fields carry what the target dialog or flow needs. Because the
 * interface is not sealed, a `when` expression over these types needs an else branch.
 */
package ru.brarivex.android.viewmodels.states.orderDetails

import java.util.Date
import java.util.TimeZone
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.WorkTime
import ru.brarivex.android.domain.model.cart.ScheduleModel
import ru.brarivex.android.model.cart.CartItemModel

interface OrderDetailsAction {
    object Default : OrderDetailsAction
    /**
     * As data classes, two actions built with equal fields are equal, so anything that drops equal
     * repeats would also drop a second identical request.
     */
    data class ShowSelectAddressDialog(val isNotDelivery: Boolean, val isUserIntent: Boolean) : OrderDetailsAction
    /**
     * Only minDate is required; a receiver must handle initialDate, restaurantWorkTime and
     * displayTimeZone each being null.
     */
    data class ShowSelectDateDialog(val minDate: Date, val initialDate: Date?, val restaurantWorkTime: WorkTime?, val hasSchedule: Boolean, val displayTimeZone: TimeZone?) : OrderDetailsAction
    object ShowSelectPaymentDialog : OrderDetailsAction
    /**
     * A null schedule and an empty schedule list are distinct values here.
     */
    data class ShowScheduleWarningDialog(
        val cartItems: List<CartItemModel>,
        val schedule: List<ScheduleModel>?,
    ) : OrderDetailsAction
    data class ShowTaldaVelDialog(val merchant: String, val gateway: String, val bankInvoiceId: String, val onlineId: String) : OrderDetailsAction
    data class ShowMinimumAmountDialog(val isSpecialMinAmount: Boolean, val minimumAmount: Int) : OrderDetailsAction

    data class ShowDeliveryClosestSelfDialog(val displayTimeZone: TimeZone?):OrderDetailsAction

    data class ShowConfirmTimeDialog(val errorMessage: String?, val type: OrderType.Type, val deliveryTime: Date?, val displayTimeZone: TimeZone?) : OrderDetailsAction

    object ShowSbpListDialog : OrderDetailsAction
    object ShowStopList : OrderDetailsAction
    object ShowConfirmIngredientChange : OrderDetailsAction
    data class ShowErrorDialog(val errorMessage: String?) : OrderDetailsAction
    data class ShowErrorAfterStopListDialog(val message: String?) : OrderDetailsAction

    data class ShowCurrentOrder(val onlineId: String?) : OrderDetailsAction

    data class ShowAddNewCard(
        val merchant: String,
        val price: Int,
    ) : OrderDetailsAction

    data class OpenTaldaVel(
        val bankInvoiceId: String,
        val paymentUrl: String
    ) : OrderDetailsAction

    data class ShowPayment(
        val paymentUrl: String?
    ) : OrderDetailsAction

    /**
     * The payment and QR links are always present, while the bank name, package and intent link
     * may be null.
     */
    data class ShowSbpPayment(
        val paymentUrl: String,
        val qrUrl: String,
        val bankName: String?,
        val bankPackage: String?,
        val intentUrl: String?
    ) : OrderDetailsAction

    data class ShowGooglePayment(
        val request: String,
    ) : OrderDetailsAction
}
