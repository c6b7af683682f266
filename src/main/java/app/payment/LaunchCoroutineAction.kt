/*
 * A no-argument callback that, when invoked, runs launchAction with the stored payload in the view
 * model's scope. That work is cancelled when the view model is cleared.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchCoroutineAction(
    val viewModel: BaseOtpViewModel,
    val payload: CreateOtpSdkUseCaseParams
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.launchAction(payload)
        }
    }
}
