package app.payment

import kotlin.coroutines.cancellation.CancellationException
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import timber.log.Timber

/**
 * Repository for get page title using api.
 */
internal class PageTitleRepository(
    private val pageTitleApi: PageApi,
    private val networkErrorHandler: ErrorMapper,
    private val apiResponseErrorHandler: ErrorMapper
) : ContentService {

    override suspend fun fetchContent(pageId: String): ContentResponse<HtmlPage> =
        try {
            val response = pageTitleApi.fetchPage(pageId)
            when {
                response.isSuccessResponse() -> ContentResponse.Success(response?.body())
                else -> {
                    // A non-success response whose error body can't be parsed becomes
                    // EmptyErrorBody instead of a mapped API error.
                    val error = response?.errorBody().parseError()?.let { error ->
                        apiResponseErrorHandler.map(error)
                    } ?: ErrorEntity.EmptyErrorBody
                    ContentResponse.Failure(error)
                }
            }
        } catch (e: Throwable) {
            // Cancellation propagates; any other throwable from the request or the body handling
            // is logged and returned as a mapped Failure instead of propagating.
            if (e is CancellationException) throw e
            Timber.d(e)
            ContentResponse.Failure(networkErrorHandler.map(e))
        }
}
