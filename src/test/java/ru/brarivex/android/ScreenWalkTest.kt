/*
 * Each step finds its view through the fragment tree, a data binding, or the top showing dialog's
 * window and touches it, so a step fails when its view is missing, has no size, lies off the
 * window or is never pressed. usable draws each screen and asserts that screenFaults found
 * nothing. The walk ends when a stored token shows that sign-in went through.
 */
package ru.brarivex.android

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import ru.brarivex.android.databinding.FragmentCartItemBinding
import ru.brarivex.android.databinding.FragmentInputCodeBinding
import ru.brarivex.android.databinding.FragmentInputPhoneBinding
import ru.brarivex.android.databinding.FragmentSelectDeliveryBinding
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.screens.catalog.catalogitem.CartItemFragment
import ru.brarivex.android.screens.delivery.city.SelectCityFragment
import ru.brarivex.android.screens.delivery.type.SelectDeliveryFragment
import ru.brarivex.android.view.fragment.CatalogDriver
import ru.brarivex.android.view.fragment.CatalogFragment
import ru.brarivex.android.view.fragment.SideMenu
import ru.brarivex.android.view.fragment.TutorialFlowFragment
import ru.brarivex.android.view.fragment.register.InputCodeFragment
import ru.brarivex.android.view.fragment.register.InputPhoneFragment
import ru.brarivex.android.view.fragment.register.SelectCodeTypeFragment
import java.io.File

/**
 * The ways in from the start on a phone of 360 by 740 dp, by touch only: a first start's tutorial, the
 * city and the pickup point, the catalog, a product's card, and sign-in from the side menu. Each
 * screen's controls and texts have a size and lie in the window, and each touch reaches its control;
 * the screens are drawn to target/walk.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    /**
     * mkdirs leaves an existing folder alone, so each run overwrites the same PNG names.
     */
    private val out = File("target/walk").apply { mkdirs() }

    /**
     * The whole window holding screen is drawn, so a dialog's screen comes with its window; name
     * labels both the PNG and the failed assertion.
     */
    private fun usable(name: String, screen: View) {
        AppHost.draw(screen.rootView, File(out, "$name.png"))
        assertEquals(name, emptyList<String>(), AppHost.screenFaults(screen))
    }

    /** The window of the dialog on top. */
    private fun dialog(activity: MainActivity): View =
        AppHost.all(activity.supportFragmentManager).filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }.dialog!!.window!!.decorView

    /** Draws the window frame by frame, as a display does: the side menu slides only while it is drawn. */
    private fun frames(activity: MainActivity) {
        // The window must already be laid out, as createBitmap rejects a width or height of zero.
        val window = activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        // Each of the forty rounds draws once and then settles once (100 ms of looper time plus 50
        // ms of sleep), about four seconds of slide in all; the pixels are drawn over and never
        // kept.
        repeat(40) { window.draw(Canvas(bitmap)); AppHost.settle(1) }
    }

    @Test
    fun firstScreensAreUsableByTouch() {
        // The tutorial's story timers would run to their end at once; held frames let its button page it.
        ShadowChoreographer.setPaused(true)
        // A first start leaves the tutorial unmarked, so it shows before the city choice.
        val activity = AppHost.launch(firstStart = true).get()
        val tutorial = AppHost.find<TutorialFlowFragment>(activity)!!.requireView()
        // Pages are drawn as tutorial-0 to tutorial-3; the fourth touch of the button leaves the
        // tutorial.
        repeat(4) { usable("tutorial-$it", tutorial); tutorial.requireViewById<View>(R.id.flow_fragment_tutorial_button).touch() }
        ShadowChoreographer.setPaused(false)
        AppHost.settle()
        usable("city", AppHost.find<SelectCityFragment>(activity)!!.requireView())
        // The city is touched at its visible name, so the press must reach that TextView.
        AppHost.findText(activity.window.decorView, "Москва")!!.touch()

        val delivery = FragmentSelectDeliveryBinding.bind(AppHost.find<SelectDeliveryFragment>(activity)!!.requireView())
        usable("delivery", delivery.root)
        delivery.deliveryTypesGroup.findViewWithTag<View>(OrderType.Type.SELF).touch()
        delivery.submitText.touch()
        usable("pickup-points", dialog(activity))
        AppHost.findText(dialog(activity), "ул. Большая Якиманка, 22")!!.touch()
        delivery.submitButton.touch()
        usable("promotions", dialog(activity))
        dialog(activity).requireViewById<View>(R.id.dialog_promotions_button).touch()
        val catalog = AppHost.find<CatalogFragment>(activity)!!
        usable("catalog", catalog.requireView())
        CatalogDriver.rowWith(CatalogDriver.binding(catalog).rvItems, "Маргарита").touch()
        usable("product-card", dialog(activity))
        // The size is picked through the nearest view with a click listener around its label.
        AppHost.clickableAround(dialog(activity), "33 см / 700 ₽").touch()
        // Only a resumed CartItemFragment is taken, so one still held in a back stack is skipped.
        FragmentCartItemBinding.bind(AppHost.all(activity.supportFragmentManager).filterIsInstance<CartItemFragment>().first { it.isResumed }.requireView())
            .actionButton.touch()

        val menu = SideMenu.open(activity)
        // Frames must run before the menu is checked, or it would be judged mid-slide.
        frames(activity)
        usable("side-menu", menu)
        menu.requireViewById<View>(R.id.action_button).touch()
        val phone = AppHost.freshPhone()
        usable("phone", dialog(activity))
        // freshPhone gives 79 and nine digits; the leading 7 is dropped, so 79123456789 is typed
        // as 9123456789.
        FragmentInputPhoneBinding.bind(AppHost.find<InputPhoneFragment>(activity)!!.requireView()).etPhone.apply { touch(); setText(phone.drop(1)) }
        AppHost.settle(10)
        usable("code-types", dialog(activity))
        AppHost.clickableAround(AppHost.find<SelectCodeTypeFragment>(activity)!!.requireView(), "СМС").touch()
        usable("code", dialog(activity))
        // The code comes from the backend's record for this phone; a fresh phone keeps an earlier
        // test's code out.
        val code = AppHost.backend.lastSmsCode(phone)!!
        // Field i gets code[i], so the code needs at least as many digits as passwordView has
        // fields.
        AppHost.edits(FragmentInputCodeBinding.bind(AppHost.find<InputCodeFragment>(activity)!!.requireView()).passwordView)
            .forEachIndexed { i, field -> field.touch(); field.setText(code[i].toString()) }
        AppHost.settle()
        assertNotNull(activity.getSharedPreferences("app_cache", Context.MODE_PRIVATE).getString("token", null))
    }
}
