/*
 * Shows category tags as buttons built in code, one per TagItemModel submitted through
 * ListAdapter. A tap flips the button's activated state at once and hands clickListener a copy of
 * the tag with isSelected inverted. The adapter's own item stays unchanged until a new list is
 * submitted and diffed by id.
 */
package ru.brarivex.android.view.adapter

import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.model.CategoryModel
import ru.brarivex.android.util.ext.dpToPxInt

class CatalogTagsAdapter(
    private val clickListener: (CategoryModel.TagItemModel) -> Unit
) : ListAdapter<CategoryModel.TagItemModel, CatalogTagsAdapter.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The style comes from the ContextThemeWrapper. Passing 0 as defStyleAttr means no default
        // style attribute from the theme is applied on top of it.
        val button = Button(ContextThemeWrapper(parent.context, R.style.TagsButtonStyle), null, 0)

        return ViewHolder(button)
    }

    inner class ViewHolder(private val textView: TextView) :
        RecyclerView.ViewHolder(textView) {

        fun bind(item: CategoryModel.TagItemModel) {

            textView.text = item.title

            // The text size and the 16 by 10 dp padding are set on every bind, so they override
            // whatever the style supplies.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            textView.setPadding(
                16.dpToPxInt(),
                10.dpToPxInt(),
                16.dpToPxInt(),
                10.dpToPxInt()
            )

            textView.isActivated = item.isSelected
            textView.isSelected = item.isSelected

            textView.setOnClickListener {
                textView.isActivated = !textView.isActivated

                // The copy is made from the bound item, so an unselected tag is reported as
                // selected and the other way round.
                clickListener.invoke(item.copy(isSelected = !item.isSelected))
            }
        }
    }

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<CategoryModel.TagItemModel>() {
            override fun areItemsTheSame(
                oldItem: CategoryModel.TagItemModel,
                newItem: CategoryModel.TagItemModel
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: CategoryModel.TagItemModel,
                newItem: CategoryModel.TagItemModel
            ) = oldItem == newItem
        }
    }
}
