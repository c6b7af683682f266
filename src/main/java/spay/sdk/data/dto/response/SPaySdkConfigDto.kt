package spay.sdk.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Remote SDK config. Gson may leave any field null.
 */
data class SPaySdkConfigDto(
    @SerializedName("images") val images: Images?,
    @SerializedName("localization") val localization: Localization?,
) {
    data class Images(
        @SerializedName("logoIcon") val logoIcon: String?,
    )

    data class Localization(
        @SerializedName("payLoading") val payLoading: String?,
    )
}
