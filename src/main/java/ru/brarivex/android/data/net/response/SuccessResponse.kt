/*
 * Common success flag and optional message; each implementer maps message to its own JSON key.
 */
package ru.brarivex.android.data.net.response

interface SuccessResponse {
    val isSuccess: Boolean
    val message: String?
}
