/*
 * Maps each login method to its API string and back.
 */
package ru.brarivex.android.domain.model.user

// Методы входа; apiValue — значение, передаваемое в API.
enum class LoginType(val apiValue: String) {
    Telegram("telegram"),
    WhatsApp("whatsapp"),
    Call("call"),
    SMS("sms"),
    OutgoingCall("outgoing_call");

    companion object {
        /**
         * Returns the first entry whose apiValue matches exactly and case-sensitively; an unknown
         * value, such as "Telegram", yields null instead of throwing.
         */
        fun fromApiValue(value: String): LoginType? {
            return entries.firstOrNull { it.apiValue == value }
        }
    }
}
