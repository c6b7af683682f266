/*
 * Pairs an id with query text and compares by identity.
 */
package ru.brarivex.android.domain.model.catalog

class CatalogSearchQuery(
    val id: Int,
    val query: String
)
