/*
 * Gson-mapped reply to a courier route request, holding a success flag, a nullable route and a
 * nullable error message.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.CourierRouteEntity

data class CourierRouteResponse(
    @SerializedName("success")
    val isSuccess: Boolean,
    @SerializedName("route")
    val route: CourierRouteEntity?,
    @SerializedName("error_message")
    val errorMessage: String?
)
