/*
 * Picks one of two HTTP loggers for each request, so catalog calls are logged with less detail.
 */
package ru.brarivex.android.data.net.util

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class NoCatalogLogInterceptor(logLevel: HttpLoggingInterceptor.Level): Interceptor{

    private val defaultLogger: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        setLevel(logLevel)
    }

    private val catalogLogger: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // Caps catalog logging at HEADERS, so bodies are never logged there: BODY becomes HEADERS,
        // while NONE, BASIC and HEADERS stay unchanged.
        val newLevel = if (logLevel.ordinal >= HttpLoggingInterceptor.Level.HEADERS.ordinal) {
             HttpLoggingInterceptor.Level.HEADERS
        } else {
            logLevel
        }
        setLevel(newLevel)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Matches "catalog" anywhere in the full URL, query string included.
        val noCatalogChain = chain.request().url.toString().contains("catalog")
        return if (noCatalogChain) {
            catalogLogger.intercept(chain)
        } else {
            defaultLogger.intercept(chain)
        }
    }

}
