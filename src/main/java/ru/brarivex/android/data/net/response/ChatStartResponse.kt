/*
 * Gson-mapped reply to starting a chat, carrying chat info and chat config alongside the
 * SuccessResponse fields.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.chat.ChatConfigEntity
import ru.brarivex.android.data.entity.chat.ChatInfoEntity

/**
 * The error_message key fills SuccessResponse.message, so a failure text reaches callers through
 * the shared interface.
 */
data class ChatStartResponse(
    @SerializedName("success")
    override val isSuccess: Boolean,
    @SerializedName("error_message")
    override val message: String?,

    @SerializedName("chat_info")
    val chatInfo: ChatInfoEntity?,
    @SerializedName("chat_config")
    val chatConfig: ChatConfigEntity?
) : SuccessResponse
