/*
 * Gson model of a connection-settings reply: a success flag plus nullable url, path, login,
 * password, vhost and error_message strings.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

/**
 * Does not implement SuccessResponse.
 */
data class WebSocketResponse (
        @SerializedName("success") val isSuccess: Boolean,
        @SerializedName("url") val url: String?,
        @SerializedName("path") val path: String?,
        @SerializedName("login") val login: String?,
        @SerializedName("password") val password: String?,
        @SerializedName("vhost") val vhost: String?,
        @SerializedName("error_message") val errorMessage: String?)
