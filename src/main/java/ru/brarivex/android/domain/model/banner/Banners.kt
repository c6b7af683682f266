/*
 * Bundles banners with order and unread-count values; only isLockVersion is non-null.
 */
package ru.brarivex.android.domain.model.banner

data class Banners(
    val orderId: Int?,
    val isLockVersion: Boolean,
    val unreadMessageCount: Int?,
    val banners: List<Banner>?
)
