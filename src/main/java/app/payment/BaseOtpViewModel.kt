package app.payment

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers

/**
 * Base of the OTP screens' view models: requests a code and confirms the one the user typed.
 */
abstract class BaseOtpViewModel(
    private val createOtpAction: AsyncProcessor<CreateOtpSdkUseCaseParams>,
    val updateConfirmOtpState: AsyncProcessor<ConfirmOtpParams>,
) : ViewModel() {

    /**
     * Requests a new code on the IO dispatcher.
     */
    suspend fun launchAction(payload: CreateOtpSdkUseCaseParams) {
        createOtpAction.process(payload, Dispatchers.IO)
    }
}
