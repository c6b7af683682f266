/*
 * Gson model pairing a product id with the date intervals read from the "stops" array.
 */
package ru.brarivex.android.data.entity.catalog

import com.google.gson.annotations.SerializedName
import java.util.Date

data class StopListItemEntity(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("stops") val intervals: List<IntervalEntity>,
) {
    /**
     * Only the start date may be null, leaving the interval open at its beginning.
     */
    data class IntervalEntity(
        @SerializedName("date_from") val from: Date?,
        @SerializedName("date_to") val to: Date
    )
}
