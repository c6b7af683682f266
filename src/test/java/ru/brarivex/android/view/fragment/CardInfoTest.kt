package ru.brarivex.android.view.fragment

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentCardInfoBinding
import ru.brarivex.android.screens.cart.CartHost

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CardInfoTest {

    @Test
    fun bonusProgramLevelsShown() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        PaymentsHost.mainTabs(activity).flowRouter.navigateTo(Screens.cardInfoScreen(true, false))
        AppHost.settle()
        val info = AppHost.find<CardInfoFragment>(activity)!!.requireView()
        AppHost.rows(FragmentCardInfoBinding.bind(info).recyclerView)
        val texts = AppHost.visibleTexts(info)
        assertTrue(texts.toString(), listOf("Базовый", "Серебряный", "Золотой").all { level -> texts.any { it.endsWith(level) } })
    }

    /** The top level has no upper bound, so it reads "from" its least sum. */
    @Test
    fun topLevelReadsFromItsLeastSum() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        PaymentsHost.mainTabs(activity).flowRouter.navigateTo(Screens.cardInfoScreen(true, false))
        AppHost.settle()
        val info = AppHost.find<CardInfoFragment>(activity)!!.requireView()
        AppHost.rows(FragmentCardInfoBinding.bind(info).recyclerView)
        val texts = AppHost.visibleTexts(info)
        assertTrue(texts.toString(), "от 30000₽" in texts)
    }
}
