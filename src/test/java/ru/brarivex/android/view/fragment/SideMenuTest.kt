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
import ru.brarivex.android.screens.order.OrderSupport
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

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

    /** A current order due in four days at 01:00 where it is made (Moscow), on a device five hours behind UTC: its row in the side menu reads the order's own day with that time. */
    @Test
    fun currentOrderRowReadsTheDayOfItsOwnTimeZone() {
        val deviceZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/Bogota"))
        try {
            val activity = AppHost.launch().get()
            OrderSupport.signIn(activity, AppHost.freshPhone())
            val moscow = TimeZone.getTimeZone("Europe/Moscow")
            val due = Calendar.getInstance(moscow).apply { add(Calendar.DAY_OF_YEAR, 4); set(Calendar.HOUR_OF_DAY, 1); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.time
            OrderSupport.placeOrderDueAt(activity, due)
            AppHost.mainTabs(activity)

            val day = SimpleDateFormat("d MMM", Locale.getDefault()).apply { timeZone = moscow }.format(due).filter { it != '.' }
            val texts = AppHost.visibleTexts(SideMenu.open(activity))
            assertTrue(texts.toString(), texts.any { it.startsWith("$day ") && it.endsWith(" в 01:00") })
        } finally {
            TimeZone.setDefault(deviceZone)
        }
    }
}
