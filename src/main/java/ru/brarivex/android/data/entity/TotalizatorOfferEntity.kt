/*
 * Gson model of an offer made up of blocks, each with a bonus, a type string, a title and an
 * optional list of option strings. Neither class overrides equals, so instances compare by
 * reference.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

class TotalizatorOfferEntity(
    @field:SerializedName("blocks")
    var blocks: List<TotalizatorBlockEntity>,
    @field:SerializedName("id")
    var id: Int,
    @field:SerializedName("image_header")
    var imageHeader: String?,
    @field:SerializedName("title")
    var title: String?
) {

    class TotalizatorBlockEntity(
        @field:SerializedName("bonus")
        var bonus: Int,
        @field:SerializedName("options")
        var options: List<String>?,
        @field:SerializedName("title")
        var title: String,
        @field:SerializedName("type")
        var type: String
    )

}
