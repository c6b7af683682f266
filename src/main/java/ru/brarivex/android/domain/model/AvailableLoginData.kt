/*
 * Lists the available login types as strings, with an optional unibelNumber.
 */
package ru.brarivex.android.domain.model

data class AvailableLoginData(
    val types: List<String>,
    val unibelNumber: String?
)
