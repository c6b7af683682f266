/*
 * Checks a cancel-order response and returns nothing when its cancellation status equals the
 * success constant; any other status is thrown as an unexpected-error RetrofitException.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.CancelOrderActionResponse

internal object CancelOrderChecker : (CancelOrderActionResponse) -> Unit {
    /**
     * invoke lets the object be passed as a function and only delegates.
     */
    override fun invoke(response: CancelOrderActionResponse) {
        checkCancelStatus(response)
    }

    fun checkCancelStatus(response: CancelOrderActionResponse) {
        if (response.cancellationStatus != CancelOrderActionResponse.CancelOrderResponseStatuses.success) {
            throw RetrofitException.unexpectedError(Throwable(response.errorMessage))
        }
    }
}
