/*
 * Data class of an id, an optional message and an approval flag.
 */
package ru.brarivex.android.domain.model

data class IngredientChange(val id: Int, val message: String?, val isApproval: Boolean)
