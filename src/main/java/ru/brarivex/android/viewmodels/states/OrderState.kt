/*
 * Turns one Order into the display state for an order screen. The public constructor splits the
 * order's products, builds address and payment details through AdditionalInfo.fromOrder, and works
 * out through AdditionalProductsInfo.fromOrder whether the extras can still be edited. Both
 * factories take the same isPastOrder flag. The shared groupProducts helper collapses repeated
 * additional products into one line each.
 */
package ru.brarivex.android.viewmodels.states

import java.util.Date
import java.util.TimeZone
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.Order

data class OrderState private constructor(
    val additionalInfo: AdditionalInfo,
    val productsHolder: Products,
    val additionalProductsInfo: AdditionalProductsInfo,
) {

    @JvmInline
    value class Products(val list: List<Order.Product>)

    /**
     * Only non-additional products go into productsHolder; additional ones reach the screen only
     * in grouped form through AdditionalProductsInfo.
     */
    constructor(order: Order, isPastOrder: Boolean) : this(
        AdditionalInfo.fromOrder(order, isPastOrder),
        Products(order.products.filter { !it.isAdditional }),
        AdditionalProductsInfo.fromOrder(order, isPastOrder)
    )

    interface RepeatOrderDialogType {
        data class StopList(
            val address: String,
            val productsRemoved: List<CartItem>,
            val canGoToCart: Boolean
        ) : RepeatOrderDialogType

        data object CartIsNotEmpty : RepeatOrderDialogType

        data object CartIsEmpty : RepeatOrderDialogType
    }

    data class FundDonationStrings(
        val description: String,
        val imageUrl: String,
        val thanks: String,
    )


    data class AdditionalProductsInfo(
        val list: List<Order.Product>,
        val hasFreeAdditionalProducts: Boolean,
        val isEditAvailable: Boolean,
        val isPastOrder: Boolean,
        val editState: EditState
    ) {

        enum class EditState {
            CAN_EDIT,
            TOO_LATE,
            EMPTY_NO_EDIT,
            PAST_ORDER
        }
        companion object {
            fun fromOrder(order: Order, isPastOrder: Boolean): AdditionalProductsInfo {
                // Editing is possible only in stage FIRST or SECOND and only when
                // order.additionalProducts has entries; isPastOrder is not checked here.
                val isOrderInEditableState = (order.orderStage == Order.OrderStage.FIRST || order.orderStage == Order.OrderStage.SECOND) &&
                    order.additionalProducts.isNotEmpty()
                // A null freeCount counts as zero.
                val calculatedFreeAdditionalProductsCount = order.additionalProducts.sumOf { it.freeCount ?: 0 }
                val hasFreeAdditionalProducts = if (calculatedFreeAdditionalProductsCount > 0) {
                    true
                } else {
                    // Сгруппированные дополнительные продукты заказа
                    val map = groupProducts(order)
                    // This is the fallback when no freeCount is set: a grouped product is free
                    // only if its summed price is zero. For example, two entries with the same id
                    // at 0 and 50 give 50, so they do not count as free.
                    map.any { it.price == 0 }
                }
                val alreadyPrepared = order.orderStage == Order.OrderStage.THIRD || order.orderStage == Order.OrderStage.FOURTH
                // The branches are checked in order. A past order in stage THIRD with free extras
                // gets TOO_LATE. The same order without free extras gets PAST_ORDER, which is also
                // the result for non-past orders that match no earlier case.
                val editState = if (isOrderInEditableState && !isPastOrder) EditState.CAN_EDIT else {
                    if (!hasFreeAdditionalProducts && order.additionalProducts.isEmpty())
                        EditState.EMPTY_NO_EDIT
                    else if (order.additionalProducts.isNotEmpty() && hasFreeAdditionalProducts && alreadyPrepared)
                        EditState.TOO_LATE
                    else
                        EditState.PAST_ORDER
                }
                // isEditAvailable stores the stage check alone, so it can be true for a past order
                // whose editState is not CAN_EDIT.
                return AdditionalProductsInfo(groupProducts(order), hasFreeAdditionalProducts, isOrderInEditableState, isPastOrder, editState)
            }
        }
    }

    data class AdditionalInfo(
        val address: String,
        val comment: String?,
        val paymentType: PaymentType,
        val deliveryType: DeliveryType,
        val isPastOrder: Boolean,
        val deliveryDate: Date?,
        val orderStateText: String,
        val paymentTitle: String?,
        val displayTimeZone: TimeZone?
    ) {
        companion object {
            fun fromOrder(order: Order, isPastOrder: Boolean): AdditionalInfo {
                val paymentType = PaymentType.fromOrder(order)
                val deliveryType = DeliveryType.fromValue(order.deliveryType)
                // An address comment is kept only for courier delivery.
                val comment = if (deliveryType == DeliveryType.DELIVERY) order.addressComment else null

                // Pickup types show the department address. Any other type builds the string from
                // address plus ", postfix" when the postfix is not blank. The empty-string
                // fallback can only apply to the pickup branch, since the other branch always
                // yields a String.
                val address = (
                    if (deliveryType == DeliveryType.HALL || deliveryType == DeliveryType.SELF)
                        order.departmentAddress
                    else {
                        "${order.address}" + if (order.addressPostfix.isNullOrBlank()) "" else ", ${order.addressPostfix}"
                    }
                    ) ?: ""

                return AdditionalInfo(
                    address,
                    comment,
                    paymentType,
                    deliveryType,
                    isPastOrder,
                    order.deliveryDate,
                    order.status.title,
                    order.paymentTitle,
                    order.displayTimeZone
                )
            }
        }
        enum class PaymentType {
            ALREADY_PAID,
            IN_DEPARTMENT,
            COURIER_CASH,
            COURIER_CASHLESS;

            companion object {
                /**
                 * This matches the raw order strings, not DeliveryType. Cash with "delivery" gives
                 * COURIER_CASH, and cash with any other delivery value gives IN_DEPARTMENT.
                 * "cashless" gives COURIER_CASHLESS whatever the delivery type. Any other value,
                 * null included, gives ALREADY_PAID.
                 */
                fun fromOrder(order: Order): PaymentType {
                    return when (order.paymentType) {
                        "cash" -> {
                            when (order.deliveryType) {
                                "delivery" -> {
                                    COURIER_CASH
                                }

                                else -> {
                                    IN_DEPARTMENT
                                }
                            }
                        }

                        "cashless" -> {
                            COURIER_CASHLESS
                        }

                        else -> ALREADY_PAID
                    }
                }
            }
        }

        enum class DeliveryType {
            DELIVERY,
            SELF,
            HALL,
            CERTIFICATE,
            DONATION,
            UNDEFINED;

            companion object {
                /**
                 * Null or unknown values map to UNDEFINED.
                 */
                fun fromValue(value: String?): DeliveryType = when (value) {
                    "hall" -> HALL
                    "self" -> SELF
                    "delivery" -> DELIVERY
                    "gift_certificate" -> CERTIFICATE
                    "donation" -> DONATION
                    else -> UNDEFINED
                }
            }
        }

        /**
         * Uses the same two types that select the department address in fromOrder.
         */
        val isPickup: Boolean
            get() = deliveryType == DeliveryType.HALL || deliveryType == DeliveryType.SELF
    }


    companion object {
        /**
         * Показываем topping-и с количеством и ценой за одну позицию в заказе
         */
        private fun groupProducts(order: Order): List<Order.Product> {
            // Groups the additional products by id. Price and quantity are summed, and every other
            // field is copied from the first entry. For example, two entries for id 7 at price 30
            // and quantity 1 become one item with price 60 and quantity 2. Groups keep the order
            // in which each id first appears.
            return order.products
                .filter { it.isAdditional }
                .groupBy { it.id }
                .mapValues { (_, list) ->
                    val price = list.sumOf { it.price }
                    val quantity = list.sumOf { it.quantity }
                    list.first().copy(price = price, quantity = quantity)
                }.values.toList()
        }
    }
}
