/*
 * Shows a Snackbar whose stock content is replaced by an inflated toast layout with an optional
 * title, a message and an icon on a chosen background. Each public function resolves its text and
 * passes a fixed icon and background pair to buildSnackbar. The show functions then call show(),
 * while createSnackbar returns the snackbar unshown. The bar is attached to the dialog window for
 * a DialogFragment and to the activity window otherwise, placed at the top below the status bar,
 * and dismissed by a tap on its content.
 */
package ru.brarivex.android.util

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import ru.cloudpayments.sdk.R
import ru.brarivex.android.databinding.ViewToastBinding
import ru.brarivex.android.view.component.bubble.ScreenUtils

object CustomSnackBar {

    /**
     * Reading fragment.resources needs an attached fragment; the text is then shown with
     * showText's icon and background.
     */
    fun showResource(
        fragment: Fragment,
        @StringRes stringId: Int,
        duration: Int = Snackbar.LENGTH_SHORT
    ) = showText(fragment, fragment.resources.getText(stringId), duration)

    fun showText(
        fragment: Fragment,
        text: CharSequence,
        duration: Int = Snackbar.LENGTH_SHORT
    ) {
        buildSnackbar(fragment, text, duration, R.drawable.ic_pro_round, R.drawable.bg_snackbar_variant)?.show()
    }

    fun showTitled(
        fragment: Fragment,
        text: CharSequence,
        duration: Int = Snackbar.LENGTH_LONG,
        title: CharSequence = ""
    ) {
        // Only this function passes a title; the title view is hidden when the title is blank.
        buildSnackbar(fragment, text, duration, R.drawable.ic_toast_ok, R.drawable.bg_snackbar_standard, title)?.show()
    }

    /**
     * Returns the snackbar without the trailing show() call the show functions make. The default
     * duration is indefinite.
     */
    fun createSnackbar(
        fragment: Fragment,
        text: CharSequence,
        duration: Int = Snackbar.LENGTH_INDEFINITE
    ) = buildSnackbar(fragment, text, duration, R.drawable.ic_toast_ok, R.drawable.bg_snackbar_standard)

    fun showResourceVariant(
        fragment: Fragment,
        @StringRes stringId: Int,
        duration: Int = Snackbar.LENGTH_LONG
    ) = showTextVariant(fragment, fragment.resources.getText(stringId), duration)

    fun showTextVariant(
        fragment: Fragment,
        text: CharSequence,
        duration: Int = Snackbar.LENGTH_LONG
    ) {
        buildSnackbar(fragment, text, duration, R.drawable.ic_toast_ok_dark, R.drawable.bg_snackbar_dark)?.show()
    }

    fun showResourceStandard(
        fragment: Fragment,
        @StringRes stringId: Int,
        duration: Int
    ) = showTextStandard(fragment, fragment.resources.getText(stringId), duration)

    fun showTextStandard(
        fragment: Fragment,
        text: CharSequence,
        duration: Int = Snackbar.LENGTH_LONG
    ) {
        buildSnackbar(fragment, text, duration, R.drawable.ic_toast_ok, R.drawable.bg_snackbar_standard)?.show()
    }

    private fun buildSnackbar(
        fragment: Fragment,
        text: CharSequence,
        duration: Int,
        icon: Int,
        backgroundResources: Int,
        title: CharSequence = "",
    ): Snackbar? {
        // The layout is inflated without a parent, then added below as the snackbar's only child.
        val binding = ViewToastBinding.inflate(LayoutInflater.from(fragment.requireContext())).apply {
            titleText.text = title
            messageText.text = text
            // Because isBlank is used, a title of "" or "  " is hidden with GONE and takes no
            // space.
            titleText.visibility = if (title.isBlank()) View.GONE else View.VISIBLE
            iconView.setImageResource(icon)
            root.setBackgroundResource(backgroundResources)
        }

        val root = if (fragment is DialogFragment) {
            // A dialog with no window returns null, so the callers' ?.show() shows nothing.
            fragment.requireDialog().window?.decorView?.rootView ?: return null
        } else {
            fragment.requireActivity().window.decorView.rootView
        }
        // The text passed here goes to the stock message view, which is removed next; the visible
        // message is messageText.
        val snackbar = Snackbar.make(root, text, duration)
        (snackbar.view as? Snackbar.SnackbarLayout)?.also { sbLayout ->
            sbLayout.removeAllViews()
            // A transparent background leaves only the inflated layout's own background visible.
            sbLayout.setBackgroundColor(ContextCompat.getColor(root.context, R.color.transparent))
            sbLayout.addView(binding.root)
            // The top margin is changed only when root window insets are available; it becomes the
            // status-bar height plus borderSize. For example, a 63 px status bar gives 63 plus
            // borderSize.
            val sbParams = sbLayout.layoutParams as ViewGroup.MarginLayoutParams

            // Gravity is set only for these two parameter types; other types keep their gravity
            // and are only widened and given the margin.
            when (sbParams) {
                is FrameLayout.LayoutParams -> sbParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                is CoordinatorLayout.LayoutParams -> sbParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            }
            // Full width; the gravity places it at the top.
            sbParams.width = ViewGroup.LayoutParams.MATCH_PARENT

            // Get insets
            ViewCompat.getRootWindowInsets(root)
                ?.getInsets(WindowInsetsCompat.Type.statusBars())
                ?.also { insets ->
                    val borderSize = ScreenUtils.dpToPx(8)
                    // Set top margin
                    sbParams.setMargins(sbParams.leftMargin, insets.top + borderSize, sbParams.rightMargin, sbParams.bottomMargin)
                }

            // Override layout params
            sbLayout.layoutParams = sbParams

            // A tap dismisses the bar whatever its duration, so an indefinite bar from
            // createSnackbar can be closed this way.
            binding.root.setOnClickListener {
                dismissOnClick(snackbar, it)
            }
            snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
        }
        // If the view is not a SnackbarLayout, the block is skipped and a stock snackbar with the
        // plain text is returned.
        return snackbar
    }

    private fun dismissOnClick(snackbar: Snackbar, it: View) {
        snackbar.dismiss()
    }
}
