/*
 * An amount granted under an id, with an optional code.
 */
package ru.brarivex.android.domain.model

data class Compensation(val id: Int, val amount: Int, val code: String?)
