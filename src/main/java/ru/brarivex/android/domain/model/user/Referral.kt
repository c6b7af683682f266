package ru.brarivex.android.domain.model.user

/**
 * Реферальная акция пользователя: промокод и текст, которым им делятся.
 */
data class Referral(
    val title: String,
    val text: String,
    val promocode: String,
    val shareMessage: String
)
