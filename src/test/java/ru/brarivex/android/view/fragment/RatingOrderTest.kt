package ru.brarivex.android.view.fragment

import ru.brarivex.android.tap
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.ComponentRatingBinding
import ru.brarivex.android.databinding.FragmentOrderInfoBinding
import ru.brarivex.android.databinding.FragmentOrderRatingBinding
import ru.brarivex.android.databinding.ListItemAttachedPhotoBinding
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.view.dialog.AttachPhotoDialog
import ru.brarivex.android.view.dialog.PreviewPhotoDialog

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RatingOrderTest {

    companion object {
        /** [phone] signed in, an order of two rolls (Филадельфия) delivered, and its rating screen opened from the order's screen. */
        fun openRating(activity: MainActivity, phone: String): Pair<Int, FragmentOrderRatingBinding> {
            OrderSupport.signIn(activity, phone)
            val id = OrderSupport.placeOrder(activity)
            repeat(3) { AppHost.backend.advanceOrder(id) }
            // the delivered order's screen offers its rating
            AppHost.open(activity, Screens.orderInfoScreen(id, null, true))
            FragmentOrderInfoBinding.bind(AppHost.find<OrderInfoFragment>(activity)!!.requireView()).rateButton.tap()
            AppHost.settle()
            val fragment = AppHost.find<RatingOrderFragment>(activity)!!
            return id to FragmentOrderRatingBinding.bind(fragment.requireView())
        }
    }

    /** Picks a photo from the gallery in the attach dialog, opened from the rating's media row. */
    private fun attachFromGallery(activity: MainActivity, binding: FragmentOrderRatingBinding) {
        binding.mediaContainer.tap()
        AppHost.settle(5)
        AppHost.clickText(AppHost.find<AttachPhotoDialog>(activity)!!.requireView(), "Галерея")
        val photo = File.createTempFile("photo", ".png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppHost.settle(10)
    }

    /** Two stars, two details and a comment on a delivered order are sent as its score, and the rating screen closes. */
    @Test
    fun ratingADeliveredOrderScoresIt() {
        val activity = AppHost.launch().get()
        val (id, binding) = openRating(activity, "+79001110006")
        ComponentRatingBinding.bind(binding.ratingBar.getChildAt(0)).ratingStar2.tap()
        AppHost.rows(binding.photosList).take(2).forEach { it.tap() }
        binding.ratingComment.setText("Остыло в дороге")
        binding.submitButton.tap()
        AppHost.settle()

        val order = OrderSupport.backendOrder(activity, id)
        assertTrue(order.toString(), order.get("has_score").asBoolean)
        assertEquals(2, order.getAsJsonObject("score").get("score").asInt)
        assertEquals(null, AppHost.find<RatingOrderFragment>(activity))
    }

    /** A photo picked from the gallery in the attach dialog is uploaded with the score. */
    @Test
    fun photoPickedFromTheGalleryIsUploadedWithTheScore() {
        val activity = AppHost.launch().get()
        val (id, binding) = openRating(activity, "+79001110009")
        ComponentRatingBinding.bind(binding.ratingBar.getChildAt(0)).ratingStar4.tap()
        // the details list opens under the stars
        AppHost.settle()
        binding.ratingComment.setText("Соус был холодный")
        attachFromGallery(activity, binding)
        binding.submitButton.tap()
        AppHost.settle()

        assertTrue(AppHost.backend.requests().contains("POST /api/info/feedbackUpload"))
        val order = OrderSupport.backendOrder(activity, id)
        assertTrue(order.toString(), order.get("has_score").asBoolean)
    }

    /** An attached photo is taken off with its remove control, and the media row offers attaching again. */
    @Test
    fun attachedPhotoRemovedWithItsControl() {
        val activity = AppHost.launch().get()
        val (_, binding) = openRating(activity, AppHost.freshPhone())
        ComponentRatingBinding.bind(binding.ratingBar.getChildAt(0)).ratingStar4.tap()
        AppHost.settle()
        attachFromGallery(activity, binding)
        assertTrue(binding.listOfPhoto.isShown && binding.listOfPhoto.childCount == 1)
        ListItemAttachedPhotoBinding.bind(binding.listOfPhoto.getChildAt(0)).thumbnail.tap()
        AppHost.settle(5)
        assertFalse(binding.listOfPhoto.isShown)
        assertTrue(binding.attachPhotoHint.isShown)
    }

    /** With three photos attached and the first taken off, a tap on the photo now first opens the preview on that photo. */
    @Test
    fun photoTappedAfterARemovalOpensThePreviewOnIt() {
        val activity = AppHost.launch().get()
        val (_, binding) = openRating(activity, AppHost.freshPhone())
        ComponentRatingBinding.bind(binding.ratingBar.getChildAt(0)).ratingStar4.tap()
        AppHost.settle()
        repeat(3) { attachFromGallery(activity, binding) }
        assertEquals(3, binding.listOfPhoto.adapter!!.itemCount)
        ListItemAttachedPhotoBinding.bind(binding.listOfPhoto.findViewHolderForAdapterPosition(0)!!.itemView).thumbnail.tap()
        AppHost.settle(5)

        binding.listOfPhoto.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        AppHost.settle(5)
        val preview = AppHost.find<PreviewPhotoDialog>(activity)!!
        assertEquals(0, preview.requireArguments().getInt("PreviewPhotoDialog.SELECTED_PHOTO", -1))
    }

    /** The attach dialog's camera button first asks for the camera permission; a refusal closes the dialog. */
    @Test
    fun cameraAsksForThePermissionAndARefusalClosesTheDialog() {
        val activity = AppHost.launch().get()
        val (_, binding) = openRating(activity, AppHost.freshPhone())
        ComponentRatingBinding.bind(binding.ratingBar.getChildAt(0)).ratingStar4.tap()
        AppHost.settle()
        binding.mediaContainer.tap()
        AppHost.settle(5)
        AppHost.clickText(AppHost.find<AttachPhotoDialog>(activity)!!.requireView(), "Камера")
        val request = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppHost.settle()
        assertEquals(null, AppHost.find<AttachPhotoDialog>(activity))
    }
}
