/*
 * Shows a full-screen dialog with no title that lists photo URIs in a snapping RecyclerView,
 * starting at a chosen index, and lets the user remove photos through the view model. newInstance
 * packs the arguments, and readArguments unpacks them in onCreate. onViewCreated hands the URIs to
 * the view model, and its live list then drives the adapter. On dismissal, the URIs the view model
 * reports as removed go back to the caller as a fragment result, using the same indexed bundle
 * layout as the arguments.
 */
package ru.brarivex.android.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSnapHelper
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import javax.inject.Inject
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogListPhotoBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.view.adapter.PhotoPreviewAdapter
import ru.brarivex.android.view.base.BaseDialogFragment
import ru.brarivex.android.viewmodels.PreviewPhotoViewModel

class PreviewPhotoDialog : BaseDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: DialogListPhotoBinding? = null

    /**
     * Lazy so that viewModelFactory is read only after injection in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PreviewPhotoViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * These three are filled by readArguments in onCreate; the lateinit ones throw if read
     * earlier.
     */
    private var selectedPhotoIndex = 0
    private lateinit var title: String
    private lateinit var uriList: List<Uri>

    private val adapter by lazy {
        // Removal taps from the adapter are forwarded to viewModel.removePhoto.
        PhotoPreviewAdapter(viewModel::removePhoto)
    }

    private val binding
        get() = _binding!!

    override fun dismiss() {
        // A bundle is sent even when nothing was removed; readUriList then yields an empty list,
        // because the size defaults to 0.
        val uriList = viewModel.removedPhotos
        val bundle = Bundle()
        if(uriList.isNotEmpty()){
            putUriList(bundle, uriList)
        }
        setFragmentResult("rating_order.RESULT_KEY.PREVIEW_PHOTO", bundle)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before any use of viewModel, whose lazy initializer needs the
        // factory.
        requireComponent(MainComponent::class.java).inject(this)
        BigImageViewer.initialize(GlideImageLoader.with(requireContext()))
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
        readArguments()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        _binding = DialogListPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending loads on the shared BigImageViewer loader that onCreate set up.
        BigImageViewer.imageLoader().cancelAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPhotoList()
        observeViewModel()
        binding.toolbar.apply {
            val dialogTitle = this@PreviewPhotoDialog.title
            // An empty title, which is also the default when none was passed, falls back to the
            // string resource.
            if (dialogTitle.isNotEmpty()) setTitle(dialogTitle) else setTitle(R.string.toolbar_image_holder_title)
            setNavigationIcon(R.drawable.arrow_back_outline_sm)
            setNavigationOnClickListener {
                dismiss()
            }
        }
    }

    override fun layoutResId(): Int = R.layout.dialog_list_photo

    private fun observeViewModel() {
        // Runs on every view creation, so a recreated view hands the argument list to the view
        // model again.
        viewModel.updatePhotos(uriList)
        viewModel.getPhotosLiveData.observe(viewLifecycleOwner) {
            // Closes the dialog once every photo is removed; submitList still runs afterwards.
            if (it.isEmpty()) {
                dismiss()
            }
            adapter.submitList(it)
        }
    }

    private fun readArguments() {
        requireArguments().apply {
            title = getString("PreviewPhotoDialog.TITLE", "")
            uriList = readUriList(this)
            selectedPhotoIndex = getInt("PreviewPhotoDialog.SELECTED_PHOTO", 0)
        }
    }

    private fun setupPhotoList() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.scrollToPosition(selectedPhotoIndex)
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
    }

    companion object {
        /**
         * Each URI gets its own key ending in its index, and the count is stored separately. For
         * example, two URIs give size 2 under URI_LIST_SIZE_KEY plus keys ending in .0 and .1.
         */
        private fun uriKeyFor(index: Int) = "PreviewPhotoDialog.URI_LIST_ITEM.$index"
        private const val URI_LIST_SIZE_KEY = "PreviewPhotoDialog.URI_LIST_SIZE"

        private fun putUriList(bundle: Bundle, uriList: List<Uri>) {
            bundle.putInt(URI_LIST_SIZE_KEY, uriList.size)
            for (i in uriList.indices) {
                val uri = uriList[i]
                bundle.putParcelable(uriKeyFor(i), uri)
            }
        }

        fun readUriList(bundle: Bundle): List<Uri> {
            val size = bundle.getInt(URI_LIST_SIZE_KEY, 0)
            val result = ArrayList<Uri>()
            for (i in 0 until size) {
                // Absent or null entries are skipped, so the result can be shorter than the stored
                // size.
                val uri: Uri? = bundle.getParcelable(uriKeyFor(i))
                if (uri != null) {
                    result += uri
                }
            }
            return result
        }

        /**
         * selectedPhoto becomes the initial scroll position in setupPhotoList.
         */
        fun newInstance(title: String, uriList: List<Uri>, selectedPhoto: Int): PreviewPhotoDialog {
            val dialog = PreviewPhotoDialog()
            val args = Bundle()
            putUriList(args, uriList)
            args.putString("PreviewPhotoDialog.TITLE", title)
            args.putInt("PreviewPhotoDialog.SELECTED_PHOTO", selectedPhoto)
            dialog.arguments = args

            return dialog
        }
    }
}
