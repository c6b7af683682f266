/*
 * Fetches a session id on the IO dispatcher, then publishes fake bank auth data built from the
 * response's state and nonce to the view model's bankAuthFlow.
 */
package app.payment

import kotlinx.coroutines.Dispatchers
import spay.sdk.domain.model.FakeBankAuthData
import spay.sdk.domain.model.response.SessionIdResponseBody

class SessionIdLoader(
    private val viewModel: SessionIdViewModel
) {
    suspend fun load() {
        val sessionIdResponseBody: SessionIdResponseBody? =
            viewModel.sessionIdDataSource.fetchSessionId(Dispatchers.IO)

        // If the response is null, data is still published, with null state and nonce.
        val fakeBankAuthData = FakeBankAuthData(
            true,
            sessionIdResponseBody?.state,
            sessionIdResponseBody?.nonce,
            "E9604229-C3CC-D584-070A-DE59D36A78C3"
        )

        viewModel.bankAuthFlow.value = fakeBankAuthData

    }
}
