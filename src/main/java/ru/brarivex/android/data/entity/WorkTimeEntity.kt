/*
 * Gson-mapped working hours for one day: a day number, a full-day flag and optional start and end
 * time strings. All four fields take part in hand-written equality and hashing.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

/**
 * All fields are mutable and have defaults. Keys missing from the JSON leave day at 0, isFullDay
 * false, and start and end null.
 */
class WorkTimeEntity {
    @SerializedName("day")
    var day: Int = 0;

    @SerializedName("fullDay")
    var isFullDay: Boolean = false;

    @SerializedName("start")
    var start: String? = null;

    @SerializedName("end")
    var end: String? = null;

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkTimeEntity) return false

        if (day != other.day) return false
        if (isFullDay != other.isFullDay) return false
        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    /**
     * A null start or end contributes 0, so two entries that both lack times hash alike,
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = day
        result = 31 * result + isFullDay.hashCode()
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ("WorkTimeEntity(day=" + day) +
                ", isFullDay=" + isFullDay +
                ", start=" + start +
                ", end=" + end +
                ')'.toString()
    }
}
