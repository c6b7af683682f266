/*
 * Acts as a Retrofit call adapter factory. It delegates to RxJava2's factory, which subscribes on
 * the io scheduler, and then rewrites each error as a RetrofitException. HTTP errors go first to
 * LogError, which reports only 500s. A 403 also clears cached user data before the forbidden kind
 * is returned. IOExceptions become NETWORK, and everything else becomes UNEXPECTED.
 */
package ru.brarivex.android.data.net.error

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import ru.brarivex.android.data.cache.AppCache

class RxErrorHandlingCallAdapterFactory private constructor(
    private val cache: AppCache,
    private val logError: LogError
) : CallAdapter.Factory() {

    private val rxAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())

    override fun get(returnType: Type,
                     annotations: Array<Annotation>,
                     retrofit: Retrofit): CallAdapter<*, *> {
        // Each service method gets its own wrapper around the adapter that RxJava2 chose for its
        // return type.
        return RxCallAdapterWrapper<Any>(
            retrofit, rxAdapterFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>?,
            cache, logError
        )
    }

    companion object {

        fun create(cache: AppCache, logError: LogError): CallAdapter.Factory {
            return RxErrorHandlingCallAdapterFactory(cache, logError)
        }
    }

    /**
     * Wrap the returned [CallAdapter] to throw [RetrofitException]s on error.
     */
    private class RxCallAdapterWrapper<T>(
        private val retrofit: Retrofit,
        private val wrapped: CallAdapter<T, Any>?,
        private val cache: AppCache,
        private val logError: LogError
    ) : CallAdapter<T, Any> {

        override fun responseType(): Type {
            return wrapped!!.responseType()
        }

        override fun adapt(call: Call<T>): Any {
            // Only Single return types can be adapted here; any other reactive type fails this
            // cast.
            val rxError = wrapped!!.adapt(call) as Single<*>
            // The original error is replaced, so subscribers receive exactly one RetrofitException
            // per failure.
            return rxError.onErrorResumeNext { throwable -> Single.error(convertError(throwable)) }
        }

        private fun convertError(throwable: Throwable): RetrofitException {
            if (throwable is HttpException) {
                val httpException = throwable
                val response = httpException.response()
                logError.logServerError(httpException)
                // User data is cleared after logging and before the subscriber receives the error.
                return if (httpException.code() == 403) {
                    cache.clearUserData()
                    RetrofitException.forbidden(response!!.raw().request.url.toString(), response, retrofit)
                } else {
                    RetrofitException.http(response!!.raw().request.url.toString(), response, httpException, retrofit)
                }
            }
            if (throwable is IOException) {
                return RetrofitException.network(throwable)
            }
            return RetrofitException.unexpectedError(throwable)
        }
    }
}
