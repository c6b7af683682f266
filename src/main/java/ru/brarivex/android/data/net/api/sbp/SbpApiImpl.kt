/*
 * Builds a Retrofit client once, at construction, and exposes one call that fetches the member
 * list and returns only its dictionary. The retrofit field is declared before methods because
 * methods is created from it.
 */
package ru.brarivex.android.data.net.api.sbp

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class SbpApiImpl : SbpApi {

    /**
     * Runs during construction with a 15 second connect timeout and a 120 second read timeout; a
     * system property can replace the default base address.
     */
    private val retrofit: Retrofit = let {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()

        val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssz")
            .create()

        return@let Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("brarivex.api.url") ?: "https://qr.nspk.ru/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private val methods = retrofit.create(SbpApiMethods::class.java)

    /**
     * The Single emits only the dictionary field, so callers never see the response wrapper.
     */
    fun fetchSbpMembers() = methods.getSbpMembers()
            .map { it -> it.dictionary }

    companion object
}
