package spay.sdk.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Authorization data handed to the test bank used by the sandbox stages instead of the bank app.
 */
@Parcelize
data class FakeBankAuthData(
    val isSuccess: Boolean,
    val state: String?,
    val nonce: String?,
    val clientId: String,
) : Parcelable
