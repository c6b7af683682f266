/*
 * Holds one banner's text, image, colour and destination data, and @Parcelize generates the code
 * to write it to a Parcel.
 */
package ru.brarivex.android.model.banner

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerModel(
    var id: Int,
    var imageUrl: String?,
    var title: String?,
    var text: String?,
    var color: String?,
    var bannerType: String?,
    var destinationType: Destinations,
    var categoryId: Int,
    var productId: Int,
    var url: String?,
    val landingPageUrl:String?,
    val landingPageId: Int?):Parcelable {

    /**
     * destinationType is non-null, so every banner carries one of these values, even if only
     * UNDEFINED.
     */
    enum class Destinations {
        PAGE,
        CATEGORY,
        PRODUCT,
        BONUS_CARD,
        LOTTERY,
        LANDING,
        UNDEFINED
    }
}
