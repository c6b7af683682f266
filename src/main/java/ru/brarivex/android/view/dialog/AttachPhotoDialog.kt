/*
 * Offers a full-screen choice between taking a photo and picking an image, and reports the chosen
 * image URI to the caller as a fragment result. Three activity-result launchers are registered in
 * onCreate and unregistered in onDestroy. The camera button first asks for camera permission and
 * starts the camera launcher only if it is granted. The gallery button opens a content picker
 * directly. Both paths end in sendPhotoResult, which publishes the URI under EXTRA_PHOTO.
 */
package ru.brarivex.android.view.dialog

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.brarivex.android.R
import ru.brarivex.android.contracts.OpenCameraContract
import ru.brarivex.android.databinding.DialogAttachPhotoBinding
import ru.brarivex.android.view.base.BaseDialogFragment

class AttachPhotoDialog : BaseDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws if read outside that
     * window.
     */
    private var binding: DialogAttachPhotoBinding? = null
    private val getBinding: DialogAttachPhotoBinding get() = binding!!

    override fun layoutResId() = R.layout.dialog_attach_photo

    private lateinit var galleryLauncher: ActivityResultLauncher<String>

    private lateinit var cameraLauncher: ActivityResultLauncher<String>

    private lateinit var requestCameraPermission: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launchers must be registered before the fragment is started, so this runs in onCreate
        // rather than on click.
        registerLaunchers()

        setStyle(STYLE_NO_TITLE, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAttachPhotoBinding.inflate(layoutInflater, container, false)

        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy, which can be destroyed while the
        // fragment instance lives on.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterLaunchers()
    }

    private fun registerLaunchers() {
        // For both pickers a null URI, which comes back when the user backs out, publishes nothing
        // and leaves the dialog open.
        galleryLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent()) { imageUri ->
                imageUri?.let { uri -> sendPhotoResult(uri) }
            }
        cameraLauncher = registerForActivityResult(OpenCameraContract()) { uriToImage ->
            uriToImage?.let { uri -> sendPhotoResult(uri) }
        }
        // If the camera permission is denied, the dialog closes instead of opening the camera.
        requestCameraPermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isSuccess ->
                if (isSuccess) cameraLauncher.launch(MediaStore.ACTION_IMAGE_CAPTURE)
                else dismiss()
            }
    }

    private fun sendPhotoResult(uri: Uri) {
        // Only the URI is placed in the bundle; this method does not dismiss the dialog.
        setFragmentResult(ATTACH_PHOTO_RESULT_KEY, bundleOf(EXTRA_PHOTO to uri))
    }

    private fun setupClickListeners() {
        getBinding.apply {
            cameraButton.setOnClickListener {
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            }
            galleryButton.setOnClickListener {
                galleryLauncher.launch("image/*")
            }
            cancelButton.setOnClickListener { dismiss() }
            // Taps on the root that no child button consumes also close the dialog.
            root.setOnClickListener { dismiss() }
        }
    }

    private fun unregisterLaunchers() {
        galleryLauncher.unregister()
        cameraLauncher.unregister()
        requestCameraPermission.unregister()
    }


    companion object {

        private const val ATTACH_PHOTO_RESULT_KEY = "rating_order.RESULT_KEY.ATTACH_PHOTO"
        const val EXTRA_PHOTO = "ru.brarivex.android.EXTRA.PHOTO_URI"
    }
}
