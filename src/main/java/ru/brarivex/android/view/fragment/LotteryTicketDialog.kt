/*
 * Shows a lottery ticket image in a dialog without a title, with a close button and a buy button
 * that opens a link. newInstance writes both URLs into the arguments bundle. onViewCreated reads
 * them back, loads the image with Glide and sets up the buttons, showing the buy button only when
 * a link was passed.
 */
package ru.brarivex.android.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentLotteryTicketBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.view.base.BaseDialogFragment
import ru.brarivex.android.view.base.viewBinding

class LotteryTicketDialog : BaseDialogFragment() {

    companion object {
        /**
         * socialUrl may be null, and a null value leaves the buy button unset in onViewCreated.
         */
        fun newInstance(imageUrl: String, socialUrl: String?): LotteryTicketDialog {
            return LotteryTicketDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_IMAGE_URL, imageUrl)
                    putString(ARG_SOCIAL_URL, socialUrl)
                }
            }
        }

        private const val ARG_IMAGE_URL = "arg_image_url"
        private const val ARG_SOCIAL_URL = "arg_social_url"
    }

    private val binding by viewBinding(FragmentLotteryTicketBinding::bind)

    /**
     * startActivity throws, for example ActivityNotFoundException, when no app can handle the URI.
     * The error goes to showException instead of crashing the dialog.
     */
    private fun openUrl(url: String) {
        try {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                startActivity(this)
            }
        } catch (error: Exception) {
            showException(error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requireComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FragmentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window.requestFeature must run before any content view is set, so the no-title feature
        // is requested here ahead of inflation. DialogFragment builds the dialog before it asks
        // for the view.
        dialog!!.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = requireArguments()

        val imageUrl = arguments.getString(ARG_IMAGE_URL)

        GlideApp.with(view.context).load(imageUrl).into(binding.ticketImage)

        arguments.getString(ARG_SOCIAL_URL)?.let { url ->
            binding.buyButton.isVisible = true
            binding.buyButton.setOnClickListener { openUrl(url) }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun layoutResId(): Int {
        return R.layout.fragment_lottery_ticket
    }
}
