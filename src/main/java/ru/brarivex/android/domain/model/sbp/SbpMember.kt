/*
 * Holds one bank's display data; only packageName may be null.
 */
package ru.brarivex.android.domain.model.sbp

data class SbpMember(
    val bankName: String,
    val logoUrl: String,
    val schema: String,
    val packageName: String?,
)
