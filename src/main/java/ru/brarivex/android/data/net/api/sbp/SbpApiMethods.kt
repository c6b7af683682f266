/*
 * Declares the Retrofit GET endpoint that delivers the member list as one Single.
 */
package ru.brarivex.android.data.net.api.sbp

import io.reactivex.Single
import retrofit2.http.GET
import ru.brarivex.android.data.net.response.SbpMembersResponse

interface SbpApiMethods {

    @GET("proxyapp/c2bmembers.json")
    fun getSbpMembers(): Single<SbpMembersResponse>
}
