/*
 * Request body sending the ids of compensations to apply.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class ApplyCompensationsBody(
    @SerializedName("compensations") private val compensations: List<Int>
)
