/*
 * Holds a catalog search query string together with its integer id.
 */
package ru.brarivex.android.model.catalog

class CatalogSearchQueryModel (
    val id: Int,
    val query: String
)
