/*
 * Wraps one suspend call that passes the stored OTP request to the view model's launchAction.
 */
package app.payment

import kotlinx.coroutines.Dispatchers

class CardsFetchAction(
    private val viewModel: BaseOtpViewModel,
    private val params: PaymentState.PerformCreateOTPRequest,
) {
    suspend operator fun invoke() {
        viewModel.launchAction(params.request)
    }
}
