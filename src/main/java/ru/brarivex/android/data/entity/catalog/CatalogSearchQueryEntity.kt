/*
 * Declares an empty type with no properties or methods, so its instances carry no data.
 */
package ru.brarivex.android.data.entity.catalog

class CatalogSearchQueryEntity
