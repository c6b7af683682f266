package ru.brarivex.android.screens.chat

import ru.brarivex.android.tap
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.ChatCallDialogBinding
import ru.brarivex.android.databinding.FragmentMessagesBinding
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.view.fragment.MessagesFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatCallTest {

    /** The phone in the chat's toolbar offers a call; choosing it opens the dialer and closes the dialog. */
    @Test
    fun callFromTheChatOpensTheDialer() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        activity.router.navigateTo(Screens.chatFlowScreen())
        AppHost.settle()
        val messages = AppHost.find<MessagesFragment>(activity)!!
        FragmentMessagesBinding.bind(messages.requireView()).toolbar.startIcon.tap()
        AppHost.settle()

        val dialog = AppHost.find<DialogCall>(activity)!!
        ChatCallDialogBinding.bind(dialog.requireView()).firstButton.tap()
        AppHost.settle()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
        assertNull(AppHost.find<DialogCall>(activity))
    }
}
