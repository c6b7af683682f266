/*
 * Gson-mapped reply to a delivery type change, carrying a success flag, the recalculated cart,
 * error details and optional product and category lists.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.CartEntity
import ru.brarivex.android.data.entity.CategoryEntity
import ru.brarivex.android.data.entity.catalog.CatalogItemEntity

/**
 * Every field except isSuccess is nullable, so callers must handle a missing cart, products or
 * categories.
 */
data class ChangeDeliveryTypeResponse(
    @SerializedName("success")
    val isSuccess: Boolean,
    @SerializedName("cart")
    val cart: CartEntity?,
    @SerializedName("error_code")
    val errorCode: String?,
    @SerializedName("error_message")
    val errorMessage: String?,
    @SerializedName("products")
    val products: List<CatalogItemEntity>?,
    @SerializedName("categories")
    val categories: List<CategoryEntity>?
)
