package ru.brarivex.android.screens.chat

import ru.brarivex.android.tap
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ChatAttachFileDialogBinding
import ru.brarivex.android.databinding.FragmentMessagesBinding
import ru.brarivex.android.databinding.ItemMessageImagesBinding
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.view.fragment.MessagesFragment
import ru.brarivex.android.view.fragment.SideMenu

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatAttachTest {

    private fun grids(view: View): List<ImageGridComponent> = when (view) {
        is ImageGridComponent -> if (view.isShown) listOf(view) else emptyList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { grids(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the chat from the side menu, as a user does. */
    private fun openChat(activity: MainActivity) {
        SideMenu.open(activity).requireViewById<View>(R.id.first_container).tap()
        AppHost.settle()
    }

    /** Starts the app, signs a new user in, opens the chat and taps attach, which opens the file dialog. */
    private fun openAttachDialog(): MainActivity {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        openChat(activity)
        activity.findViewById<View>(R.id.attach_button)!!.tap()
        AppHost.settle()
        return activity
    }

    /**
     * With no text typed, attach opens the file dialog; a photo picked in the gallery is sent and
     * shown in the chat's image grid, and still shows, as the backend hands it back, once the chat
     * is left and opened again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun photoPickedFromTheGalleryIsSentAndShown() {
        val activity = openAttachDialog()

        val dialog = AppHost.find<DialogAttachFile>(activity)!!
        ChatAttachFileDialogBinding.bind(dialog.requireView()).secondButton.tap()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        val photo = File(activity.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppHost.settle(150)

        assertTrue(AppHost.find<DialogAttachFile>(activity) == null)
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        AppHost.rows(recycler)
        assertTrue(grids(recycler).isNotEmpty())
        assertTrue(AppHost.backend.requests().contains("POST /api/chat/sendFile"))

        FragmentMessagesBinding.bind(AppHost.find<MessagesFragment>(activity)!!.requireView()).toolbar.endIcon.tap()
        AppHost.settle()
        openChat(activity)
        AppHost.rows(activity.findViewById(R.id.recyclerView)!!)
        AppHost.settle(10)
        val image = ItemMessageImagesBinding.bind(grids(activity.window.decorView).single().getChildAt(0)).imageOne.drawable!!.toBitmap()
        assertEquals(Color.RED, image.getPixel(image.width / 2, image.height / 2))
    }

    /** On a phone with no camera app (the camera permission granted), the dialog's camera button starts nothing and leaves the dialog open. */
    @Test
    fun cameraWithNoCameraAppKeepsTheDialog() {
        val activity = openAttachDialog()
        // as on a device, an intent that no app handles can't be started
        shadowOf(activity.application).checkActivities(true)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit
        ChatAttachFileDialogBinding.bind(AppHost.find<DialogAttachFile>(activity)!!.requireView()).thirdButton.tap()
        AppHost.settle()
        assertTrue(shadowOf(activity).nextStartedActivityForResult == null)
        assertTrue(AppHost.find<DialogAttachFile>(activity) != null)
    }

    /** The camera button first asks for the camera permission; a refusal closes the dialog. */
    @Test
    fun cameraAsksForThePermissionAndARefusalClosesTheDialog() {
        val activity = openAttachDialog()
        ChatAttachFileDialogBinding.bind(AppHost.find<DialogAttachFile>(activity)!!.requireView()).thirdButton.tap()
        AppHost.settle()
        val request = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppHost.settle()
        assertTrue(AppHost.find<DialogAttachFile>(activity) == null)
    }
}
