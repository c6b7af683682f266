/*
 * A base dialog fragment that injects its dependencies and logs its opening before super.onCreate.
 * If layoutResId returns a layout it inflates it, and otherwise it defers to the superclass.
 * Messages and errors appear as snackbars, and exceptions go to a shared handler. Subscriptions
 * added to disposables are cleared when the view is destroyed.
 */
package ru.brarivex.android.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import moxy.MvpAppCompatDialogFragment

import ru.brarivex.android.R
import ru.brarivex.android.util.CommonExceptionHandler
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.util.commonExceptionHandler
import ru.brarivex.android.util.ext.getParentComponent
import ru.brarivex.android.util.ext.requireBrarivexApplication

abstract class BaseDialogFragment : MvpAppCompatDialogFragment(), ShowErrorView {

    @Inject
    lateinit var utility : AnalyticsUtility

    /**
     * Cleared rather than disposed in onDestroyView, so a recreated view can add to it again.
     */
    protected val disposables = CompositeDisposable()

    private val exceptionHandlerLazy = commonExceptionHandler()
    private val exceptionHandler: CommonExceptionHandler by exceptionHandlerLazy

    abstract fun layoutResId(): Int?

    override fun showMessage(messageId: Int) {
        CustomSnackBar.showResourceVariant(this, messageId, 0)
    }

    override fun hideError() {
        showMessage(R.string.net_empty_error_message)
    }

    override fun showErrorText(error: String?) {
        if (!error.isNullOrBlank()) {
            CustomSnackBar.showTextVariant(this, error, 0)
        }
    }

    override fun showError(throwable: Throwable?) {
        // Nothing is shown when the throwable or its message is null.
        throwable?.message?.let { CustomSnackBar.createSnackbar(this, it)?.show() }
    }

    override fun showException(exception: Throwable?) {
        exception?.let { exceptionHandler.handleError(this, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that utility is set before the analytics call just below.
        this.requireBrarivexApplication()
            .applicationComponent
            .inject(this)

        utility.sendFragmentOpened(this::class.java.canonicalName)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val layoutId = layoutResId()

        return if (layoutId != null) {
            inflater.inflate(layoutId, container, false)
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onDestroyView() {
        if (!disposables.isDisposed) {
            disposables.clear()
        }
        super.onDestroyView()
    }

    /**
     * A null parent component leads to the generic Exception; a component of another type makes
     * cast throw ClassCastException.
     */
    protected fun <T> requireComponent(type: Class<T>): T =
        type.cast(getParentComponent())
            ?: throw Exception("HasComponent not impl")

    /**
     * Skips showing when the last fragment in the manager has the same tag, which prevents
     * stacking duplicates; a null tag always shows.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val active = manager.fragments.lastOrNull()
        if (tag == null || active?.tag != tag) {
            super.show(manager, tag)
        }
    }
}
