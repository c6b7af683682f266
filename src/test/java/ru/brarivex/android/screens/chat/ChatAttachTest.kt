package ru.brarivex.android.screens.chat

import ru.brarivex.android.tap
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.ChatAttachFileDialogBinding
import ru.brarivex.android.screens.order.OrderSupport

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatAttachTest {

    private fun grids(view: View): List<ImageGridComponent> = when (view) {
        is ImageGridComponent -> if (view.isShown) listOf(view) else emptyList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { grids(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** With no text typed, attach opens the file dialog; a photo picked in the gallery is sent and shown in the chat's image grid. */
    @Test
    fun photoPickedFromTheGalleryIsSentAndShown() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        activity.router.navigateTo(Screens.chatFlowScreen())
        AppHost.settle()
        activity.findViewById<View>(R.id.attach_button)!!.tap()
        AppHost.settle()

        val dialog = AppHost.find<DialogAttachFile>(activity)!!
        ChatAttachFileDialogBinding.bind(dialog.requireView()).secondButton.tap()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        val photo = File(activity.cacheDir, "photo.png").apply {
            writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppHost.settle(150)

        assertTrue(AppHost.find<DialogAttachFile>(activity) == null)
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        AppHost.rows(recycler)
        assertTrue(grids(recycler).isNotEmpty())
        assertTrue(AppHost.backend.requests().contains("POST /api/chat/sendFile"))
    }
}
