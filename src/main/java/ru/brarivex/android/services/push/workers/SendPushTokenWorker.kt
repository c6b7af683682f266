/*
 * Fetches the device push token, caches it locally and registers it with the server as a
 * background job. createWork chains the token fetch into caching and the network call. Retrofit
 * errors map to retry and other errors map to failure. A blank token fails without calling the
 * server.
 */
package ru.brarivex.android.services.push.workers

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.net.RestApi
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.services.MobileService
import timber.log.Timber

class SendPushTokenWorker(
    private val api: RestApi,
    private val appCache: AppCache,
    private val appContext: Context,
    private val mobileService: MobileService,
    workerParams: WorkerParameters,
) : RxWorker(appContext, workerParams) {

    private fun cacheToken(token: String) {
        val cachedToken = appCache.pushToken
        // Writes only when the token has changed, so an unchanged token leaves the cache
        // untouched.
        if (cachedToken == null || cachedToken != token) {
            appCache.pushToken = token
        }
    }

    private fun sendTokenToServer(token: String): Single<Result> {
        return api.registerPushToken(token)
            .map { Result.success() }
            .onErrorReturn(::mapErrorToResult)
    }

    private fun errorToRetry(throwable: Throwable): Result {
        return Result.retry()
    }

    private fun mapErrorToResult(throwable: Throwable): Result {
        // RetrofitException is treated as transient and retried, while any other error type ends
        // the work as failed.
        return if (throwable is RetrofitException) {
            Timber.e("Worker", throwable.message.toString())
            Result.retry()
        } else {
            Timber.e("Worker", throwable.message.toString())
            Result.failure()
        }
    }

    override fun createWork(): Single<Result> {
        // rxSingle runs the suspending fetch. Any error it or the flatMap raises is reported to
        // Crashlytics and turned into a retry, while server errors were already mapped inside
        // sendTokenToServer.
        return rxSingle { mobileService.fetchToken(appContext) }
            .flatMap { token ->
                if (token.isNotBlank()) {
                    cacheToken(token)
                    sendTokenToServer(token)
                } else {
                    Single.just(Result.failure())
                }
            }
            .doOnError { Firebase.crashlytics.recordException(it) }
            .onErrorReturn(::errorToRetry)
    }
}
