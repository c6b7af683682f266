/*
 * Tag with a title, an optional icon and a mutable rating starting at zero.
 */
package ru.brarivex.android.domain.model

data class TagItem(
    val id: Int,
    val title: String,
    val isGeneral: Boolean,
    val iconUrl: String?,
    var rating: Long = 0
)
