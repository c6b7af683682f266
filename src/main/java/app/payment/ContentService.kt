/*
 * Retrofit service whose call fetches content from a full URL given per call.
 */
package app.payment

import retrofit2.http.Url
import spay.sdk.domain.model.response.ContentResponse

interface ContentService {
    suspend fun fetchContent(@Url url: String): ContentResponse<HtmlPage>
}
