package ru.brarivex.android.data.net

import ru.brarivex.android.data.entity.GeoAddressEntity
import ru.brarivex.android.data.net.response.GetSuggestionsResponse

internal object SuggestTransformer : (GetSuggestionsResponse) -> List<GeoAddressEntity> {
    override fun invoke(response: GetSuggestionsResponse): List<GeoAddressEntity> {
        // A null result becomes an empty list, since a Single cannot emit null.
        return response.result.orEmpty()
    }
}
