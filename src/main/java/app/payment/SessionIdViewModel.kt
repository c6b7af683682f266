package app.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import spay.sdk.domain.model.FakeBankAuthData

/**
 * Reads the session id once it is created and publishes the authorization data for the test
 * bank.
 */
class SessionIdViewModel(
    val sessionIdDataSource: SessionIdDataSource,
) : ViewModel() {

    val bankAuthFlow = MutableStateFlow<FakeBankAuthData?>(null)

    init {
        viewModelScope.launch { SessionIdLoader(this@SessionIdViewModel).load() }
    }
}
