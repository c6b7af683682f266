package app.payment

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * True for a present response with a 2xx status.
 */
fun Response<*>?.isSuccessResponse(): Boolean = this?.isSuccessful == true

/**
 * The gateway's error body: its code and description.
 */
data class ApiErrorBody(
    val errorCode: String? = null,
    val description: String? = null,
)

/**
 * Reads an error body as the gateway's error; null when it is absent, empty or not that JSON.
 */
fun ResponseBody?.parseError(): ApiErrorBody? =
    try {
        this?.string()
            ?.takeIf { it.isNotBlank() }
            ?.let { Gson().fromJson(it, ApiErrorBody::class.java) }
    } catch (e: Exception) {
        null
    }
