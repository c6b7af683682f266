/*
 * Base activity that builds its Dagger activity component, injects itself, inflates the main
 * layout and sets up the status bar. It also initializes BigImageViewer with a Glide loader over
 * its own OkHttp client. Error messages from BaseActivityViewModel appear as snackbars on the
 * current flow fragment. The Cicerone navigator is attached in onResumeFragments and removed in
 * onPause, so only a resumed activity runs navigation commands. Touch events and back presses go
 * to the fragment in the container before the default handling.
 */
package ru.brarivex.android.view.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import ru.brarivex.android.R
import ru.brarivex.android.BrarivexApplication
import ru.brarivex.android.SyncAppNavigator
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.net.util.LetsScriptCertificates
import ru.brarivex.android.databinding.ActivityMainBinding
import ru.brarivex.android.di.component.ActivityComponent
import ru.brarivex.android.di.component.ApplicationComponent
import ru.brarivex.android.di.component.DaggerActivityComponent
import ru.brarivex.android.di.modules.ActivityModule
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.util.ext.makeEdgeToEdge
import ru.brarivex.android.viewmodels.BaseActivityViewModel

@SuppressLint("Registered")
open class BaseActivity : MvpAppCompatActivity() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var holder: NavigatorHolder

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: ActivityMainBinding

    private lateinit var rootView: View

    @Inject
    lateinit var appCache: AppCache

    @Inject
    lateinit var analyticsUtility: AnalyticsUtility

    /**
     * Lazy, so viewModelFactory is read only on first use, after injection in onCreate.
     */
    private val viewModel: BaseActivityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BaseActivityViewModel::class.java]
    }

    lateinit var activityComponent: ActivityComponent

    /**
     * Lazy, so it is built on first resume using containerId, which subclasses may override.
     */
    private val navigator: Navigator by lazy {
        SyncAppNavigator(null, this, containerId)
    }

    protected open val containerId: Int
        get() = R.id.main_container

    /**
     * Blank messages are ignored. The snackbar is attached to the flow fragment's current dialog
     * fragment if it has one, otherwise to the flow fragment itself. Nothing is shown when
     * main_container holds no BaseFlowFragment.
     */
    private fun showSnackBar(message: String) {
        if (message.isBlank()) {
            return
        }
        val flowFragment = findFlowFragment() ?: return

        val currentFragment = flowFragment.currentDialogFragment ?: flowFragment
        CustomSnackBar.showText(currentFragment, message, 0)
    }

    /**
     * Always looks in R.id.main_container, even when a subclass overrides containerId.
     */
    fun findFlowFragment(): BaseFlowFragment? {
        return supportFragmentManager.findFragmentById(R.id.main_container) as? BaseFlowFragment
    }

    /**
     * true turns on dark status bar icons and paints the status bar white; false paints it
     * transparent.
     */
    fun setLightStatusBar(value: Boolean) {
        val statusBarColor = if (value) R.color.white else R.color.transparent
        val windowInsetsCtrl = WindowInsetsControllerCompat(window, rootView)
        windowInsetsCtrl.isAppearanceLightStatusBars = value
        window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
    }

    /**
     * Sets the navigation bar icon appearance. It also sets the status bar color with the same
     * white/transparent mapping as setLightStatusBar.
     */
    fun setDarkStatusBar(value: Boolean) {
        val statusBarColor = if (value) R.color.white else R.color.transparent
        val windowInsetsCtrl = WindowInsetsControllerCompat(window, rootView)
        windowInsetsCtrl.isAppearanceLightNavigationBars = value
        window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
    }


    /**
     * The flow fragment sees each non-null event before normal dispatch. Its result is not used,
     * so it cannot stop the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            findFlowFragment()?.handleTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The fragment in containerId can consume the press by implementing IOnBackPressed and
     * returning true; otherwise the default back handling runs.
     */
    open override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(containerId)

        if (fragment is IOnBackPressed && fragment.onBackPressed()) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built and the fields injected before super.onCreate, so they are ready
        // for anything that runs during or after it.
        initDagger()
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // rootView must be assigned before the two status bar calls below, which pass it to
        // WindowInsetsControllerCompat.
        rootView = window.decorView.rootView

        setDarkStatusBar(true)
        setLightStatusBar(true)
        rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // Image downloads use a client with the socket factory and trust manager from
        // LetsScriptCertificates and the COMPATIBLE_TLS connection spec. BigImageViewer is
        // reinitialized with it each time an activity is created.
        val client = OkHttpClient.Builder()
            .sslSocketFactory(LetsScriptCertificates.sslSocketFactory, LetsScriptCertificates.trustManager)
            .connectionSpecs(listOf(ConnectionSpec.COMPATIBLE_TLS))
            .build()

        BigImageViewer.initialize(GlideImageLoader.with(applicationContext, client))
        window.makeEdgeToEdge()
        // The observer is bound to this activity's lifecycle, and each message goes through
        // showSnackBar's blank and fragment checks.
        viewModel.getErrorMessages().observe(this) { errorMessage ->
            showSnackBar(errorMessage)
        }
    }

    override fun onPause() {
        holder.removeNavigator()
        super.onPause()
    }

    /**
     * The navigator is set only after the fragments have resumed, and it pairs with
     * removeNavigator in onPause.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        holder.setNavigator(navigator)
    }

    /**
     * Builds the component from the application component and an ActivityModule wrapping this
     * activity; it must run before activityComponent is used.
     */
    private fun initDagger() {
        activityComponent = DaggerActivityComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(createActivityModule())
            .build()
    }

    protected fun createActivityModule(): ActivityModule = ActivityModule(this)

    fun getApplicationComponent(): ApplicationComponent {
        // Throws ClassCastException if the application is not a BrarivexApplication.
        return (application as BrarivexApplication).applicationComponent
    }
}
