/*
 * Holds one additional product with an id, optional title and a mutable count.
 */
package ru.brarivex.android.domain.model

data class AdditionalProduct(val id: Int, val title: String?, var count: Int)
