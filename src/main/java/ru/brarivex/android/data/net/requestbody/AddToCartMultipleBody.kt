/*
 * Sends several AddToCartBody lines at once, plus a replace flag.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

class AddToCartMultipleBody(
    @SerializedName("products") private val items: List<AddToCartBody>,
    @SerializedName("replace") private val replace: Boolean
)
