/*
 * Gson-parsed list of sales categories from the "categories" key, which is null when the key is
 * missing or null.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.SalesCategoryEntity

data class AdditionalSalesResponse(
    @SerializedName("categories") val additionalSalesCategory: List<SalesCategoryEntity>?
)
