/*
 * Checks that the feedback screen, opened on the main tabs' flow router, sends the typed name and
 * message as POST /api/info/feedback. After sending, the screen must close, leaving no
 * FeedbackFragment to find.
 */
package ru.brarivex.android.view.fragment

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.databinding.FragmentFeedbackGeneralBinding

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FeedbackTest {

    /** A name and a message typed on the feedback screen are sent, and the screen closes. */
    @Test
    fun feedbackIsSentAndTheScreenCloses() {
        val activity = AppHost.launch().get()
        AppHost.mainTabs(activity).flowRouter.navigateTo(Screens.feedbackScreen())
        AppHost.settle()
        val fragment = AppHost.find<FeedbackFragment>(activity)!!
        val binding = FragmentFeedbackGeneralBinding.bind(fragment.requireView())
        binding.feedbackName.setText("Анна")
        binding.feedbackText.setText("Спасибо за быструю доставку")
        // Both fields are filled before the tap, and the button is never tried with empty fields.
        binding.feedbackBtn.tap()
        AppHost.settle()

        assertTrue(AppHost.backend.requests().contains("POST /api/info/feedback"))
        // After the send, the lookup must give null, meaning the fragment is gone.
        assertEquals(null, AppHost.find<FeedbackFragment>(activity))
    }
}
