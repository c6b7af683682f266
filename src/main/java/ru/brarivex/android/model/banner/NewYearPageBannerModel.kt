/*
 * A promo page known only by its id, whose isNew flag defaults to false and is Parcelable.
 */
package ru.brarivex.android.model.banner

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.brarivex.android.model.banner.util.BasePromoPage

@Parcelize
data class NewYearPageBannerModel(
        val id: Int,
        var isNew: Boolean = false
): BasePromoPage(), Parcelable {

    /**
     * Uses id alone, so changing isNew leaves this value unchanged.
     */
    override fun computeHash(): Int = id

    override fun setEnabled(flag: Boolean) {
        this.isNew = flag
    }
}
