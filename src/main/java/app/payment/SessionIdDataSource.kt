/*
 * Fetches content through the data contract and returns its data as a SessionIdResponseBody when
 * the response is a success, otherwise null.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SessionIdResponseBody

class SessionIdDataSource(
    val dataContract: SPayDataContract
) : Result<SessionIdResponseBody>() {

    suspend fun fetchSessionId(
        dispatcher: CoroutineDispatcher
    ): SessionIdResponseBody? {
        val response = dataContract.getContent();

        // Non-success responses yield null. A success whose data is a non-null value of another
        // type throws ClassCastException from the cast.
        val sessionIdResponseBody = (response as? ContentResponse.Success<*>)?.data as SessionIdResponseBody?;
        return sessionIdResponseBody;
    }
}
