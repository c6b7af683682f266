/*
 * A Gson-mapped model of a user profile response. Each constructor property is filled from the
 * JSON key named in its SerializedName. Nested classes hold the loyalty card, feature flags, saved
 * payment cards and the orders update channel. Nullable types mark keys that may be missing or
 * null. Equality and hashing are written by hand over every property, so two users are equal only
 * when all nested values and lists also compare equal.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.user.ReferralEntity
import java.util.Date

/**
 * subscribedSms is private and is read through isSubscribedSms. cards and socket are var, so they
 * can be replaced after parsing, which changes equality and hash.
 */
class UserEntity(
    @SerializedName("profile_id") val profileId: Int?,
    @SerializedName("phone") val phone: String,
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("birthdate") val birthdate: Date?,
    @SerializedName("sex") val sex: Int,
    @SerializedName("register_date") val registerDate: Date?,
    @SerializedName("subscribe_sms") private val subscribedSms: Boolean?,
    @SerializedName("subscribe_email") val subscribedEmail: Boolean?,
    @SerializedName("bonus_card") val card: CardEntity?,
    @SerializedName("flags") val flags: FlagsEntity?,
    @SerializedName("referral_promo") val referral: ReferralEntity?,
    @SerializedName("compensations") val compensations: MutableList<CompensationEntity>?,
    @SerializedName("cards") var cards: List<PaymentCardEntity>,
    @SerializedName("update_orders") var socket: OrdersSocketInfoEntity?
) {
    /**
     * This class has no equals override, so UserEntity.equals compares socket by reference. Two
     * parsed users with the same hash and url are therefore unequal unless they share one socket
     * instance.
     */
    class OrdersSocketInfoEntity(
        @SerializedName("update_hash") val hash: String,
        @SerializedName("update_hash_url") val url: String
    )

    /**
     * As a data class, its equality covers all thirteen properties. The bonusesIncome comparison
     * depends on how BonusesIncomeEntity defines equals.
     */
    data class CardEntity(
        @SerializedName("code") val code: String?,
        @SerializedName("bonuses") val bonuses: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("percent") val percent: Float,
        @SerializedName("old_program") val isOldProgram: Boolean,
        @SerializedName("next_status_sum") val nextStatusSum: Float,
        @SerializedName("sum_to_keep_status") val sumToKeepStatus: Float,
        @SerializedName("next_status_days") val nextStatusDays: Int,
        @SerializedName("next_status_min_sum") val nextStatusMinSum: Float?,
        @SerializedName("current_sum") val currentSum: Float,
        @SerializedName("current_status_min_sum") val currentStatusMinSum: Float,
        @SerializedName("qrcode_url") val qrCodeUrl: String?,
        @SerializedName("new_bonus") val bonusesIncome: BonusesIncomeEntity?
    )

    /**
     * unratedOrdersCount is a var, so changing it in place changes the equals and hashCode of
     * these flags and of the enclosing UserEntity.
     */
    data class FlagsEntity(
        @SerializedName("has_current_orders") val hasCurrentOrders: Boolean,
        @SerializedName("has_history_orders") val hasHistoryOrders: Boolean,
        @SerializedName("unrated_order") val unratedOrder: Int?,
        @SerializedName("has_bingo") val hasBingo: Boolean?,
        @SerializedName("has_lottery") val hasLottery: Boolean?,
        @SerializedName("chat_disabled") val disableChat: Boolean?,
        @SerializedName("can_change_birthdate") val canChangeBirthday: Boolean?,
        @SerializedName("unrated_orders_count") var unratedOrdersCount: Int?
    )

    /**
     * The default flag is private and mutable. It can be read only through isDefault and changed
     * only through setDefault.
     */
    class PaymentCardEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("mask") val mask: String,
        @SerializedName("type") val system: String,
        @SerializedName("default") private var default: Boolean
    ) {
        val isDefault: Boolean
            get() = default

        // This mutates the card in place. Because default takes part in equals and hashCode,
        // flipping it changes this card's hash and the equality of any UserEntity whose cards list
        // holds it.
        fun setDefault(default: Boolean) {
            this.default = default
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentCardEntity) return false
            if (id != other.id) return false
            if (mask != other.mask) return false
            if (system != other.system) return false
            return default == other.default
        }

        // Folds the same four fields that equals checks, using a multiplier of 31, so equal cards
        // always produce equal hashes.
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + mask.hashCode()
            result = 31 * result + system.hashCode()
            result = 31 * result + default.hashCode()
            return result
        }

        override fun toString(): String {
            return "PaymentCardEntity(id=$id, mask=$mask, system=$system, default=$default)"
        }
    }

    /**
     * Returns false both when the key was absent and when it was sent as null.
     */
    fun isSubscribedSms(): Boolean {
        return subscribedSms ?: false
    }

    /**
     * Lists are compared with List.equals, element by element and in order. The same cards in a
     * different order make two users unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserEntity) return false

        if (profileId != other.profileId) return false
        if (phone != other.phone) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (birthdate != other.birthdate) return false
        if (sex != other.sex) return false
        if (registerDate != other.registerDate) return false
        // The raw nullable value is compared here. A null value and false are unequal, even though
        // isSubscribedSms returns false for both.
        if (subscribedSms != other.subscribedSms) return false
        if (subscribedEmail != other.subscribedEmail) return false
        if (card != other.card) return false
        if (flags != other.flags) return false
        if (referral != other.referral) return false
        if (compensations != other.compensations) return false
        if (cards != other.cards) return false
        if (socket != other.socket) return false

        return true
    }

    /**
     * Hashes every property that equals compares, so equal users hash alike. A null contributes 0,
     * and sex is added as its plain Int value.
     */
    override fun hashCode(): Int {
        var result = profileId ?: 0
        result = 31 * result + phone.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (birthdate?.hashCode() ?: 0)
        result = 31 * result + sex
        result = 31 * result + (registerDate?.hashCode() ?: 0)
        result = 31 * result + (subscribedSms?.hashCode() ?: 0)
        result = 31 * result + (subscribedEmail?.hashCode() ?: 0)
        result = 31 * result + (card?.hashCode() ?: 0)
        result = 31 * result + (flags?.hashCode() ?: 0)
        result = 31 * result + (referral?.hashCode() ?: 0)
        result = 31 * result + (compensations?.hashCode() ?: 0)
        result = 31 * result + cards.hashCode()
        result = 31 * result + (socket?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints the raw subscribedSms, so a missing value appears as null rather than false.
        return ("UserEntity(profileId=" + profileId) +
                ", phone=" + phone +
                ", name=" + name +
                ", email=" + email +
                ", birthdate=" + birthdate +
                ", sex=" + sex +
                ", registerDate=" + registerDate +
                ", subscribedSms=" + subscribedSms +
                ", subscribedEmail=" + subscribedEmail +
                ", card=" + card +
                ", flags=" + flags +
                ", referral=" + referral +
                ", compensations=" + compensations +
                ", cards=" + cards +
                ", socket=" + socket +
                ')'.toString()
    }
}
