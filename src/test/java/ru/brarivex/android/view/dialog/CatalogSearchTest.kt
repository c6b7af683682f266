/*
 * Tests the catalog's search dialog, opened from the catalog header: results from the backend's
 * search endpoint, the empty-result message, the history shown for short queries, and a tap on a
 * row that a newer query is dropping. Each test builds its own dialog through openSearch, types
 * into etQuery and settles before it checks rows, visible texts or the backend's request log.
 */
package ru.brarivex.android.view.dialog

import ru.brarivex.android.tap
import android.os.Looper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.databinding.DialogCatalogSearchBinding
import ru.brarivex.android.databinding.ListItemCatalogSearchBinding
import ru.brarivex.android.screens.cart.cartitem.CartItemDialog
import ru.brarivex.android.view.fragment.CatalogDriver

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CatalogSearchTest {

    /** The catalog opened and its header's search bar tapped. */
    private fun openSearch(): CatalogSearchDialog {
        val (activity, catalog) = CatalogDriver.open()
        CatalogDriver.binding(catalog).header.searchBar.tap()
        AppHost.settle()
        return AppHost.find<CatalogSearchDialog>(activity)!!
    }

    @Test
    fun searchFindsItemsAcrossTheCatalog() {
        val binding = DialogCatalogSearchBinding.bind(openSearch().requireView())
        // Requests are counted before typing, so requestsSince(mark) holds only what the query
        // itself sent. The assertion message prints them when no search request is among them.
        val mark = AppHost.backend.requests().size
        binding.etQuery.setText("лосос")
        AppHost.settle()

        assertTrue(CatalogDriver.requestsSince(mark).toString(), CatalogDriver.requestsSince(mark).any { it.startsWith("GET /api/menu/search") })
        val found = CatalogDriver.rowTexts(binding.rvItems).flatten()
        // Only three known names are kept, so other rows do not matter. The two matches must come
        // in this order, and Маргарита must be absent.
        assertEquals(listOf("Филадельфия", "Мини-ролл с лососем"), found.filter { it in listOf("Филадельфия", "Мини-ролл с лососем", "Маргарита") })
    }

    @Test
    fun queryMatchingNothingSaysNothingFound() {
        val dialog = openSearch()
        DialogCatalogSearchBinding.bind(dialog.requireView()).etQuery.setText("пельмени")
        AppHost.settle()

        val message = AppHost.findText(dialog.requireView(), "Ничего не найдено")
        assertTrue(AppHost.visibleTexts(dialog.requireView()).toString(), message != null && message.height > 0)
    }

    /** A found item added, then the query shortened below three letters: the history stays shown when the cart's answer comes. */
    @Test
    fun historyStaysShownWhenTheCartChangesUnderAShortQuery() {
        val binding = DialogCatalogSearchBinding.bind(openSearch().requireView())
        binding.etQuery.setText("лосос")
        AppHost.settle()
        ListItemCatalogSearchBinding.bind(CatalogDriver.rowWith(binding.rvItems, "Филадельфия")).btnAdd.tap()
        // Two letters is below the three the doc comment names. After the add's cart update, the
        // history layout must be shown and the result list hidden.
        binding.etQuery.setText("ло")
        AppHost.settle()

        assertTrue(binding.layoutHistory.isShown)
        assertFalse(binding.rvItems.isShown)
    }

    /** A row tapped while it fades out, as a new query drops it: the tap opens nothing. */
    @Test
    fun rowTappedWhileTheNewQueryRemovesItOpensNothing() {
        val dialog = openSearch()
        val binding = DialogCatalogSearchBinding.bind(dialog.requireView())
        binding.etQuery.setText("лосос")
        AppHost.settle()
        val leaving = CatalogDriver.rowWith(binding.rvItems, "Филадельфия")
        AppHost.framesAtClockPace()
        binding.etQuery.setText("мини")
        // Polls up to 100 times until the adapter holds the single row for мини. Each pass
        // advances the main looper by 10 ms and sleeps 20 ms of real time so that work outside the
        // looper can finish.
        var waits = 0
        while (binding.rvItems.adapter!!.itemCount != 1 && waits++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // One frame lays the new results out and starts the dropped row's fading.
        shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
        // leaving still refers to the Филадельфия row taken before the query changed, and tapping
        // it now must open no CartItemDialog.
        leaving.tap()
        AppHost.settle()

        assertNull(AppHost.find<CartItemDialog>(dialog.requireActivity()))
    }
}
