package ru.brarivex.android.view.fragment

import ru.brarivex.android.tap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentCatalogBinding
import ru.brarivex.android.databinding.PromoPagerBinding
import ru.brarivex.android.screens.delivery.DeliveryHost

/** Drives the catalog tab as a user reaches it from the app's start (what AppHost lacks). */
object CatalogDriver {

    /** The app launched and its catalog tab on screen with the backend's catalog loaded. */
    fun open(): Pair<MainActivity, CatalogFragment> {
        val activity = AppHost.launch().get()
        if (AppHost.find<CatalogFragment>(activity) == null) {
            // Pickup at the first restaurant of the first city, as the delivery screen sets it.
            DeliveryHost.pickupIn(1, 11)
            // Back on the tabs after the start's routing, so the catalog opens without the start's banners.
            activity.router.newRootScreen(Screens.mainTabsScreen())
            AppHost.settle()
        }
        return activity to AppHost.find<CatalogFragment>(activity)!!
    }

    fun binding(fragment: CatalogFragment) = FragmentCatalogBinding.bind(fragment.requireView())

    /** The catalog strip swiped to its row at position 1 (its first real page), and that row tapped. */
    fun tapPromoPage(activity: MainActivity) {
        val strip = PromoPagerBinding.bind(binding(AppHost.find<CatalogFragment>(activity)!!).header.rvPromoPages.getChildAt(0)).rvPromoPages
        strip.setCurrentItem(1, false)
        AppHost.settle(1)
        (strip.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.tap()
        AppHost.settle(10)
    }

    /** The requests the backend got after the first [mark] of them. */
    fun requestsSince(mark: Int): List<String> = AppHost.backend.requests().drop(mark)

    /** The row at [position] of [rv], scrolled into view and bound. */
    fun rowAt(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        AppHost.settle(2)
        rv.findViewHolderForAdapterPosition(position)?.let { return it.itemView }
        // A list squeezed by its screen's layout is laid out at its full height to bind the row.
        val width = if (rv.width > 0) rv.width else 1080
        rv.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        rv.layout(rv.left, rv.top, rv.left + width, rv.top + rv.measuredHeight)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** What each row of [rv] shows, in list order. */
    fun rowTexts(rv: RecyclerView): List<List<String>> =
        (0 until (rv.adapter?.itemCount ?: 0)).map { AppHost.visibleTexts(rowAt(rv, it)) }

    /** The bound row of [rv] that shows [text]. */
    fun rowWith(rv: RecyclerView, text: String): View =
        (0 until (rv.adapter?.itemCount ?: 0)).asSequence().map { rowAt(rv, it) }
            .firstOrNull { text in AppHost.visibleTexts(it) }
            ?: error("no row shows $text; rows: ${rowTexts(rv)}")
}
