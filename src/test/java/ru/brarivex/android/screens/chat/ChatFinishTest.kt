package ru.brarivex.android.screens.chat

import ru.brarivex.android.tap
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.ComponentRatingBinding
import ru.brarivex.android.databinding.ListItemMessageHeaderBinding
import ru.brarivex.android.screens.order.OrderSupport

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatFinishTest {

    private fun header(recycler: RecyclerView): ListItemMessageHeaderBinding {
        // the list laid out again at the window's width, as the screen shows it
        recycler.requestLayout()
        AppHost.settle(1)
        return ListItemMessageHeaderBinding.bind(recycler.findViewHolderForAdapterPosition(0)!!.itemView)
    }

    /** The operator asks to close the chat; the user agrees ("Да, завершить"), the chat is finished, and the user votes on it. */
    @Test
    fun closeRequestAcceptedThenChatVoted() {
        val activity = AppHost.launch().get()
        val phone = AppHost.freshPhone()
        OrderSupport.signIn(activity, phone)
        activity.router.navigateTo(Screens.chatFlowScreen())
        AppHost.settle()
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        activity.findViewById<EditText>(R.id.message_input)!!.setText("Спасибо, всё понятно")
        activity.findViewById<View>(R.id.attach_button)!!.tap()
        AppHost.settle(150)

        assertTrue(AppHost.backend.requestChatClose(phone))
        AppHost.settle()
        val asked = header(recycler)
        assertTrue(asked.confirmLayout.isShown)
        assertFalse(asked.voteLayout.isShown)
        assertEquals(activity.getString(R.string.chat_finish_no), asked.cancelButton.text.toString())
        AppHost.clickText(activity.window.decorView, activity.getString(R.string.chat_finish_yes))
        assertTrue(AppHost.backend.requests().contains("POST /api/chat/finish"))

        val closed = header(recycler)
        assertFalse(closed.confirmLayout.isShown)
        assertTrue(closed.voteLayout.isShown)
        ComponentRatingBinding.bind(closed.rating.getChildAt(0)).ratingStar5.tap()
        AppHost.settle()
        assertTrue(AppHost.backend.requests().contains("POST /api/chat/vote"))
        assertEquals(activity.getString(R.string.chatScreenRateSet), header(recycler).questionTitle.text.toString())
    }
}
