/*
 * A Retrofit GET to a URL supplied per call, with the body read as an HtmlPage and a nullable
 * response.
 */
package app.payment

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

internal interface PageApi {

    @GET
    suspend fun fetchPage(
        @Url url: String
    ): Response<HtmlPage>?
}
