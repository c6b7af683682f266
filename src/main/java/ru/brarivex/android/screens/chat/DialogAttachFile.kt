/*
 * A full-screen dialog that lets the user attach photos to a chat message, either from the system
 * photo picker or from the camera. The chosen image URIs go back to the parent through the
 * fragment result API. Three result launchers are registered in onCreate and unregistered in
 * onDestroy, and the buttons wired in onViewCreated start them. The camera path asks for
 * permission first: a grant launches the camera contract and a denial closes the dialog. Both the
 * picker callback and the camera callback send their URIs through one method, which publishes them
 * as a parcelable array under a fixed result key.
 */
package ru.brarivex.android.screens.chat

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResult
import ru.brarivex.android.R
import ru.brarivex.android.contracts.OpenCameraContract
import ru.brarivex.android.databinding.ChatAttachFileDialogBinding
import ru.brarivex.android.view.base.BaseDialogFragment

class DialogAttachFile : BaseDialogFragment() {

    // region Fields

    private var binding: ChatAttachFileDialogBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * binding is cleared there, so use it only while the view exists.
     */
    private val safeBinding get() = binding!!

    /**
     * Assigned in registerLaunchers, which runs from onCreate; reading any of these before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var cameraLauncher: ActivityResultLauncher<String>
    private lateinit var requestCameraPermission: ActivityResultLauncher<String>

    // endregion

    // region Registration

    private fun registerLaunchers() {
        // The picker accepts at most 5 items. Registration has to happen before the fragment
        // starts, which is why this runs from onCreate and not from a click handler.
        galleryLauncher = registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(5),
            this::onGalleryResult
        )

        cameraLauncher = registerForActivityResult(
            OpenCameraContract(),
            this::onCameraResult
        )

        requestCameraPermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            this::onPermissionResult
        )
    }

    /**
     * Only null is filtered out here, so an empty list still reaches deliverPhotoUris and
     * publishes an empty array.
     */
    private fun onGalleryResult(uriList: List<@JvmSuppressWildcards Uri>?) {
        if (uriList != null) {
            deliverPhotoUris(uriList)
        }
    }

    private fun onCameraResult(uri: Uri?) {
        if (uri != null) {
            deliverPhotoUris(listOf(uri))
        }
    }

    /**
     * Runs after the CAMERA request from the third button; a denial closes the whole dialog
     * without publishing any result.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            cameraLauncher.launch(MediaStore.ACTION_IMAGE_CAPTURE)
        } else {
            dismiss()
        }
    }

    private fun deliverPhotoUris(uriList: List<Uri>) {
        setFragmentResult(
            "messages.RESULT_KEY.ATTACH_PHOTO", Bundle().apply {
                // A listener on the parent must read this with getParcelableArray and the same
                // extra key, because the URIs are stored as an array, not a list.
                putParcelableArray("ru.brarivex.android.EXTRA.PHOTO_URI", uriList.toTypedArray())
            }
        )
    }

    /**
     * All three launchers must already be assigned, which onCreate guarantees, or the lateinit
     * access throws.
     */
    private fun unregisterLaunchers() {
        galleryLauncher.unregister()
        cameraLauncher.unregister()
        requestCameraPermission.unregister()
    }

    // endregion

    // region onViewCreated

    private fun setupClickListeners() {
        with(safeBinding) {
            thirdButton.setOnClickListener {
                // The camera is opened only from onPermissionResult, so this tap never reaches the
                // camera unless CAMERA is granted.
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            }

            secondButton.setOnClickListener {
                // ImageOnly limits the picker to images, so videos cannot be selected.
                galleryLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }

            firstButton.setOnClickListener { dismiss() }
            // A tap on the root outside the buttons also closes the dialog.
            root.setOnClickListener { dismiss() }
        }

    }

    // endregion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        registerLaunchers()
        setStyle(STYLE_NO_TITLE, R.style.Theme_Brarivex)
    }

    /**
     * The inflated binding is kept until onDestroyView, and safeBinding depends on it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
        = ChatAttachFileDialogBinding.inflate(layoutInflater, container, false)
        .also { binding = it }.root

    override fun onDestroy() {
        super.onDestroy()
        unregisterLaunchers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    // endregion

    // region UI State

    override fun layoutResId(): Int? = R.layout.chat_attach_file_dialog

    // endregion

    companion object
}
