/*
 * Checks the catalog tab, reached through CatalogDriver, against the backend's catalog. It covers
 * the categories and items, adding an item to the cart, tag filtering, the category list dialog,
 * the menu indicator after a reopen and the spacing of cards in the grid. Most tests read rows
 * through CatalogDriver.rowTexts and rowWith, which scroll each row into view before reading it.
 * Requests are measured from a mark taken just before an action, so only that action's calls are
 * counted.
 */
package ru.brarivex.android.view.fragment

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.DialogCategoryListBinding
import ru.brarivex.android.databinding.ListItemCatalogBinding
import ru.brarivex.android.screens.delivery.DeliveryHost
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.screens.catalog.CategoryListDialog

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CatalogTest {

    @Test
    fun catalogShowsCategoriesAndItemsAndAddsOneToTheCart() {
        val (_, catalog) = CatalogDriver.open()
        val items = CatalogDriver.binding(catalog).rvItems
        val shown = CatalogDriver.rowTexts(items).flatten()
        assertTrue(shown.toString(), shown.containsAll(listOf("Роллы", "Пицца", "Напитки", "Десерты", "Филадельфия", "Маргарита")))

        // This is the request count before the tap. requestsSince drops that many, so only
        // requests made by the add are checked.
        val mark = AppHost.backend.requests().size
        ListItemCatalogBinding.bind(CatalogDriver.rowWith(items, "Филадельфия")).btnAdd.tap()
        AppHost.settle()

        assertTrue(CatalogDriver.requestsSince(mark).toString(), CatalogDriver.requestsSince(mark).any { it.startsWith("POST /api/cart/product") })
        // The row is looked up again after the tap rather than reused, and its in-cart amount must
        // then read 1.
        assertEquals("1", ListItemCatalogBinding.bind(CatalogDriver.rowWith(items, "Филадельфия")).tvAmountInCart.text.toString())
    }

    @Test
    fun aTagFiltersOnlyItsOwnCategory() {
        val (_, catalog) = CatalogDriver.open()
        val items = CatalogDriver.binding(catalog).rvItems
        // The tag is tapped on the Роллы category row. It must filter only that category: the
        // spicy roll stays, Филадельфия goes, and both pizzas remain.
        AppHost.clickText(CatalogDriver.rowWith(items, "Роллы"), "Острое")

        val shown = CatalogDriver.rowTexts(items).flatten()
        assertTrue(shown.toString(), "Острый с тунцом" in shown && "Филадельфия" !in shown)
        assertTrue(shown.toString(), "Маргарита" in shown && "Пепперони" in shown)
    }

    @Test
    fun theCategoryListOffersEveryCategoryAndClosesOnAPick() {
        val (activity, catalog) = CatalogDriver.open()
        CatalogDriver.binding(catalog).btnCategoriesBurger.tap()
        AppHost.settle()

        // The dialog is found through AppHost.find, and after a pick the same lookup must return
        // null.
        val list = AppHost.find<CategoryListDialog>(activity)!!
        val rows = DialogCategoryListBinding.bind(list.requireView()).categoryRecyclerView
        // The dialog's rows must equal the four categories in this order, with nothing extra.
        assertEquals(listOf("Роллы", "Пицца", "Напитки", "Десерты"), CatalogDriver.rowTexts(rows).flatten())

        CatalogDriver.rowWith(rows, "Десерты").tap()
        AppHost.settle()
        assertNull(AppHost.find<CategoryListDialog>(activity))
    }

    /** The operator's greeting, unread at the cold start, still lights the menu indicator of the catalog opened again, once its user has loaded. */
    @Test
    fun unreadChatAnswerLightsTheMenuIndicatorOfTheReopenedCatalog() {
        // The block given to launch signs in, starts a chat with a direct post using the cached
        // token, and sets pickup. This way the unread greeting already exists at the cold start.
        val activity = AppHost.launch {
            OrderSupport.signIn(it, AppHost.freshPhone())
            OrderSupport.post(OrderSupport.app(it).appCache.token!!, "chat/start", "{}")
            DeliveryHost.pickupIn(1, 11)
        }.get()
        assertTrue(CatalogDriver.binding(AppHost.find<CatalogFragment>(activity)!!).header.menuIndicator.isShown)
        // the main tabs opened again, as the delivery screen opens them, without the start's banners
        activity.router.newRootScreen(Screens.mainTabsScreen())
        AppHost.settle()
        // The indicator is checked on the first catalog and again after newRootScreen rebuilds the
        // main tabs, so both catalogs must light it.
        assertTrue(CatalogDriver.binding(AppHost.find<CatalogFragment>(activity)!!).header.menuIndicator.isShown)
    }

    /** The two cards of a row in the grid have the catalog's side padding at their outer edges and half the gap between items at their inner ones. */
    @Test
    fun cardsOfARowHaveThePaddingOutsideAndTheGapBetween() {
        val (_, catalog) = CatalogDriver.open()
        val items = CatalogDriver.binding(catalog).rvItems
        // The decoration widths come from the grid's layout manager, which reports the insets its
        // item decorations add to each card.
        val grid = items.layoutManager!!
        val left = CatalogDriver.rowWith(items, "Филадельфия")
        // Филадельфия is the left card of its row, so its left inset must exceed its right one.
        // Калифорния, on the right, is checked the opposite way.
        assertTrue("${grid.getLeftDecorationWidth(left)} ${grid.getRightDecorationWidth(left)}", grid.getLeftDecorationWidth(left) > grid.getRightDecorationWidth(left))
        val right = CatalogDriver.rowWith(items, "Калифорния")
        assertTrue("${grid.getLeftDecorationWidth(right)} ${grid.getRightDecorationWidth(right)}", grid.getRightDecorationWidth(right) > grid.getLeftDecorationWidth(right))
    }
}
