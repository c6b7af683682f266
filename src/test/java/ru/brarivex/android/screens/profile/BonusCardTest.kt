/*
 * Drives the bonus card screens against the server. One test issues a card by walking the add-card
 * flow, choosing a birthday in the date picker and submitting. It then checks the profile for the
 * birthdate and a card code, and checks that the flow has closed. The other test issues the card
 * over the API, sets a balance on the backend and opens the card from the side menu to check the
 * shown code, balance and percentages.
 */
package ru.brarivex.android.screens.profile

import ru.brarivex.android.tap
import android.view.View
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentBonusCardBinding
import ru.brarivex.android.databinding.FragmentCardInfoBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.view.activity.AddBonusCardFlowFragment
import ru.brarivex.android.view.fragment.BonusCardFragment
import ru.brarivex.android.view.fragment.CardInfoFragment
import ru.brarivex.android.view.fragment.SideMenu

/** The bonus card: issued through the add-card flow, then shown with its code, balance and level. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BonusCardTest {

    @Test
    fun cardIsAddedThroughTheFlow() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        // The account gets a name, and the app reloads the user, before the add-card flow opens.
        CartHost.post("user/profile", """{"name":"Ирина"}""")
        CartHost.refreshUser()
        activity.router.navigateTo(Screens.addBonusCardScreen())
        AppHost.settle()
        val info = FragmentCardInfoBinding.bind(AppHost.find<CardInfoFragment>(activity)!!.requireView())
        // Tapping the card-info text opens the date picker, which is then found by its "dpd"
        // fragment tag.
        info.text.tap()
        AppHost.settle(5)
        (activity.supportFragmentManager.findFragmentByTag("dpd") as DatePickerDialog).apply { onDayOfMonthSelected(1988, 6, 20); notifyOnDateListener(); dismiss() }
        AppHost.settle(5)
        // Submitting saves the birthday and issues the card. Afterwards the flow fragment must no
        // longer be in the activity.
        info.loadingButton.tap()
        AppHost.settle()
        val user = CartHost.get("user/profile")
        assertTrue(user.toString(), user.get("birthdate").asString.startsWith("1988-07-20"))
        assertTrue(user.toString(), user.getAsJsonObject("bonus_card").get("code").asString.isNotEmpty())
        assertEquals(null, AppHost.find<AddBonusCardFlowFragment>(activity))
    }

    @Test
    fun cardShowsCodeBalanceAndLevel() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        // The card is issued directly over the API, and the backend is given a balance of 420 for
        // the signed-in phone.
        CartHost.post("user/addBonusCard", """{"name":"Пётр","birthdate":"1985-03-02"}""")
        AppHost.backend.setBonuses(CartHost.phone, 420)
        CartHost.refreshUser()
        // reached as a user does: the bonus card in the side menu
        AppHost.mainTabs(activity)
        SideMenu.open(activity).requireViewById<View>(R.id.card_info).tap()
        AppHost.settle()
        val card = FragmentBonusCardBinding.bind(AppHost.find<BonusCardFragment>(activity)!!.requireView())
        // The expected code is taken from the server's profile, so the test does not depend on how
        // codes are made. The card's amount view must show it, and the title must show the 420
        // balance.
        val code = CartHost.get("user/profile").getAsJsonObject("bonus_card").get("code").asString
        assertEquals(code, card.amount.text.toString())
        assertEquals("420", card.title.text.toString())
        assertEquals("5%", card.label.text.toString())
        assertEquals("7%", card.note.text.toString())
        assertTrue(card.scrollContent.isShown)
    }
}
