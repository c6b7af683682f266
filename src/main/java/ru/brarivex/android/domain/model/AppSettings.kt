/*
 * Carries app settings flags and counters; only hasNewVersion is non-nullable, all others may be
 * null.
 */
package ru.brarivex.android.domain.model

data class AppSettings(
    val isLockVersion: Boolean?,
    val hasNewVersion: Boolean,
    val chatUnreadMessage: Int?,
    val metrikaParams: HashMap<String, String>?,
    val currentOrderId: Int?,
    val hasYearReview: Boolean?,
    val xorPromoEventsBonuses: Boolean?
)
