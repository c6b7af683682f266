/*
 * Data class holding an info page's id, title and content.
 */
package ru.brarivex.android.domain.model

data class InfoPage(val id: Int, val title: String, val content: String)
