/*
 * Gson model of settings sent by the server: version lock and new-version flags, unread chat
 * count, metrika key/value pairs, current order id, year review flag and bonus system options. The
 * nested MetrikaParam and BonusSystemSettingsEntity classes are plain value holders. Their equals
 * and hashCode feed into the outer object's comparison and hash.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

class SettingsEntity(
    @field:SerializedName("is_lock_version")
    var isLockVersion: Boolean?,
    @field:SerializedName("has_new_version")
    var hasNewVersion: Boolean,
    @field:SerializedName("chat_unread_message")
    var chatUnreadMessage: Int?,
    @field:SerializedName("metrika_params")
    var metrikaParams: List<MetrikaParam>?,
    @field:SerializedName("current_order_id")
    var currentOrderId: Int?,
    @field:SerializedName("year_review")
    var hasYearReview: Boolean?,
    @field:SerializedName("bonus_system_settings")
    var bonusSystemSettingsEntity: BonusSystemSettingsEntity
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsEntity) return false
        if (isLockVersion != other.isLockVersion) return false
        if (hasNewVersion != other.hasNewVersion) return false
        if (chatUnreadMessage != other.chatUnreadMessage) return false
        if (metrikaParams != other.metrikaParams) return false
        if (currentOrderId != other.currentOrderId) return false
        if (hasYearReview != other.hasYearReview) return false
        if (bonusSystemSettingsEntity != other.bonusSystemSettingsEntity) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value returns 0 for null, so the nullable fields here
        // and below need no explicit null check.
        var result = isLockVersion.hashCode()
        result = 31 * result + hasNewVersion.hashCode()
        result = 31 * result + chatUnreadMessage.hashCode()
        // List hashCode combines the hashes of its elements, so MetrikaParam.hashCode decides this
        // part.
        result = 31 * result + metrikaParams.hashCode()
        result = 31 * result + currentOrderId.hashCode()
        result = 31 * result + hasYearReview.hashCode()
        result = 31 * result + bonusSystemSettingsEntity.hashCode()
        return result
    }

    override fun toString(): String {
        return "SettingsEntity(isLockVersion=$isLockVersion, hasNewVersion=$hasNewVersion, chatUnreadMessage=${chatUnreadMessage}, metrikaParams=$metrikaParams, currentOrderId=$currentOrderId, hasYearReview=$hasYearReview, bonusSystemSettingsEntity=$bonusSystemSettingsEntity)"
    }

    /**
     * One string key/value pair from metrika_params. Equality and hash use both strings.
     */
    class MetrikaParam(
        @field:SerializedName("key")
        var key: String,
        @field:SerializedName("value")
        var value: String
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MetrikaParam) return false
            if (key != other.key) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return "MetrikaParam(key=$key, value=$value)"
        }
    }

    /**
     * Holds the single bonus system flag. It is nullable, so equality tells apart true, false and
     * null.
     */
    class BonusSystemSettingsEntity(
        @field:SerializedName("xor_promoevents_bonuses")
        var xorPromoEventsBonuses: Boolean?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BonusSystemSettingsEntity) return false
            if (xorPromoEventsBonuses != other.xorPromoEventsBonuses) return false
            return true
        }

        override fun hashCode(): Int {
            return xorPromoEventsBonuses.hashCode()
        }

        override fun toString(): String {
            return "BonusSystemSettingsEntity(xorPromoEventsBonuses=$xorPromoEventsBonuses)"
        }

    }
}
