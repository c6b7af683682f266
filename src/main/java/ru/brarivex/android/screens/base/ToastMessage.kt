package ru.brarivex.android.screens.base

/**
 * A message for the screen to show once: either an error's own text or a ready text.
 */
sealed class ToastMessage {
    data class ErrorThrowable(val throwable: Throwable?) : ToastMessage()
    data class ErrorMessage(val message: String) : ToastMessage()
}
