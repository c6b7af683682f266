/*
 * Holds routes plus a text status code and an error.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.OsmRouteEntity

class OsmRoutesResponse {

    @SerializedName("code")
    private var success: String? = null

    @SerializedName("error")
    var errorMessage: String? = null

    @SerializedName("routes")
    var routes: List<OsmRouteEntity>? = null

    /**
     * Exact, case-sensitive match: a null code or "OK" counts as not ok.
     */
    val isOk get() = success == "Ok"

}
