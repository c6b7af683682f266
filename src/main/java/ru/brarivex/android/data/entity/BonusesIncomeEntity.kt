/*
 * Holds one bonus income record from JSON, an amount with its reason and title, and compares
 * records by value.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

class BonusesIncomeEntity(
    @SerializedName("bonus") val bonuses: Double,
    @SerializedName("reason") val reason: String,
    @SerializedName("title") val title: String
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusesIncomeEntity) return false

        // compareTo, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0, which
        // agrees with Double.hashCode below.
        if (bonuses.compareTo(other.bonuses) != 0) return false
        if (reason != other.reason) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bonuses.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "BonusesIncomeEntity(bonuses=$bonuses, reason=$reason, title=$title)"
    }
}
