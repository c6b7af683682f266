/*
 * Shows a bottom sliding list of sort options, marks the current one, and on a tap reports the
 * chosen option as a fragment result before closing. Options and the current choice travel in the
 * arguments Bundle built by newInstance, so they survive recreation of the fragment. A caller
 * listens on RESULT_KEY and reads the CatalogSortModel stored under RESULT_SELECTED.
 */
package ru.brarivex.android.view.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogCatalogSortBinding
import ru.brarivex.android.model.catalog.CatalogSortModel
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.view.adapter.CatalogSortAdapter
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate

class CatalogSortDialog : BaseBottomSlidingDialog() {

    private val binding by createViewBindingDelegate { DialogCatalogSortBinding.bind(it) }

    override fun applyBottomInset(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Bottom padding equals the bottom inset plus space32, so the list stays clear of the
        // navigation bar with extra spacing.
        binding.content.updatePadding(
            bottom = Dimens.bottomInsetPlus(insets, Dimens.space32)
        )
        return insets
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing options array becomes an empty list, but a missing current option fails at
        // current!!, so the dialog must be created through newInstance.
        val options = requireArguments().getParcelableArray(ARG_OPTIONS)?.map { it as CatalogSortModel }.orEmpty()
        val current = requireArguments().getParcelable<CatalogSortModel>(ARG_CURRENT)
        val adapter = CatalogSortAdapter(current!!)
        adapter.submitList(options)
        binding.sortRecyclerView.adapter = adapter
        binding.sortRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.setOnSortSelected { option ->
            notifySelection(option)
        }
        slideUp()
    }

    private fun notifySelection(option: CatalogSortModel) {
        // The result goes to parentFragmentManager, so the listener has to be registered on the
        // fragment manager that showed this dialog; close follows immediately, allowing one
        // selection per dialog.
        val bundle = bundleOf(RESULT_SELECTED to option)
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundle)
        close()
    }

    override fun layoutResId(): Int = R.layout.dialog_catalog_sort

    companion object {

        const val RESULT_KEY = "CatalogSortDialog_request_key"
        const val RESULT_SELECTED = "result_selected"

        private const val ARG_OPTIONS = "arg_options"
        private const val ARG_CURRENT = "arg_current"

        fun newInstance(options: List<CatalogSortModel>, current: CatalogSortModel): CatalogSortDialog {
            val dialog = CatalogSortDialog()
            dialog.arguments = Bundle().apply {
                // The list is stored as a parcelable array and cast element by element back to
                // CatalogSortModel in onViewCreated.
                putParcelableArray(ARG_OPTIONS, options.toTypedArray())
                putParcelable(ARG_CURRENT, current)
            }
            return dialog
        }

    }

}
