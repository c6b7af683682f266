/*
 * Loads eco options from the REST API and converts the response to the domain model through the
 * mapper, so callers receive only the domain type.
 */
package ru.brarivex.android.data.repository.eco

import io.reactivex.Single
import ru.brarivex.android.data.mapper.EcoOptionsEntityMapper
import ru.brarivex.android.data.net.RestApi
import ru.brarivex.android.domain.model.EcoOptions

class RemoteEcoDataStoreImpl(private val restApi: RestApi, private val ecoOptionsMapper: EcoOptionsEntityMapper): RemoteEcoDataStore {

    override fun getEcoOptions(): Single<EcoOptions> {
        return restApi.getEcoOptions()
                .map { ecoOptionsMapper.toEcoOptions(it) }
    }
}
