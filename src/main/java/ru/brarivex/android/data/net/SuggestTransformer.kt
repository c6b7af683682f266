package ru.brarivex.android.data.net

import ru.brarivex.android.data.net.response.GetSuggestionsResponse

internal object SuggestTransformer : (GetSuggestionsResponse) -> List<*>? {
    override fun invoke(response: GetSuggestionsResponse): List<*>? {
        // Null result stays null rather than becoming an empty list.
        return response.result
    }
}
