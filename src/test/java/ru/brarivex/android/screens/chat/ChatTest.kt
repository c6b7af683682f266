package ru.brarivex.android.screens.chat

import ru.brarivex.android.tap
import android.graphics.Rect
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.BrarivexApplication
import ru.brarivex.android.MainActivity
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.ListItemMessageHeaderBinding
import ru.brarivex.android.domain.model.user.LoginType
import ru.brarivex.android.screens.delivery.DeliveryHost
import ru.brarivex.android.screens.order.OrderSupport

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatTest {

    private val phone = "79001112233"

    /** Signs in through the app's own user repository, as the code screen does. */
    private fun signIn(activity: MainActivity) {
        val users = (activity.application as BrarivexApplication).applicationComponent.getUserRepository()
        users.loginWithPhone(phone, LoginType.SMS).blockingGet()
        users.confirmLogin(phone, AppHost.backend.lastSmsCode(phone), null).blockingGet()
        AppHost.settle()
    }

    /** The message goes out through the chat started on the way, and the operator's answer comes back on the chat socket, the user's message toward the screen's end and the answer toward its start; the open chat offers no finish or vote. */
    @Test
    fun messageSentAndAnswered() {
        val activity = AppHost.launch().get()
        signIn(activity)
        activity.router.navigateTo(Screens.chatFlowScreen())
        AppHost.settle()
        activity.findViewById<EditText>(R.id.message_input)!!.setText("Где мой заказ?")
        activity.findViewById<android.view.View>(R.id.attach_button)!!.tap()
        AppHost.settle(150)
        val texts = AppHost.visibleTexts(activity.window.decorView)
        assertTrue(texts.contains("Проверяю ваш заказ, курьер уже в пути."))
        assertTrue(AppHost.backend.requests().any { it.contains("chat/sendMessage") })
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        val header = ListItemMessageHeaderBinding.bind(recycler.findViewHolderForAdapterPosition(0)!!.itemView)
        assertFalse(header.cancelButton.isShown || header.actionButton.isShown || header.rating.isShown)
        val (own, answer) = listOf("Где мой заказ?", "Проверяю ваш заказ, курьер уже в пути.")
            .map { Rect().apply { AppHost.findText(recycler, it)!!.getGlobalVisibleRect(this) } }
        val width = activity.window.decorView.width
        assertTrue("$own", own.left > width / 2)
        assertTrue("$answer", answer.left < width / 4)
    }

    /** The operator's greeting, unread when the app starts, is counted on the main tabs' chat badge at the cold start. */
    @Test
    fun unreadAnswerCountedAtColdStart() {
        val activity = AppHost.launch {
            OrderSupport.signIn(it, AppHost.freshPhone())
            OrderSupport.post(OrderSupport.app(it).appCache.token!!, "chat/start", "{}")
            DeliveryHost.pickupIn(1, 11)
        }.get()
        val badge = activity.findViewById<TextView>(R.id.tv_unread_message_count)!!
        assertTrue(badge.isVisible)
        assertEquals("1", badge.text.toString())
    }
}
