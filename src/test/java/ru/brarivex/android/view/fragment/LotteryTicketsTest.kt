package ru.brarivex.android.view.fragment

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LotteryTicketsTest {

    /** The screen's presenter is bound by Moxy and asks the backend for the tickets. */
    @Test
    fun ticketsRequestedWhenScreenOpens() {
        val activity = AppHost.launch().get()
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<MainTabsFragment>().first()
        tabs.flowRouter.navigateTo(Screens.lotteryTicketsScreen())
        AppHost.settle()
        assertTrue(tabs.childFragmentManager.fragments.any { it is LotteryTicketsFragment && it.isResumed })
        assertTrue(AppHost.backend.requests().any { it.contains("info/guestLotteryTickets") })
    }
}
