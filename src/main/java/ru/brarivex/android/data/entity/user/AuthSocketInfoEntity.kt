/*
 * Plain holder of three nullable strings, a socket value and Telegram and WhatsApp channel values.
 */
package ru.brarivex.android.data.entity.user

data class AuthSocketInfoEntity(
    val socket: String?,
    val telegramChanel: String?,
    val whatsappChanel: String?
) {
    /**
     * Gives the same text as the default data-class format.
     */
    override fun toString(): String {
        return "AuthSocketInfoEntity(socket=$socket, telegramChanel=$telegramChanel, whatsappChanel=$whatsappChanel)"
    }
}
