package ru.brarivex.android.view.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.screens.delivery.city.SelectCityFragment

/** Launch: the splash loads the settings, hands over to the main tabs, and with no city yet they open the city flow. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LaunchTest {

    @Test
    fun launchOpensCityChoiceFromMainTabs() {
        val activity = AppHost.launch().get()
        AppHost.settle()
        val tabs = AppHost.all(activity.supportFragmentManager).filterIsInstance<MainTabsFragment>().single()
        assertTrue(AppHost.all(tabs.childFragmentManager).any { it is SelectCityFragment })
        assertTrue(AppHost.backend.requests().containsAll(listOf("GET /api/info/settings", "GET /api/cities/list")))
        assertTrue(AppHost.visibleTexts(tabs.requireView()).containsAll(listOf("Москва", "Казань")))
    }
}
