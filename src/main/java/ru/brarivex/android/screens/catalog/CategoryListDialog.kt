/*
 * A bottom sliding dialog that lets the user pick one category from a list passed in its
 * arguments. newInstance stores the list in the arguments, and onViewCreated slides the sheet up
 * and hands that list to a CategoryListAdapter. Tapping a row publishes the chosen id and name as
 * a fragment result under TAG_RESULT_CHOSEN, then closes the dialog. A caller must register a
 * fragment-result listener for that key to receive the choice.
 */
package ru.brarivex.android.screens.catalog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogCategoryListBinding
import ru.brarivex.android.model.CategoryModel
import ru.brarivex.android.util.ext.dpToPxInt
import ru.brarivex.android.util.ext.getParcelableArrayListCompat
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.view.util.decorators.SpaceDecoratorVertical

class CategoryListDialog : BaseBottomSlidingDialog() {

    override fun layoutResId(): Int? = R.layout.dialog_category_list

    private val binding: DialogCategoryListBinding by createViewBindingDelegate(DialogCategoryListBinding::bind)

    /**
     * The adapter is created once per dialog instance, not once per view. If the view is rebuilt,
     * the same adapter and its listener are attached again.
     */
    private var categoryAdapter = CategoryListAdapter(object : CategoryListAdapter.Listener {
        override fun onCategoryChosen(id: Int, name: String) {
            // The result is set before close runs, so the id and name go out together in one
            // bundle keyed by TAG_RESULT_CHOSEN.
            setFragmentResult(
                TAG_RESULT_CHOSEN,
                bundleOf(
                    TAG_CHOSEN_CATEGORY_ID to id,
                    TAG_CHOSEN_CATEGORY_NAME to name
                )
            )

            close()
        }
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        slideUp()

        setupCategoryList()
    }


    private fun setupCategoryList() {
        val recyclerView: RecyclerView = binding.categoryRecyclerView

        val categoryList = requireArguments()
            .getParcelableArrayListCompat(ARG_CATEGORY_LIST, CategoryModel::class.java)

        categoryAdapter.submitList(categoryList)
        recyclerView.adapter = categoryAdapter

        // 16 dp converted to pixels for the current screen density, for example 32 px at density
        // 2.0. It is passed as the decorator's third spacing argument.
        val categoryItemSpace = 16.dpToPxInt()
        recyclerView.addItemDecoration(
            SpaceDecoratorVertical(0, 0, categoryItemSpace, 0)
        )
    }

    companion object {
        private const val ARG_CATEGORY_LIST = "ARG_CATEGORY_LIST"
        private const val TAG_CHOSEN_CATEGORY_ID = "TAG_CHOSEN_CATEGORY_ID"
        private const val TAG_CHOSEN_CATEGORY_NAME = "TAG_CHOSEN_CATEGORY_NAME"
        const val TAG_RESULT_CHOSEN = "TAG_RESULT_CHOSEN"

        fun newInstance(categoryList: List<CategoryModel>): CategoryListDialog {
            return CategoryListDialog().apply {
                arguments = bundleOf(
                    ARG_CATEGORY_LIST to categoryList.toTypedArray()
                )
            }
        }
    }
}
