package ru.brarivex.android.screens.delivery

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ru.brarivex.android.AppHost
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.brarivex.android.BrarivexApplication
import ru.brarivex.android.MainActivity
import ru.brarivex.android.Screens
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.view.fragment.MainTabsFragment
import java.net.HttpURLConnection
import java.net.URL

/** The delivery jobs' part of a run: finding screens, tapping rows, and the cart as the backend holds it. */
object DeliveryHost {

    private val cache get() = ApplicationProvider.getApplicationContext<BrarivexApplication>().applicationComponent.getAppCache()

    /**
     * The sliding dialogs measure the activity's display, which Robolectric gives an activity only
     * when it builds activity contexts; called before AppHost.launch().
     */
    fun useActivityDisplays() {
        System.setProperty("robolectric.createActivityContexts", "true")
    }

    /** A city chosen before, as the delivery screen leaves it: pickup at [departmentId] in [cityId]. */
    fun pickupIn(cityId: Int, departmentId: Int) = choose(cityId, OrderType.Type.SELF, departmentId)

    fun choose(cityId: Int, type: OrderType.Type, departmentId: Int) {
        val component = ApplicationProvider.getApplicationContext<BrarivexApplication>().applicationComponent
        component.getCartRepository().selectCartDelivery(cityId, type, null, departmentId, false).blockingGet()
    }

    /** The main tabs, where the catalog and the info pages open their screens through the tabs' flow router. */
    fun mainTabs(activity: MainActivity): MainTabsFragment {
        activity.router.newRootScreen(Screens.mainTabsScreen())
        AppHost.settle()
        return find<MainTabsFragment>(activity)!!
    }

    /** Opens [screen] as the catalog or the info page does, in the main tabs' flow. */
    fun open(activity: MainActivity, screen: FragmentScreen) {
        mainTabs(activity).flowRouter.navigateTo(screen)
        AppHost.settle()
    }

    inline fun <reified T : Fragment> find(activity: FragmentActivity): T? = findIn(activity.supportFragmentManager.fragments, T::class.java)

    fun <T> findIn(fragments: List<Fragment>, type: Class<T>): T? {
        for (f in fragments) {
            if (type.isInstance(f)) return type.cast(f)
            findIn(f.childFragmentManager.fragments, type)?.let { return it }
        }
        return null
    }

    /** The rows a list shows, laid out on a tall screen. */
    fun rows(recycler: RecyclerView): List<View> {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, recycler.measuredHeight)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /** Taps what a user taps to pick the view showing [text]: the nearest clickable view around it. */
    fun clickText(root: View, text: String) {
        var view: View? = findText(root, text) ?: throw AssertionError("no \"$text\" in ${AppHost.visibleTexts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppHost.settle()
    }

    private fun findText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** The cart the backend holds for this device (or the signed-in user). */
    fun backendCart(): JsonObject {
        val connection = URL(AppHost.backend.baseUrl() + "cart").openConnection() as HttpURLConnection
        connection.setRequestProperty("uuid", cache.uuid)
        cache.token?.let { connection.setRequestProperty("Authorization", it) }
        return connection.inputStream.use { JsonParser.parseReader(it.reader()).asJsonObject }
    }
}
