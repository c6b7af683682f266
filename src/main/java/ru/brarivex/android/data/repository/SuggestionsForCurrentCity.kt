/*
 * Wraps the repository's internal GeoMapper as a function from GeoAddressEntity lists to
 * GeoAddress lists, for use inside this package's file.
 */
package ru.brarivex.android.data.repository

import ru.brarivex.android.data.entity.GeoAddressEntity
import ru.brarivex.android.domain.model.GeoAddress

private class SuggestionsForCurrentCity(
    private val repository: GeoRepositoryImpl
) : (List<GeoAddressEntity>) -> List<GeoAddress> {

    override fun invoke(addresses: List<GeoAddressEntity>): List<GeoAddress> {
        return repository.mapper.toGeoAddresses(addresses)
    }
}
