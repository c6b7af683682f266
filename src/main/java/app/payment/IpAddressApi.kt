/*
 * Retrofit interface that GETs a caller-given URL, which overrides the base URL, with the response
 * typed as String.
 */
package app.payment

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface IpAddressApi {
    @GET
    suspend fun fetchIpAddress(@Url ipServiceUrl: String): Response<String>
}
