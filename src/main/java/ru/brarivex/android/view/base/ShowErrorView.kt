/*
 * Declares the callbacks a view uses to show a message by resource id, error text, throwables or
 * exceptions, and to clear an error.
 */
package ru.brarivex.android.view.base

interface ShowErrorView {
    fun showMessage(messageId: Int)

    fun hideError()

    fun showErrorText(error: String?)

    fun showError(throwable: Throwable?)

    fun showException(exception: Throwable?)
}
