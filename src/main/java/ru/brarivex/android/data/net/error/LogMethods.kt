/*
 * Retrofit POST endpoint for error reports; the Completable carries no response body.
 */
package ru.brarivex.android.data.net.error

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import ru.brarivex.android.data.net.requestbody.LogInternalServerErrorBody

interface LogMethods {

    @POST("mobile-log")
    fun logInternalServerError(@Body body: LogInternalServerErrorBody): Completable
}
