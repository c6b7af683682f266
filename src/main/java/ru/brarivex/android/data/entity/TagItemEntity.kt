/*
 * Gson-mapped tag with id, title, general flag and optional icon, where JSON "icon" fills iconUrl.
 * equals and hashCode cover all four fields, so tags from two responses match only when every
 * field matches.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

class TagItemEntity(
    @field:SerializedName("icon")
    var iconUrl: String?,
    @field:SerializedName("id")
    var id: Int,
    @field:SerializedName("is_general")
    var isGeneral: Boolean,
    @field:SerializedName("title")
    var title: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagItemEntity) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (isGeneral != other.isGeneral) return false
        if (iconUrl != other.iconUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + isGeneral.hashCode()
        // A null iconUrl contributes 0, so tags without an icon still hash from their other three
        // fields.
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TagItemEntity(id=$id, title=$title, isGeneral=$isGeneral, iconUrl=$iconUrl)"
    }

}
