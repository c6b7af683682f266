package ru.brarivex.android.view.dialog

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.databinding.DialogListOfMapsBinding
import ru.brarivex.android.screens.delivery.DeliveryHost

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ListOfMapsTest {

    /** The map apps are offered; the one picked is asked to show the address. */
    @Test
    fun pickedMapAppShowsTheAddress() {
        val activity = AppHost.launch().get()
        ListOfMapsDialog.newInstance("Москва, ул. Тверская, 7").show(activity.supportFragmentManager, "ListOfMapsDialog")
        AppHost.settle()
        val dialog = AppHost.find<ListOfMapsDialog>(activity)!!
        val binding = DialogListOfMapsBinding.bind(dialog.requireView())
        val apps = AppHost.visibleTexts(binding.appsLayout)
        assertEquals(listOf("2GIS", "Яндекс Карта", "Google Maps"), apps)
        AppHost.clickText(binding.appsLayout, "Google Maps")

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("com.google.android.apps.maps", intent.`package`)
        assertEquals("geo", intent.data!!.scheme)
        assertEquals("0,0?q=Москва, ул. Тверская, 7", intent.data!!.schemeSpecificPart)
    }
}
