/*
 * One row per banner seen on a promo page; the pair is unique.
 */
package ru.brarivex.android.data.db.banner

import androidx.room.Entity

@Entity(primaryKeys = ["bannerId", "promoPageId"])
class VisitedBannerDbModel(
    val promoPageId: Int,
    val bannerId: Int
) {
    companion object
}
