package app.payment

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * Forwards the output of [HttpLoggingInterceptor] to [Timber] at info level.
 */
class TimberHttpLogger : HttpLoggingInterceptor.Logger {
    /**
     * Every line the interceptor emits is logged unfiltered at info level.
     */
    override fun log(message: String) {
        Timber.i(message)
    }
}
