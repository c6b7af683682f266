/*
 * Holds a user's profile, loyalty card, flags, referral, compensations, saved payment cards and
 * order-socket connection data as plain values. Nested types group the card and flag fields. Two
 * enums label values such as bonus reasons and card networks. Payment cards and their network enum
 * are Serializable.
 */
package ru.brarivex.android.domain.model

import java.io.Serializable
import java.util.Date
import ru.brarivex.android.domain.model.user.Referral

/**
 * Server-provided fields such as profileId, registerDate, card, flags, referral and compensations
 * are nullable. The secondary constructor for new users sets them and socketInfo to null, keeping
 * only the entered details and the cards.
 */
data class User(
    val profileId: Int?,
    val phone: String,
    val name: String?,
    val email: String?,
    val sex: Int,
    val registerDate: Date?,
    var birthday: Date?,
    val subscribedSms: Boolean?,
    val subscribedEmail: Boolean?,
    val card: Card?,
    val flags: Flags?,
    val referral: Referral?,
    val compensations: List<Compensation>?,
    val cards: List<UserPaymentCard>,
    val socketInfo: OrdersSocketInfo? //информация для подключения к каналу статусов заказа
) {
    //конструктор для новых пользователей
    constructor(
        name: String?, phone: String, email: String?, sex: Int, birthday: Date?,
        subscribedSms: Boolean?, subscribedEmail: Boolean?, cards: List<UserPaymentCard>
    ) : this(
        null, phone, name, email, sex, null, birthday,
        subscribedSms, subscribedEmail, null, null, null, null,
        cards, null
    )

    data class OrdersSocketInfo(
        val hash: String,
        val url: String
    )

    /**
     * Loyalty card state. nextStatusMinSum, qrCodeUrl and bonusesIncome may be null, while the
     * numeric progress fields are always present.
     */
    data class Card(
        val code: String?,
        val bonuses: String?,
        val status: String?,
        val percent: Float,
        val isOldProgram: Boolean,
        val nextStatusSum: Float,
        val sumToKeepStatus: Float,
        val nextStatusDays: Int,
        val nextStatusMinSum: Float?,
        val currentSum: Float,
        val currentStatusMinSum: Float,
        val qrCodeUrl: String?,
        val bonusesIncome: BonusesIncome?
    )

    data class BonusesIncome(
        val bonuses: Double,
        val reason: BonusesIncomeReason,
        val title: String,
    )

    /**
     * unratedOrder and unratedOrdersCount are nullable, so a missing value stays distinct from
     * zero.
     */
    data class Flags(
        val hasCurrentOrders: Boolean,
        val hasHistoryOrders: Boolean,
        val unratedOrder: Int?,
        val hasBingo: Boolean,
        val hasLottery: Boolean,
        val disableChat: Boolean,
        val canChangeBirthday: Boolean,
        val unratedOrdersCount: Int?
    )

    /**
     * isDefault is mutable and part of equals/hashCode; Serializable lets the card be passed through
     * a Bundle or Intent.
     */
    data class UserPaymentCard(
        val id: Int,
        val mask: String,
        val type: CardTypes,
        var isDefault: Boolean
    ) : Serializable

    @Suppress("unused")
    data class UserPaymentCardsWrapper(val cards: List<UserPaymentCard>) : Serializable

    @Suppress("unused")
    enum class BonusesIncomeReason {
        APP_FIRST_REGISTER,
        UNKNOWN;

        companion object {
            /**
             * Matching is exact and case-sensitive: "app_first_register" gives APP_FIRST_REGISTER,
             * while null, "APP_FIRST_REGISTER" or any other text gives UNKNOWN.
             */
            fun fromString(reason: String?): BonusesIncomeReason {
                return when (reason) {
                    "app_first_register" -> APP_FIRST_REGISTER
                    else -> UNKNOWN
                }
            }
        }
    }

    /**
     * Held by UserPaymentCard.type and declared Serializable along with that card.
     */
    enum class CardTypes : Serializable {
        MIR,
        VISA,
        MASTERCARD,
        UNDEFINED
    }

    enum class Sex {
        UNDEFINED,
        MALE,
        FEMALE
    }

}
