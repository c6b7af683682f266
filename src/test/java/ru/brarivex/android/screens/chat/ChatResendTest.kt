package ru.brarivex.android.screens.chat

import ru.brarivex.android.tap
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.ListItemMessageBinding
import ru.brarivex.android.screens.order.OrderSupport

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatResendTest {

    private fun sends() = AppHost.backend.requests().count { it == "POST /api/chat/sendMessage" }

    /** The newest message's row as the screen shows it (AppHost.rows lays the list out wider than the window). */
    private fun newest(recycler: RecyclerView): ListItemMessageBinding {
        return ListItemMessageBinding.bind(recycler.findViewHolderForAdapterPosition(1)!!.itemView)
    }

    /** The chat opened by a newly signed-in user. */
    private fun openChat(): MainActivity {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        activity.router.navigateTo(Screens.chatFlowScreen())
        AppHost.settle()
        return activity
    }

    /** A message the server refuses shows as failed, and tapping it sends it again. */
    @Test
    fun failedMessageIsResent() {
        val activity = openChat()
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        val input = activity.findViewById<EditText>(R.id.message_input)!!
        val send = activity.findViewById<View>(R.id.attach_button)!!
        val before = sends()

        // blank text: the server refuses it
        input.setText("   ")
        send.tap()
        AppHost.settle(150)
        assertEquals(before + 1, sends())
        val failed = newest(recycler)
        assertTrue(failed.indicator.root.isShown)
        failed.indicator.closeButton.tap()
        AppHost.settle(150)
        assertEquals(before + 2, sends())
    }

    /**
     * A sent message shows its cancel countdown under it for its first seconds; a tap on the
     * control takes the message off the screen, and it is never sent.
     */
    @Test
    fun messageCancelledInItsCountdownIsNotSent() {
        val activity = openChat()
        AppHost.framesAtClockPace()
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        val before = sends()

        activity.findViewById<EditText>(R.id.message_input)!!.setText("Отмените")
        activity.findViewById<View>(R.id.attach_button)!!.tap()
        AppHost.settle(20)
        val sent = newest(recycler)
        assertNotNull(AppHost.findText(sent.root, "Отмените"))
        assertTrue(sent.indicator.root.isShown)
        assertTrue(sent.indicator.progressIndicator.progress in 1..99)
        sent.indicator.closeButton.tap()
        AppHost.settle(150)
        assertNull(AppHost.findText(activity.window.decorView, "Отмените"))
        assertEquals(before, sends())
    }
}
