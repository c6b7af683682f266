/*
 * Describes a bonus program that Gson reads from JSON: title texts, an agreement page reference
 * and a list of levels. Each level has a title, a percent and optional sum bounds. Both classes
 * define value equality, hashCode and toString over all their fields. Two programs are equal only
 * when their level lists match element by element, in the same order.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

class BonusProgramEntity(
        @SerializedName("agreement_link_title")val agreementLinkTitle: String,
        @SerializedName("agreement_page_id") val agreementPageId: Int,
        @SerializedName("levels") val levels: List<BonusProgramLevelEntity>,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("title") val title: String
){

    /**
     * One level of the program. Either sum bound may be null, and a null bound is equal only to
     * another null.
     */
    class BonusProgramLevelEntity(
            @SerializedName("title") val title: String,
            @SerializedName("percent") val percent: Int,
            @SerializedName("min_sum") val minSum: Int?,
            @SerializedName("max_sum") val maxSum: Int?
    ){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BonusProgramLevelEntity) return false

            if (title != other.title) return false
            if (percent != other.percent) return false
            if (minSum != other.minSum) return false
            if (maxSum != other.maxSum) return false

            return true
        }

        /**
         * Folds fields in the order equals checks them, with multiplier 31. A null bound adds 0,
         * so a level with both bounds null hashes from title and percent alone.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + percent
            result = 31 * result + (minSum?.hashCode() ?: 0)
            result = 31 * result + (maxSum?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BonusProgramLevelEntity(title=$title, percent=$percent, minSum=$minSum, maxSum=$maxSum)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusProgramEntity) return false

        // Levels are compared first; list equality calls each level's equals in order, so the same
        // levels in a different order make programs unequal.
        if (levels != other.levels) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (agreementLinkTitle != other.agreementLinkTitle) return false
        if (agreementPageId != other.agreementPageId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = levels.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + agreementLinkTitle.hashCode()
        result = 31 * result + agreementPageId
        return result
    }

    override fun toString(): String {
        return "BonusProgramEntity(levels=$levels, title=$title, subtitle=$subtitle, agreementLinkTitle=$agreementLinkTitle, agreementPageId=$agreementPageId)"
    }
}
