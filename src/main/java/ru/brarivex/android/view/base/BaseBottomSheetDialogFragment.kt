/*
 * Base class for bottom sheet dialogs. It injects itself from the application component, reports
 * the opening to analytics and inflates layoutId when one is given. ShowErrorView callbacks become
 * snackbars, or go to the common exception handler for exceptions. The subscription container is
 * disposed when the view is destroyed. show skips the add when the manager's first fragment
 * already has the requested tag.
 */
package ru.brarivex.android.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import moxy.MvpBottomSheetDialogFragment
import ru.brarivex.android.R
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.util.commonExceptionHandler
import ru.brarivex.android.util.ext.requireBrarivexApplication

abstract class BaseBottomSheetDialogFragment : MvpBottomSheetDialogFragment(), ShowErrorView {

    @Inject
    lateinit var utility: AnalyticsUtility

    /**
     * Disposed in onDestroyView and never replaced, so in RxJava terms anything added after that
     * is disposed at once.
     */
    private var disposables = CompositeDisposable()
    private val exceptionHandler = commonExceptionHandler()

    abstract val layoutId: Int?

    override fun showMessage(messageId: Int) {
        CustomSnackBar.showResourceVariant(this, messageId, 0)
    }

    override fun hideError() {
        showMessage(R.string.error_common_message)
    }

    /**
     * Null or blank text shows nothing.
     */
    override fun showErrorText(errorText: String?) {
        if (!errorText.isNullOrBlank()) {
            CustomSnackBar.showTextVariant(this, errorText, 0)
        }
    }

    /**
     * Only a throwable with a non-null message shows anything, and nothing appears if
     * createSnackbar returns null.
     */
    override fun showError(throwable: Throwable?) {
        throwable?.message?.let { CustomSnackBar.createSnackbar(this, it)?.show() }
    }

    override fun showException(exception: Throwable?) {
        exception?.let { exceptionHandler.value.handleError(this, it) }
    }

    /**
     * Injection must come first because utility is used on the next line. The name reported is the
     * concrete subclass's canonical name, which Java gives as null for anonymous or local classes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requireBrarivexApplication().applicationComponent.inject(this)
        utility.sendFragmentOpened(javaClass.canonicalName)
        super.onCreate(savedInstanceState)
    }

    /**
     * A null layoutId falls back to the view from the superclass.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutId?.let {
            inflater.inflate(it, container, false)
        } ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        if (!disposables.isDisposed) disposables.dispose()
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Only the first fragment in the manager is checked. If its tag equals a non-null tag, the
        // call does nothing. Otherwise the sheet is added with an asynchronous commit.
        val dialog = manager.fragments.firstOrNull()
        if (tag == null || dialog?.tag != tag) {
            manager.beginTransaction()
                .add(this, tag)
                .commit()
        }
    }

}
