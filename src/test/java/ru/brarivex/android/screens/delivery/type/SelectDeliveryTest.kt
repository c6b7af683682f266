/*
 * Tests the delivery screen, SelectDeliveryFragment, opened through Screens.selectDeliveryScreen
 * over a cart already set through DeliveryHost.choose or the cart repository. openScreen and
 * openSearch fix the order most tests share: set the cart, open the screen, tap a delivery-type
 * button, then tap the submit text to open the search dialog. Tests then pick an address, pickup
 * point, city or saved address and confirm. Most end by reading the cart from the backend with
 * DeliveryHost.backendCart, so each outcome is checked against what reached the server.
 */
package ru.brarivex.android.screens.delivery.type

import ru.brarivex.android.tap
import android.Manifest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import androidx.test.core.app.ApplicationProvider
import ru.brarivex.android.BrarivexApplication
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.user.LoginType
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.DialogSearchDeliveryAddressBinding
import ru.brarivex.android.databinding.DialogSelectCityBinding
import ru.brarivex.android.databinding.FragmentSelectDeliveryBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.delivery.DeliveryHost
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.screens.delivery.city.SelectCityDialog
import ru.brarivex.android.screens.delivery.search.SelectDeliverySearchDialog
import ru.brarivex.android.view.fragment.MainTabsFragment
import com.yandex.mapkit.mapview.MapView

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SelectDeliveryTest {

    /** The screen as the catalog opens it, over a cart left as [type] at [departmentId] in Moscow. */
    private fun openScreen(type: OrderType.Type = OrderType.Type.SELF, departmentId: Int = 11): Pair<SelectDeliveryFragment, FragmentSelectDeliveryBinding> {
        val activity = AppHost.launch().get()
        // The cart is set before the screen opens, so the screen starts from that type and
        // department. With the defaults this is pickup at department 11 in city 1.
        DeliveryHost.choose(1, type, departmentId)
        AppHost.open(activity, Screens.selectDeliveryScreen(false, "MAIN_CATALOG"))
        val fragment = AppHost.find<SelectDeliveryFragment>(activity)!!
        return fragment to FragmentSelectDeliveryBinding.bind(fragment.requireView())
    }

    /** Picks [type] on the screen and opens its address or pickup-point search. */
    private fun openSearch(fragment: SelectDeliveryFragment, binding: FragmentSelectDeliveryBinding, type: OrderType.Type): DialogSearchDeliveryAddressBinding {
        // Each delivery-type button carries its OrderType.Type value as its view tag, and that tag
        // is how the button is found.
        binding.deliveryTypesGroup.findViewWithTag<android.view.View>(type).tap()
        AppHost.settle()
        binding.submitText.tap()
        AppHost.settle()
        // The search dialog sits in the fragment's parent manager. first() throws if no
        // SelectDeliverySearchDialog was opened, so the test fails here.
        val search = AppHost.all(fragment.parentFragmentManager).filterIsInstance<SelectDeliverySearchDialog>().first()
        return DialogSearchDeliveryAddressBinding.bind(search.requireView())
    }

    /** Delivery: an address typed in the search, picked from the suggestions, is the cart's; the screen closes. */
    @Test
    fun deliveryAddressFromSearchReachesCart() {
        val (fragment, binding) = openScreen()
        val search = openSearch(fragment, binding, OrderType.Type.DELIVERY)
        // The typed text "Арбат 10" and the suggestion clicked, "ул. Арбат, 10", differ: the list
        // shows the suggestion's formatted label, not the input.
        search.searchInput.setText("Арбат 10")
        AppHost.settle()
        AppHost.clickText(search.recycler, "ул. Арбат, 10")
        // The submit button is checked as enabled only after a suggestion is picked.
        assertTrue(binding.submitButton.isEnabled)
        binding.submitButton.tap()
        AppHost.settle()
        // isAdded being false shows the submit tap closed the screen.
        assertFalse(fragment.isAdded)

        val cart = DeliveryHost.backendCart()
        assertEquals("delivery", cart.get("delivery_type").asString)
        assertEquals(1, cart.get("city_id").asInt)
        // The house is read as the string "10" from the nested delivery_address object.
        assertEquals("10", cart.getAsJsonObject("delivery_address").get("house").asString)
    }

    /** Pickup: the pickup point picked from the list is the cart's department. */
    @Test
    fun pickupPointReachesCart() {
        // The cart starts as RESTAURANT at department 11. Picking SELF at "ул. Большая Якиманка,
        // 22" must change both values, to "self" and 12.
        val (fragment, binding) = openScreen(OrderType.Type.RESTAURANT)
        val search = openSearch(fragment, binding, OrderType.Type.SELF)
        AppHost.clickText(search.recycler, "ул. Большая Якиманка, 22")
        binding.submitButton.tap()
        AppHost.settle()

        val cart = DeliveryHost.backendCart()
        assertEquals("self", cart.get("delivery_type").asString)
        assertEquals(12, cart.get("delivery_department_id").asInt)
    }

    /** City: another city, found by the search of the city label's dialog and picked, is the one the screen and the cart take. */
    @Test
    fun otherCityReachesCart() {
        val (fragment, binding) = openScreen()
        binding.selectTypeCurrentCityText.tap()
        AppHost.settle()
        val dialog = AppHost.all(fragment.parentFragmentManager).filterIsInstance<SelectCityDialog>().firstOrNull()!!
        val cities = DialogSelectCityBinding.bind(dialog.requireView())
        // A city with no match in the list must show the "Город не найден" text.
        cities.citySearch.setText("Омск")
        AppHost.settle()
        assertNotNull(AppHost.findText(dialog.requireView(), "Город не найден"))
        // The lowercase prefix "каз" still leaves Казань to click, while Москва drops out of the
        // list.
        cities.citySearch.setText("каз")
        AppHost.settle()
        assertNull(AppHost.findText(dialog.requireView(), "Москва"))
        AppHost.clickText(dialog.requireView(), "Казань")
        // No settle comes between the click and this check, so the screen's city label must change
        // at once.
        assertEquals("Казань", binding.selectTypeCurrentCityText.text.toString())
        val search = openSearch(fragment, binding, OrderType.Type.SELF)
        // Kazan's pickup point. Its department 21 and city 2 are checked in the cart below.
        AppHost.clickText(search.recycler, "ул. Баумана, 44")
        binding.submitButton.tap()
        AppHost.settle()

        val cart = DeliveryHost.backendCart()
        assertEquals(2, cart.get("city_id").asInt)
        assertEquals(21, cart.get("delivery_department_id").asInt)
    }

    /** The my-location control, tapped while the app may not read the location, asks Android for it. */
    @Test
    fun myLocationControlAsksForLocation() {
        val (fragment, binding) = openScreen()
        // No permission was requested before the tap, so the request checked below comes from the
        // tap itself.
        assertNull(shadowOf(fragment.requireActivity()).lastRequestedPermission)
        binding.buttonFrame.tap()
        AppHost.settle()
        // Exactly one permission is expected, fine location, as a one-element array.
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(fragment.requireActivity()).lastRequestedPermission.requestedPermissions)
    }

    /** An address outside the delivery zone shows the zone error and never reaches the cart. */
    @Test
    fun addressOutOfZoneStaysOutOfCart() {
        val (fragment, binding) = openScreen()
        val search = openSearch(fragment, binding, OrderType.Type.DELIVERY)
                // Counts the logged backend requests that end in "geo/suggest". The count before
                // and after typing shows whether a suggest request was made.
                val suggests = { AppHost.backend.requests().count { it.endsWith("geo/suggest") } }
        val before = suggests()
        search.searchInput.setText("Ар")
        AppHost.settle()
        // Two letters, "Ар", send no suggest request: the count is unchanged.
        assertEquals(before, suggests())
        search.searchInput.setText("Профсоюзная 200")
        AppHost.settle()
        AppHost.clickText(search.recycler, "ул. Профсоюзная, 200")
        assertTrue(binding.addressDeterminationErrLayout.isShown)
        assertEquals("Адрес вне зоны доставки", binding.titleText.text.toString())
        binding.submitButton.tap()
        AppHost.settle()

        val cart = DeliveryHost.backendCart()
        // The cart still holds what openScreen set, self at department 11, so the submit tap did
        // not send the out-of-zone address.
        assertEquals("self", cart.get("delivery_type").asString)
        assertEquals(11, cart.get("delivery_department_id").asInt)
    }

    /** A signed-in user's saved address, tapped in the history strip, is the cart's delivery address. */
    @Test
    fun savedAddressFromHistoryReachesCart() {
        val activity = AppHost.launch().get()
        val users = ApplicationProvider.getApplicationContext<BrarivexApplication>().applicationComponent.getUserRepository()
        users.loginWithPhone("79990003344", LoginType.SMS).blockingGet()
        // The SMS code is read from the test backend's record for that phone and confirmed as the
        // login screen would confirm it.
        users.confirmLogin("79990003344", AppHost.backend.lastSmsCode("79990003344"), null).blockingGet()
        users.saveUserAddress(GeoAddress(null, 1, "Москва", "ул. Тверская", "18", 55.7665, 37.6036, null, null, "5", null, false, null, null, null, null)).blockingGet()
        // The cart is set after sign-in, so backendCart, which sends the stored token, reads this
        // user's cart.
        DeliveryHost.choose(1, OrderType.Type.SELF, 11)
        AppHost.open(activity, Screens.selectDeliveryScreen(false, "MAIN_CATALOG"))
        val fragment = AppHost.find<SelectDeliveryFragment>(activity)!!
        val binding = FragmentSelectDeliveryBinding.bind(fragment.requireView())
        // DELIVERY is chosen before the history strip is read.
        binding.deliveryTypesGroup.findViewWithTag<android.view.View>(OrderType.Type.DELIVERY).tap()
        AppHost.settle()
        AppHost.rows(binding.addressHistory)
        AppHost.clickText(binding.addressHistory, "ул. Тверская, 18")
        binding.submitButton.tap()
        AppHost.settle()

        val cart = DeliveryHost.backendCart()
        assertEquals("delivery", cart.get("delivery_type").asString)
        assertEquals("18", cart.getAsJsonObject("delivery_address").get("house").asString)
    }

    /** Opened from the cart (a pickup order's address row), the screen's back control leaves it for the main tabs. */
    @Test
    fun backControlLeavesScreenOpenedFromCart() {
        val activity = AppHost.launch().get()
        // Sign-in, a cart holding product 101 and pickup at department 11 set up the cart screen.
        // Its checkout's address row then opens the delivery screen from the cart, not from the
        // catalog.
        CartHost.signIn()
        CartHost.fillCart(101)
        DeliveryHost.pickupIn(1, 11)
        CartHost.openCart(activity)
        CartHost.checkout(activity).addressLayout.tap()
        AppHost.settle()
        val fragment = AppHost.find<SelectDeliveryFragment>(activity)!!
        FragmentSelectDeliveryBinding.bind(fragment.requireView()).btnBack.tap()
        AppHost.settle()
        // Leaving must both remove the delivery screen and leave the main tabs resumed.
        assertFalse(fragment.isAdded)
        assertTrue(AppHost.find<MainTabsFragment>(activity)!!.isResumed)
    }

    /** Reopened over a delivery cart, the screen offers the cart's address, ready to confirm. */
    @Test
    fun cartAddressIsOfferedAgain() {
        val activity = AppHost.launch().get()
        // The cart is set straight through the repository as a delivery to "ул. Арбат", house
        // "25", with no department.
        ApplicationProvider.getApplicationContext<BrarivexApplication>().applicationComponent.getCartRepository().selectCartDelivery(
            1, OrderType.Type.DELIVERY, GeoAddress(null, 1, "Москва", "ул. Арбат", "25", 55.749, 37.589, null, null, "1", null, false, null, null, null, null), null, false
        ).blockingGet()
        AppHost.open(activity, Screens.selectDeliveryScreen(false, "MAIN_CATALOG"))
        val binding = FragmentSelectDeliveryBinding.bind(AppHost.find<SelectDeliveryFragment>(activity)!!.requireView())
        assertTrue(binding.submitButton.isEnabled)
        // The submit text is the cart's street and house joined by a comma and a space.
        assertEquals("ул. Арбат, 25", binding.submitText.text.toString())
    }

    /** A one-word street (Zelenograd's "корпус") is suggested with its house after a comma, with no space before it. */
    @Test
    fun oneWordStreetSuggestedWithoutSpaceBeforeTheComma() {
        val (fragment, binding) = openScreen()
        val search = openSearch(fragment, binding, OrderType.Type.DELIVERY)
        search.searchInput.setText("корпус 1001")
        AppHost.settle()
        // The visible texts are passed as the message, so a failure shows what was suggested.
        val shown = AppHost.visibleTexts(search.recycler)
        assertTrue(shown.toString(), "корпус, 1001" in shown)
    }

    /**
     * Walks the view tree depth first and collects every MapView. A view that is neither a MapView
     * nor a ViewGroup adds nothing.
     */
    private fun mapViews(view: android.view.View): List<MapView> = when (view) {
        is MapView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { mapViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Left by its back control, the screen takes its map off the window. */
    @Test
    fun leftScreenTakesItsMapAway() {
        val (fragment, binding) = openScreen()
        val window = fragment.requireActivity().window.decorView
        // Exactly one map is in the window while the screen is shown, so the zero below can only
        // come from leaving the screen.
        assertEquals(1, mapViews(window).size)
        binding.btnBack.tap()
        AppHost.settle()
        assertFalse(fragment.isAdded)
        assertEquals(0, mapViews(window).size)
    }

    /** A search cut down to two letters before its suggestions come back shows none of the longer text's suggestions. */
    @Test
    fun shortenedSearchShowsNoStaleSuggestions() {
        val (fragment, binding) = openScreen()
        val search = openSearch(fragment, binding, OrderType.Type.DELIVERY)
        search.searchInput.setText("Арбат 10")
        // Both texts are set with no settle between them, so any results for "Арбат 10" are still
        // pending when the text becomes "Ар". The two-letter text sends no search of its own, as
        // shown above.
        search.searchInput.setText("Ар")
        AppHost.settle()
        assertNull(AppHost.findText(search.recycler, "ул. Арбат, 10"))
    }
}
