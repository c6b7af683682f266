/*
 * Gson request body that holds a single integer under the JSON key id.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

class IngredientChangeApprovalBody(
    @SerializedName("id")
    private val id: Int,
)
