/*
 * Validation step that throws RetrofitException.unexpectedError when success is false and returns
 * Unit otherwise.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.UserYearReviewResponse

internal object YearReviewCheckTransformer : (UserYearReviewResponse) -> Unit {
    override fun invoke(response: UserYearReviewResponse) {
        if (!response.success) {
            // The cause is a bare Throwable, so the error carries no message.
            throw RetrofitException.unexpectedError(Throwable())
        }
    }
}
