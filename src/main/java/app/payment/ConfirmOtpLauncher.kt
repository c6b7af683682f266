/*
 * Acts as a no-argument callback that starts OTP confirmation for its stored params on the view
 * model's scope, running on the IO dispatcher.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfirmOtpLauncher(
    private val viewModel: BaseOtpViewModel,
    private val params: ConfirmOtpParams
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.updateConfirmOtpState.process(params, Dispatchers.IO)
        }
    }
}
