/*
 * Holds donation campaign info parsed by Gson: an active flag and optional display details with
 * titles, description, images and an accent color.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

class DonationInfoEntity {

    /**
     * The no-argument constructor lets Gson run these initializers, so a missing key leaves
     * isActive false and details null.
     */
    @SerializedName("is_active")
    var isActive: Boolean = false

    @SerializedName("info")
    var details: Details? = null

    class Details {

        @SerializedName("title")
        lateinit var title: String

        @SerializedName("donate_title")
        lateinit var shortTitle: String

        @SerializedName("description")
        lateinit var description: String

        @SerializedName("description_link")
        var descriptionLink: String? = null

        @SerializedName("image_url")
        lateinit var imageUrl: String

        @SerializedName("icon_url")
        lateinit var iconUrl: String

        @SerializedName("accent_color")
        var accentColor: String? = null

    }

}
