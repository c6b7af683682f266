/*
 * Its items and tags are star-projected lists, so elements must be cast before use.
 */
package ru.brarivex.android.data.entity.catalog

data class CatalogPageEntity(
		val isDataActual: Boolean,
		val updateDate: Long,
		val items: List<*>,
		val tags: List<*>
)
