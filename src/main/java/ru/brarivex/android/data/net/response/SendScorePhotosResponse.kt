/*
 * Reports the result of sending score photos, with the shared message read from the "error" key
 * and a numeric files id.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

class SendScorePhotosResponse : SuccessResponse {
    @SerializedName("success")
    override var isSuccess: Boolean = false

    @SerializedName("error")
    override var message: String? = null

    /**
     * Null when the key is absent. With success true, no message and filesId 5 the hash is 1231,
     * then 38161, then 1182996.
     */
    @SerializedName("files_id")
    var filesId: Int? = null


    override fun toString(): String {
        return "SendScorePhotosResponse(success=$isSuccess, message=$message, filesId=$filesId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SendScorePhotosResponse

        if (isSuccess != other.isSuccess) return false
        if (message != other.message) return false
        if (filesId != other.filesId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isSuccess.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (filesId?.hashCode() ?: 0)
        return result
    }
}
