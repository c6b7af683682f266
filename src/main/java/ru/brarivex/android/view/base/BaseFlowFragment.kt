/*
 * Hosts a nested navigation flow in a child fragment container. Dependencies come from the host
 * activity's component in onCreate, before the screen is reported to analytics. A Cicerone
 * navigator over the child fragment manager is attached to the subclass's navigator holder only
 * between onResume and onPause. Back presses go first to the child in the container, then to the
 * child back stack. Messages and errors are shown as snackbars or passed to the common exception
 * handler.
 */
package ru.brarivex.android.view.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.SyncAppNavigator
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.di.component.ActivityComponent
import ru.brarivex.android.di.component.ApplicationComponent
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.util.commonExceptionHandler

/**
 * The layout given to the constructor is never inflated, because onCreateView inflates layoutId
 * instead.
 */
abstract class BaseFlowFragment : MvpAppCompatFragment(R.layout.fragment_base_flow),
    IOnBackPressed, ShowErrorView {

    @Inject
    lateinit var appCache: AppCache

    @Inject
    lateinit var appRouter: Router

    @Inject
    lateinit var analyticsUtility: AnalyticsUtility

    /**
     * Created on the first onResume and reused after that; createNavigator calls requireActivity,
     * so the fragment must be attached when this is first read.
     */
    protected val navigator: Navigator by lazy { createNavigator() }

    private val exceptionHandler = commonExceptionHandler()

    abstract val flowRouter: FlowRouter

    open val containerId: Int
        get() = R.id.content

    open val layoutId: Int
        get() = R.layout.fragment_base_flow

    abstract val navigatorHolder: NavigatorHolder

    /**
     * A child in the container that implements IOnBackPressed gets the first chance. Otherwise the
     * child back stack is popped. With an empty stack the method returns false, so the caller
     * handles the press.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childManager.findFragmentById(containerId)
        return when {
            fragment is IOnBackPressed && fragment.onBackPressed() -> {
                true
            }
            childManager.backStackEntryCount != 0 -> {
                childManager.popBackStack()
                true
            }
            else -> false
        }
    }

    /**
     * Takes the newest child of the given fragment, or the fragment itself if it has no children.
     * It returns that fragment only if it is a BaseDialogFragment and this fragment is resumed,
     * otherwise null.
     */
    private fun findDialogFragment(fragment: Fragment): BaseDialogFragment? {
        val candidateFragment =
            with(fragment.childFragmentManager.fragments) {
                if (isNotEmpty()) last() else fragment
            }
        return (candidateFragment as? BaseDialogFragment)
            ?.takeIf { lifecycle.currentState == Lifecycle.State.RESUMED }
    }

    val currentDialogFragment: BaseDialogFragment?
        get() = findDialogFragment(this)

    protected fun openOtherApp(stringUri: String, marketUrl: String? = null) {
        try {
            val uri = Uri.parse(stringUri)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the opened screen off the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it in a separate task.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            val activities = requireActivity().packageManager.queryIntentActivities(intent, 0)
            // No matching activity means no installed app can open the URI, so the market URL is
            // tried next; without one, need_ing_app is shown.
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

    override fun showMessage(messageId: Int) {
        CustomSnackBar.showResourceVariant(this, messageId, 0)
    }

    override fun hideError() {
        showMessage(R.string.thank_you)
    }

    override fun showErrorText(error: String?) {
        if (!error.isNullOrBlank()) {
            CustomSnackBar.showTextVariant(this, error, 0)
        }
    }

    override fun showError(throwable: Throwable?) {
        throwable?.message?.let { CustomSnackBar.createSnackbar(this, it)?.show() }
    }

    override fun showException(exception: Throwable?) {
        exception?.let { exceptionHandler.value.handleError(this, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so analyticsUtility is set for the next line and every injected
        // field exists before super.onCreate. The cast in activityComponent requires the host to
        // be a BaseActivity.
        activityComponent.inject(this)
        analyticsUtility.sendFragmentOpened(javaClass.canonicalName)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onPause() {
        // Removing the navigator before pausing keeps router commands away from the child manager
        // while the fragment is not resumed. Cicerone holds those commands until setNavigator runs
        // again.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requestApplyInsets dispatches the current insets right away, so the hook also runs for
        // the first layout.
        ViewCompat.setOnApplyWindowInsetsListener(view, ::applyWindowInsets)
        ViewCompat.requestApplyInsets(view)
    }

    open fun applyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        return insets
    }

    /**
     * A flow nested inside another BaseFlowFragment navigates with the parent's flowRouter, and a
     * top-level flow uses appRouter.
     */
    protected open fun createNavigator(): Navigator {
        return SyncAppNavigator(
            (parentFragment as? BaseFlowFragment)?.flowRouter
                ?: appRouter,
            requireActivity(),
            containerId,
            childManager
        )
    }

    open fun handleTouchEvent(event: MotionEvent) {
        // override if needed
    }

    protected val activityComponent:
        ActivityComponent
        get() = (activity as BaseActivity).activityComponent

    protected val applicationComponent:
        ApplicationComponent
        get() = (activity as BaseActivity).getApplicationComponent()

    protected val childManager: FragmentManager
        get() = childFragmentManager
}
