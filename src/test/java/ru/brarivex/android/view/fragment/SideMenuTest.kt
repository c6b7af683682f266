package ru.brarivex.android.view.fragment

import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SideMenuTest {

    /** A guest swipes the side menu open, reads its entries, opens the info screen by its word, drawn on the app's background, and a row by its word. */
    @Test
    fun infoOpensByItsWords() {
        val activity = AppHost.launch().get()
        AppHost.mainTabs(activity)
        val drawer = SideMenu.open(activity)
        assertTrue(AppHost.visibleTexts(drawer).containsAll(listOf("Войти", "Франшиза", "Подарочные сертификаты", "Вакансии")))
        AppHost.clickText(drawer, "Информация")
        val info = AppHost.find<InfoFragment>(activity)!!.requireView()
        val plain = TypedValue().also { activity.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }
        assertEquals(plain.data, (info.background as ColorDrawable).color)
        AppHost.clickText(info, "Условия доставки")
        assertNotNull(AppHost.find<DeliveryConditionsFragment>(activity))
    }
}
