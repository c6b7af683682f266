/*
 * Base for plain screen fragments. onCreate injects dependencies from the application component
 * and reports the screen, and onCreateView inflates the layout from getLayoutId. By default the
 * root view's top and bottom margins follow the system bar and keyboard insets. RxJava
 * subscriptions collected in disposables are cancelled in onDestroy. The class also looks up a
 * parent DI component by type, opens external URIs with a market fallback, and sends errors and
 * messages to snackbars or the common exception handler.
 */
package ru.brarivex.android.view.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import ru.brarivex.android.R
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.util.commonExceptionHandler
import ru.brarivex.android.util.CommonExceptionHandler
import ru.brarivex.android.util.ext.getParentComponent
import ru.brarivex.android.util.ext.requireBrarivexApplication

abstract class BaseFragment : MvpAppCompatFragment(), ShowErrorView {

    @Inject
    lateinit var appCache: AppCache

    @Inject
    lateinit var analyticsUtility: AnalyticsUtility

    /**
     * Returning null skips inflation here. The Fragment default then returns no view, since no
     * layout is passed to the constructor.
     */
    abstract fun getLayoutId(): Int?

    protected val disposables = CompositeDisposable()

    private val exceptionHandler: CommonExceptionHandler by commonExceptionHandler()

    /**
     * Injection must come before logScreen, which uses the injected analyticsUtility.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requireBrarivexApplication().applicationComponent.inject(this)
        logScreen()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = getLayoutId()
        if (layoutId != null) {
            return inflater.inflate(layoutId, container, false)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Once disposed, the composite also disposes at once anything added to it later.
        disposeAll()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, ::applyWindowInsets)
        ViewCompat.requestApplyInsets(view)
    }

    /**
     * Overwrites the root's top and bottom margins, including any set in XML. Views whose layout
     * params have no margins are left unchanged.
     */
    open fun applyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = getBottomInset(insets)
            lp.topMargin = getTopInset(insets)
            view.layoutParams = lp
        }
        return insets
    }

    open fun getTopInset(
        insets: WindowInsetsCompat
    ): Int {
        return insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
    }

    /**
     * Combining the masks gives the larger inset on each edge. With a 48 px navigation bar and a
     * 300 px keyboard open, the margin is 300, and it goes back to 48 when the keyboard closes.
     */
    open fun getBottomInset(
        insets: WindowInsetsCompat
    ): Int {
        return insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
        ).bottom
    }

    protected fun disposeAll() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * A component of another type throws ClassCastException, and a null component throws the
     * generic Exception; call hasComponent first to avoid both.
     */
    protected fun <T> getComponent(type: Class<T>): T {
        return type.cast(getParentComponent()) ?: throw Exception("HasComponent not impl")
    }

    /**
     * Returns false both when no component is found and when its type differs.
     */
    protected fun hasComponent(type: Class<*>): Boolean {
        return type.isInstance(getParentComponent())
    }

    /**
     * Runs from onCreate after injection; override it to change the report or skip it.
     */
    protected open fun logScreen() {
        analyticsUtility.sendFragmentOpened(javaClass.canonicalName)
    }

    /**
     * Does the same lookup and fallback as BaseFlowFragment.openOtherApp, but marketUrl has no
     * default and must be passed, even as null.
     */
    protected fun openUri(stringUri: String, marketUrl: String?) {
        try {
            val uri = Uri.parse(stringUri)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            val activities = requireActivity().packageManager.queryIntentActivities(intent, 0)
            val isIntentSafe = activities.size > 0
            if (isIntentSafe) {
                startActivity(intent)
            } else {
                if (marketUrl != null) {
                    val intentMarket = Intent(Intent.ACTION_VIEW)
                    intentMarket.data = Uri.parse(marketUrl)
                    startActivity(intentMarket)
                } else {
                    showMessage(R.string.need_ing_app)
                }
            }
        } catch (ex: Exception) {
            showException(ex)
        }
    }

    override fun showError(throwable: Throwable?) {
        throwable?.message?.let { CustomSnackBar.createSnackbar(this, it)?.show() }
    }

    override fun showException(exception: Throwable?) {
        exception?.let { exceptionHandler.handleError(this, it) }
    }

    override fun showMessage(messageId: Int) {
        CustomSnackBar.showResourceStandard(this, messageId, 0)
    }

    override fun hideError() {
        showMessage(R.string.thank_you)
    }

    override fun showErrorText(error: String?) {
        // Null or blank text shows nothing.
        if (!error.isNullOrBlank()) {
            CustomSnackBar.showTextVariant(this, error, 0)
        }
    }
}
