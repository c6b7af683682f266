/*
 * Carries socket and channel strings, each nullable, so callers must handle absence.
 */
package ru.brarivex.android.domain.model.user

data class AuthSocket(
    val socket: String?,
    val telegramChanel: String?,
    val whatsappChanel: String?
)
