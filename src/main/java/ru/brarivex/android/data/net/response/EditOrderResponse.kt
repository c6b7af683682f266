/*
 * Gson-mapped reply to an order edit that implements SuccessResponse and nests the additional
 * products in EditOrderData.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.CartEntity

data class EditOrderResponse(
    @SerializedName("success")
    override val isSuccess: Boolean,
    @SerializedName("error_message")
    override val message: String?,
    @SerializedName("data")
    val data: EditOrderData?
) : SuccessResponse {
    /**
     * Holds additional products under the data key; data itself is nullable on the outer response.
     */
    data class EditOrderData(
        @SerializedName("additional_products")
        val additionalProducts: MutableList<CartEntity.AdditionalProductsEntity>
    )
}
