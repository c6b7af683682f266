/*
 * Success flag with an optional error message; a plain class, so no data-class equality.
 */
package ru.brarivex.android.domain.model.order

class EvaluateAppResult(
    val success: Boolean,
    val errorMessage: String?
)
