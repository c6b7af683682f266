/*
 * A Parcelable promo page with its image, title and banners, plus an isNew flag that setEnabled
 * can change.
 */
package ru.brarivex.android.model.banner

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.brarivex.android.model.banner.util.BasePromoPage

@Parcelize
data class PromoPageModel(
    val id: Int,
    val imageUrl: String,
    val title: String,
    val banners: List<BannerModel>,
    var isNew: Boolean): BasePromoPage(), Parcelable{

    /**
     * Depends only on id; the data class hashCode also includes isNew and the banner list.
     */
    override fun computeHash(): Int = id

    override fun setEnabled(flag: Boolean) {
        this.isNew = flag
    }
}
