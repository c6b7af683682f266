/*
 * Converts between stored search-query rows and domain CatalogSearchQuery values, stamping new
 * rows with the current time.
 */
package ru.brarivex.android.data.db.catalog

import java.util.Calendar
import ru.brarivex.android.domain.model.catalog.CatalogSearchQuery

class CatalogDbMapper {

    private fun toDomainQuery(dbModel: CatalogSearchQueryDbModel): CatalogSearchQuery {
        return CatalogSearchQuery(
            dbModel.id,
            dbModel.query
        )
    }

    /**
     * A null list yields an empty list.
     */
    fun toSearchQueries(dbModels: List<CatalogSearchQueryDbModel>?): List<CatalogSearchQuery> =
        dbModels?.map { toDomainQuery(it) }.orEmpty()

    /**
     * A null id becomes key 0 and a null query becomes an empty string. The millisecond timestamp
     * drives the newest-first order of getAllSearchQueries.
     */
    fun createQueryDbModel(
        id: Int?,
        query: String?
    ): CatalogSearchQueryDbModel {
        return CatalogSearchQueryDbModel(
            id = id ?: 0,
            query = query ?: "",
            timestamp = Calendar.getInstance().timeInMillis
        )
    }
}
