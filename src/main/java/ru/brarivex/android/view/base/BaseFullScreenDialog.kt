/*
 * Shows dialog fragments as full-screen, edge-to-edge windows. The theme is chosen in onCreate,
 * and the window loses its title and background before the content is inflated. Root-level insets
 * then set the bottom margin of inner_view. show skips the dialog when the topmost fragment has
 * the same tag, and it commits allowing state loss.
 */
package ru.brarivex.android.view.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import ru.brarivex.android.R
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.ext.makeEdgeToEdge
import ru.brarivex.android.util.ext.setMargins

abstract class BaseFullScreenDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate but before the dialog is built, which is when DialogFragment
        // reads the style.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestFeature must come before any content is set on the window, so it runs here,
        // before inflation. The dialog must already exist.
        dialog!!.run {
            window?.run {
                requestFeature(Window.FEATURE_NO_TITLE)
                makeEdgeToEdge()
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens on the root view, where applyInsetsPadding looks for inner_view.
        ViewCompat.setOnApplyWindowInsetsListener(view.rootView, ::applyInsetsPadding)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val fragment = manager.fragments.lastOrNull()
        // A null tag is never deduplicated.
        if (tag != null && fragment?.tag == tag) return
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    open fun applyInsetsPadding(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        view.findViewById<View>(R.id.inner_view)?.setMargins(
            bottom = Dimens.bottomInsetPlus(insets, 0)
        )
        return insets
    }
}
