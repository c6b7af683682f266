/*
 * An unchecked exception carrying no message, cause or extra data.
 */
package ru.brarivex.android.data.error

class ChatNotFoundException : RuntimeException()
