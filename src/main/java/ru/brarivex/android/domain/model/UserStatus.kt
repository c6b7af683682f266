/*
 * Two flags: whether the user is registered and whether they hold a card.
 */
package ru.brarivex.android.domain.model

data class UserStatus(
    val isRegistered: Boolean,
    val isHasCard: Boolean
)
