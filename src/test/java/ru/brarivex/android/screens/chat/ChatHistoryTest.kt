package ru.brarivex.android.screens.chat

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.screens.order.OrderSupport

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatHistoryTest {

    /** A long chat opens on its newest page; the list at its top loads the older pages in turn. */
    @Test
    fun olderMessagesLoadAsTheListScrollsToItsTop() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        // a history written before, from another device: 25 questions and the operator's answers
        val token = OrderSupport.app(activity).appCache.token!!
        val info = OrderSupport.post(token, "chat/start", "{}").getAsJsonObject("chat_info")
        repeat(25) { OrderSupport.post(token, "chat/sendMessage", """{"message":"Вопрос $it","chat_info":$info}""") }
        AppHost.settle(30)

        activity.router.navigateTo(Screens.chatFlowScreen())
        AppHost.settle()
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // the oldest message is the list's last, at its top: the user scrolls up to it, page by page
        repeat(3) {
            recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
            AppHost.rows(recycler)
            AppHost.settle()
        }
        // the list scrolled to its top asks for the older pages, 20 messages each, until the greeting
        assertTrue(AppHost.backend.requests().count { it.contains("user/getMessages") } >= 3)
        assertEquals(1 + 51, recycler.adapter!!.itemCount)
    }
}
