/*
 * Wraps the list of eco options received as JSON; each option carries an id, a title, an optional
 * comment, a default on/off value and an optional price and count. Both classes define value
 * equality and hashing over all their fields, so whole responses can be compared by content.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

class EcoOptionsEntity {

    /**
     * lateinit: equals, hashCode and toString of this class read options, so calling any of them
     * before it is set throws.
     */
    @SerializedName("options")
    lateinit var options: List<EcoOptionEntity>

    class EcoOptionEntity {

        @SerializedName("id")
        lateinit var id: String

        @SerializedName("title")
        lateinit var title: String

        @SerializedName("comment")
        var comment: String? = null

        // Stays false when the JSON omits default_value, since Gson uses the no-argument
        // constructor and keeps this initializer.
        @SerializedName("default_value")
        var defaultValue: Boolean = false

        @SerializedName("item_price")
        var itemPrice: Int? = null

        @SerializedName("count")
        var itemCount: Int? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EcoOptionEntity) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (comment != other.comment) return false
            if (defaultValue != other.defaultValue) return false
            if (itemPrice != other.itemPrice) return false
            if (itemCount != other.itemCount) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + (comment?.hashCode() ?: 0)
            result = 31 * result + defaultValue.hashCode()
            result = 31 * result + (itemPrice?.hashCode() ?: 0)
            result = 31 * result + (itemCount?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "EcoOptionEntity(id=$id, title=$title, comment=$comment, defaultValue=$defaultValue, itemPrice=$itemPrice, itemCount=$itemCount)"
        }
    }

    /**
     * Delegates to List equality, so the same options in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EcoOptionsEntity) return false

        if (options != other.options) return false

        return true
    }

    override fun hashCode(): Int {
        return options.hashCode()
    }

    override fun toString(): String {
        return "EcoOptionsEntity(options=$options)"
    }

}
