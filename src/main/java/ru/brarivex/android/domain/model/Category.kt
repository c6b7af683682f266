/*
 * A catalog category with parent id, title, tags and a sort flag.
 */
package ru.brarivex.android.domain.model

data class Category(val id: Int, val parentId: Int, val title: String, val isSortOrderAsRating: Boolean, val tags: List<TagItem>)
