/*
 * Shows one tutorial page: an image over a solid background, both chosen by the caller.
 * newInstance stores the drawable and color resource ids in the arguments, and onViewCreated
 * resolves them through the image view's context.
 */
package ru.brarivex.android.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentTutorialBinding
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate

class TutorialFragment : BaseFragment() {

    companion object {
        private const val EXTRA_IMAGE = "ru.brarivex.android.extra.IMAGE"
        private const val EXTRA_BACKGROUND = "ru.brarivex.android.extra.BACKGROUND"

        fun newInstance(image: Int, background: Int) =
            TutorialFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_IMAGE, image)
                    putInt(EXTRA_BACKGROUND, background)
                }
            }
    }

    private val binding by createViewBindingDelegate(FragmentTutorialBinding::bind)

    override fun getLayoutId() = R.layout.fragment_tutorial

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the view keeps the image and background from its layout; with them,
        // the color id is resolved to a color value before being set as the background.
        arguments?.let { extras ->
            binding.imageView.setImageDrawable(ContextCompat.getDrawable(binding.imageView.context, extras.getInt(EXTRA_IMAGE)))
            binding.imageView.setBackgroundColor(ContextCompat.getColor(binding.imageView.context, extras.getInt(EXTRA_BACKGROUND)))
        }
    }
}
