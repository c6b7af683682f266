/*
 * Shows one image full screen in a dialog, taking its URL from arguments built by createArguments.
 * The URL goes into a one-item list for ImagesAdapter inside a horizontal RecyclerView with
 * snapping, and the toolbar's close icon dismisses the dialog. onCreate picks the full-screen
 * style, and onCreateView removes the title and makes the window background transparent. onDestroy
 * cancels BigImageViewer loads.
 */
package ru.brarivex.android.view.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.github.piasy.biv.BigImageViewer
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentViewImageBinding
import ru.brarivex.android.di.component.ChatComponent
import ru.brarivex.android.view.adapter.ImagesAdapter
import ru.brarivex.android.view.base.BaseDialogFragment
import ru.brarivex.android.view.base.createViewBindingDelegate

class ImageViewFragment : BaseDialogFragment() {
    override fun layoutResId() = R.layout.fragment_view_image

    private val binding by createViewBindingDelegate(FragmentViewImageBinding::bind)
    @Inject lateinit var router: FlowRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        requireComponent(ChatComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created. That happens after onCreate, so
        // calling it after super.onCreate still takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window?.apply {
            // requestFeature is accepted only before the window gets content, so it runs before
            // super.onCreateView.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancelAll acts on BigImageViewer's shared image loader, so it also stops loads that
        // other screens still need.
        BigImageViewer.imageLoader().cancelAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageViewerToolbar.setTitle(R.string.button_photo)
        binding.imageViewerToolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        binding.imageViewerToolbar.setNavigationOnClickListener(::onCloseClick)
        binding.imageViewerProgressBar.visibility = View.GONE

        setupImageList()
    }

    private fun setupImageList() {
        val url: String = requireArguments().getString(ARG_IMAGE_URL, null)
        // The list always holds exactly one URL, so the horizontal layout and snap helper have a
        // single page.
        val images = ArrayList<String>().also { it.add(url) }

        binding.imageViewerList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val adapter = ImagesAdapter(images)
        binding.imageViewerList.adapter = adapter

        LinearSnapHelper().attachToRecyclerView(binding.imageViewerList)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {
        fun createArguments(url: String): Bundle {
            return bundleOf(ARG_IMAGE_URL to url)
        }
        private const val ARG_IMAGE_URL = "ru.brarivex.android.IMAGE_ITEM_URL"
    }
}
