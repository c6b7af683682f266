/*
 * Routes a fragment's errors to a ShowErrorView or to a dialog, but only between ON_START and
 * ON_STOP, so errors that arrive while the screen is stopped are dropped. doBeforeCheck can take
 * over any error before the type dispatch. doAfterCheck only sees types that are not listed, and
 * returning true there suppresses the generic message.
 */
package ru.brarivex.android.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ru.brarivex.android.data.error.CancelledPromoEventsException
import ru.brarivex.android.data.error.ChangeCartException
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.util.errors.DefaultException
import ru.brarivex.android.util.errors.ExceptionForUser
import ru.brarivex.android.view.base.ShowErrorView

/**
 * Общий класс обработки ошибок
 */
class CommonExceptionHandler(
	fragment: Fragment,
	private val doAfterCheck: (Throwable) -> Boolean = { false },
	private val doBeforeCheck: (Throwable) -> Boolean = { false }
) : LifecycleEventObserver {

	// Captured in the constructor, so the handler must be created while the fragment is attached,
	// because requireContext throws otherwise.
	private val context: Context = fragment.requireContext()
	private var started = false

	init {
		fragment.lifecycle.addObserver(this)
	}

	private fun showErrorDialog(message: String?) {
		AlertDialog.Builder(context)
			.setMessage(message)
			.setPositiveButton("OK", null)
			.create()
			.show()
	}

	// A null or blank message hides the error view instead of showing empty text.
	private fun showErrorMessage(view: ShowErrorView, message: String?) = when {
		message.isNullOrBlank() -> view.hideError()
		else -> view.showErrorText(message)
	}

	fun handleError(view: ShowErrorView, throwable: Throwable) {
		if (!started) return
		if (doBeforeCheck(throwable)) return
		// A DefaultException clears the shown error, a CancelledPromoEventsException opens a modal
		// dialog, and the other listed types show their message inline.
		when (throwable) {
			is DefaultException -> view.hideError()
			is ExceptionForUser -> showErrorMessage(view, throwable.message)
			is RetrofitException -> showErrorMessage(view, throwable.message)
			is CancelledPromoEventsException -> showErrorDialog(throwable.message)
			is ChangeCartException -> showErrorMessage(view, throwable.message)
			else -> if (!doAfterCheck(throwable)) {
				showErrorMessage(view, throwable.message)
			}
		}
	}

	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		when (event) {
			Lifecycle.Event.ON_START -> started = true
			Lifecycle.Event.ON_STOP -> started = false
			else -> Unit
		}
	}
}
