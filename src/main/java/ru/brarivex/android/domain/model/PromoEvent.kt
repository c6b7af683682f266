/*
 * Holds one promotion as immutable values: its texts, promo code, status, reward and optional
 * gifts and payment condition. The nested PaymentType converts in both directions, from numeric
 * codes and from the domain-wide PaymentType.Type to its own three constants.
 */
package ru.brarivex.android.domain.model

data class PromoEvent(
    val id: Int,
    val title: String?,
    val promocode: String?,
    val isStackable: Boolean,
    val description: String?,
    val showDeliveryPopup: Boolean,
    val btnTextApply: String?,
    val btnTextRefuse: String?,
    val status: Status,
    val reward: Reward,
    val gifts: Gifts?,
    val error: String?,
    val coverImageURI: String?,
    val isAuto: Boolean,
    val paymentCondition: PaymentCondition?
) {

    data class Reward(
        val visualType: VisualType,
        val description: String,
        val products: List<Product>
    )

    data class Gifts(
        val maxQuantity: Int,
        val products: List<Product>
    )

    data class Product(
        val id: Int,
        val name: String,
        val photo: String,
        val maxQuantity: Int?,
        val count: Int
    )

    data class PaymentCondition(
        val type: PaymentType,
        val bonuses: Float
    )

    enum class Status {
        ACTIVE,
        INACTIVE,
        ERROR
    }

    enum class VisualType {
        ORDER_DISCOUNT,
        GIFT,
        CATALOG_DISCOUNT
    }

    /**
     * value is the numeric code that fromValue reads back into a constant.
     */
    enum class PaymentType(val value: Int) {
        CASH(0),
        ONLINE(3),
        SBP(5);

        companion object {
            /**
             * Codes 0, 3 and 5 map to CASH, ONLINE and SBP. Any other number, such as 1, throws
             * IllegalArgumentException, so callers must pass only these codes.
             */
            fun fromValue(value: Int): PaymentType = when (value) {
                0 -> CASH
                3 -> ONLINE
                5 -> SBP
                else -> throw IllegalArgumentException("Invalid value: $value")
            }
            /**
             * Unlike fromValue, this returns null instead of throwing for any Type other than
             * CASH, ONLINE or SBP, so callers must handle the missing case.
             */
            fun fromType(type: ru.brarivex.android.domain.model.PaymentType.Type): PromoEvent.PaymentType? = when (type) {
                ru.brarivex.android.domain.model.PaymentType.Type.CASH -> CASH
                ru.brarivex.android.domain.model.PaymentType.Type.ONLINE -> ONLINE
                ru.brarivex.android.domain.model.PaymentType.Type.SBP -> SBP
                else -> null
            }
        }
    }

}
