/*
 * Checks a cart before an order is placed and emits one Result naming the first problem found, or
 * Success. The checks run in a fixed order inside a when, so an earlier one hides later ones. That
 * order is the sign-in token, delivery address, payment type, chosen time, email for online
 * payment, schedule, stock, then unapproved ingredient changes. Every branch calls onSuccess, so
 * these checks report problems as values rather than as stream errors.
 */
package ru.brarivex.android.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.Date
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.cart.ScheduleModel
import ru.brarivex.android.util.Utility

class CheckCartUseCase(
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler,
    private val appCache: AppCache
) : UseCase<CheckCartUseCase.Result, CheckCartUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<Result> {
        return Single.create { subscriber ->
            val cart = params.cart
            when {
                // A missing token stops the check first, before any cart field is read.
                appCache.token == null -> subscriber.onSuccess(Result.ErrorWithMessage("Необходима авторизация"))

                cart.orderType == OrderType.Type.DELIVERY && cart.address == null ->
                    subscriber.onSuccess(Result.ErrorWithMessage("Выберите адрес доставки для продолжения!"))

                // Past this branch payType is smart-cast to non-null, which the isOnlinePayment
                // check below relies on.
                params.payType == null || params.payType == PaymentType.Type.UNDEFINED ->
                    subscriber.onSuccess(Result.ShowSelectPaymentDialog)

                // Restaurant orders need no time here. Other types get a message chosen by whether
                // they are deliveries.
                cart.deliveryTime == null && cart.orderType != OrderType.Type.RESTAURANT ->
                    if (cart.orderType == OrderType.Type.DELIVERY) {
                        subscriber.onSuccess(Result.ErrorWithMessage("Укажите желаемое время доставки"))
                    } else {
                        subscriber.onSuccess(Result.ErrorWithMessage("Укажите желаемое время приготовления"))
                    }

                params.payType.isOnlinePayment && !Utility.isValidEmail(params.mail) -> subscriber.onSuccess(Result.MailFailed)

                needsScheduleStop(cart) -> subscriber.onSuccess(Result.ShowScheduleStopDialog)

                hasInsufficientStock(cart) -> subscriber.onSuccess(Result.ShowStopList)

                hasIngredientConflicts(cart) -> subscriber.onSuccess(Result.ShowConfirmIngredientChange)

                else -> subscriber.onSuccess(Result.Success)
            }
        }
    }

    /**
     * True when any item has a known maximum below its quantity, e.g. maxQuantity 2 with quantity
     * 3. A null maximum never flags.
     */
    private fun hasInsufficientStock(cart: Cart): Boolean {
        return cart.items.any { item ->
            item.maxQuantity != null && item.maxQuantity < item.quantity
        }
    }

    /**
     * No schedule, or an empty one, never stops the order. A missing time on a non-restaurant
     * order counts as a stop.
     */
    private fun needsScheduleStop(cart: Cart): Boolean {
        if (cart.schedule == null || cart.schedule.isEmpty()) {
            return false
        }
        if (cart.deliveryTime == null && cart.orderType != OrderType.Type.RESTAURANT) {
            return true
        }
        // For restaurant orders, a null time is checked against now. A zero time is checked
        // against minimumDeliveryTime, or against now if that is also null.
        if (cart.orderType == OrderType.Type.RESTAURANT) {
            var deliveryTime = cart.deliveryTime
            // A zero time means "as soon as possible" and falls back to the day time
            if (deliveryTime != null && deliveryTime.time == 0L) {
                deliveryTime = cart.minimumDeliveryTime
            }
            return !ScheduleModel.isAvailable(deliveryTime ?: Date(), cart.schedule)
        }
        // Other orders pass only with a nonzero time inside the schedule, so a zero time counts as
        // a stop.
        return !(cart.deliveryTime != null &&
                cart.deliveryTime.time != 0L &&
                ScheduleModel.isAvailable(cart.deliveryTime, cart.schedule))
    }

    /**
     * Flags only unapproved changes that some cart item references by id. The return inside
     * forEach exits the whole function at the first match, and a null change list means no
     * conflict.
     */
    private fun hasIngredientConflicts(cart: Cart): Boolean {
        cart.ingredientsChanges?.forEach { change ->
            if (!change.isApproval) {
                cart.items.forEach { item ->
                    if (item.ingredientsChanges.contains(change.id)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Only ErrorWithMessage carries data; the other cases are data objects.
     */
    sealed class Result {
        data object Success : Result()
        data object ShowSelectPaymentDialog : Result()
        data object ShowScheduleStopDialog : Result()
        data object ShowStopList : Result()
        data object MailFailed : Result()
        data class ErrorWithMessage(val message: String) : Result()
        data object ShowConfirmIngredientChange : Result()
    }

    /**
     * mail and payType may be null. A null payType yields ShowSelectPaymentDialog once the token
     * and address checks pass.
     */
    data class Params(
        val cart: Cart,
        val mail: String?,
        val payType: PaymentType.Type?
    )
}
