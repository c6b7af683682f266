/*
 * Identifies a cancelled promo event by id, with an optional title and reason.
 */
package ru.brarivex.android.domain.model

data class CancelledPromoEvent(val id: Int, val title: String?, val reason: String?)
