/*
 * Receives address suggestions. result stays null when the reply has no "result" key.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.GeoAddressEntity

class GetSuggestionsResponse {
    @SerializedName("success")
    private var success = false
    @SerializedName("result")
    var result: List<GeoAddressEntity>? = null
}
