/*
 * Plain class pairing an id with a title, compared by identity.
 */
package ru.brarivex.android.domain.model

class KitchenComment(
    val id: Int,
    val title: String
)
