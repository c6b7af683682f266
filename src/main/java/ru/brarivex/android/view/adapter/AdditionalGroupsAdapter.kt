/*
 * Shows a list of additional product groups, followed by one extra trailing row for the selected
 * options. Each row shows an image, a title and a vertical column of tags drawn by
 * OptionTagAdapter, and each row reports taps to the OpenNextDialog listener. getItemCount adds
 * one slot, and onBindViewHolder sends that last position to bindEcoOptions and every other
 * position to bindProduct. Both bind paths put a click listener on the row and an
 * OptionTouchListener on the inner tag list, so a tap on the tags fires the same callback as a tap
 * on the row.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.math.min
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ItemCartAdditionalProductsBinding
import ru.brarivex.android.domain.model.AdditionalProduct
import ru.brarivex.android.domain.model.AdditionalProducts
import ru.brarivex.android.domain.model.EcoOptions
import ru.brarivex.android.domain.model.OptionTag

class AdditionalGroupsAdapter(
    private val items: List<AdditionalProducts>,
    private val ecoOptions: List<EcoOptions.EcoOption>,
    private val dialogListener: OpenNextDialog
) : RecyclerView.Adapter<AdditionalGroupsAdapter.ViewHolder>() {

    /**
     * Passed unchanged to both bind methods on every bind; nothing in this adapter changes it from
     * 0.
     */
    private var loadingMask: Byte = 0

    inner class ViewHolder(private val binding: ItemCartAdditionalProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Remembers the listener currently attached to the inner list so a rebind can detach it;
         * without this, a recycled holder would keep earlier listeners and one tap would fire
         * callbacks for items it showed before.
         */
        private var touchListener: OptionTouchListener? = null

        private fun getLocalizedString(@StringRes res: Int, vararg args: Any?): String =
            binding.root.context.getString(res, *args)

        /**
         * Loads asynchronously with a cross-fade and shows the no_photo drawable as placeholder
         * while the request is pending.
         */
        private fun loadImage(url: String?) {
            GlideApp.with(binding.image)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.no_photo)
                .into(binding.image)
        }

        private fun setTouchListener(value: OptionTouchListener?) {
            // The old listener is removed before the new one is added, so the inner list carries
            // at most one listener from this holder.
            touchListener?.also(binding.recyclerView::removeOnItemTouchListener)
            value?.also(binding.recyclerView::addOnItemTouchListener)

            touchListener = value
        }

        private fun setTags(tags: List<OptionTag>) {
            binding.recyclerView.run {
                // A new COLUMN flexbox manager and a new tag adapter are created on every bind, so
                // tags stack vertically and no tag state carries over between rows.
                val layoutManager = FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.COLUMN
                }

                val adapter = OptionTagAdapter().apply {
                    submitList(tags)
                }

                this.layoutManager = layoutManager
                this.adapter = adapter
            }
        }

        /**
         * Returns an empty list when freeCount is null; e.g. product counts 2 and 3 with freeCount
         * 4 give total 5, selected free min(5,4)=4, and paid 1, so both a free tag and a paid tag
         * are added.
         */
        private fun buildProductTags(item: AdditionalProducts): List<OptionTag> =
            mutableListOf<OptionTag>().apply {
                val freeCount = item.freeCount

                if (freeCount != null) {
                    val totalCount = item.products.sumBy(AdditionalProduct::count)
                    val paidCount = totalCount - freeCount

                    val selectedFreeCount = min(totalCount, freeCount)
                    val totalFreeCount = freeCount
                    val freeTitle = getLocalizedString(
                        R.string.options_eco_lower,
                        selectedFreeCount,
                        totalFreeCount
                    )

                    add(OptionTag.FreeWithCount(freeTitle, selectedFreeCount, totalFreeCount))

                    // When the products fit within the free allowance, e.g. total 2 against
                    // freeCount 4, paidCount is -2 and no paid tag is built.
                    if (paidCount > 0) {
                        val paidTitle = getLocalizedString(
                            R.string.options_paid_eco,
                            paidCount,
                            item.price
                        )

                        add(OptionTag.Paid(paidTitle))
                    }
                }
            }

        /**
         * Options whose selected flag is null count as unselected; a null price or count is
         * treated as 0, so such an option becomes a Free tag.
         */
        private fun buildOptionTags(ecoOptions: List<EcoOptions.EcoOption>): List<OptionTag> =
            ecoOptions
                .filter { it.selected == true }
                .map { option ->
                    val itemPrice = option.itemPrice ?: 0
                    val itemCount = option.itemCount ?: 0
                    // Prefers the short name and falls back to the full title.
                    val title = option.shortName ?: option.title

                    if (itemPrice > 0 && itemCount > 0) {
                        OptionTag.Paid(title)
                    } else {
                        OptionTag.Free(title)
                    }
                }

        fun bindEcoOptions(
            ecoOptions: List<EcoOptions.EcoOption>,
            @Suppress("UNUSED_PARAMETER") loadingMask: Byte
        ) {
            setTags(buildOptionTags(ecoOptions))

            binding.titleText.text = getLocalizedString(R.string.options_one_time)

            // Cancels any Glide request left from an earlier product bind on this holder, so a
            // late image load cannot overwrite the static options icon.
            GlideApp.with(binding.image).clear(binding.image)
            binding.image.setImageResource(R.drawable.eco_options)

            // Row taps and tag-area taps both lead to onNextClicked here, while product rows call
            // onProductSelected.
            binding.root.setOnClickListener { dialogListener.onNextClicked() }

            val touchListener =
                OptionTouchListener { dialogListener.onNextClicked() }

            setTouchListener(touchListener)
        }

        fun bindProduct(
            item: AdditionalProducts,
            @Suppress("UNUSED_PARAMETER") loadingMask: Byte,
        ) {
            val photo = item.photo

            loadImage(photo)

            setTags(buildProductTags(item))

            binding.titleText.text = item.title

            loadImage(photo)

            // The lambda captures this item, so the callback reports the group currently bound to
            // the holder.
            binding.root.setOnClickListener { dialogListener.onProductSelected(item) }

            val touchListener =
                OptionTouchListener { dialogListener.onProductSelected(item) }

            setTouchListener(touchListener)
        }
    }

    /**
     * Claims every touch aimed at the inner list, so the tag items never react on their own; the
     * action runs on any ACTION_UP, including one that ends a drag.
     */
    class OptionTouchListener(private val action: () -> Unit) :
        RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            if (e.action == MotionEvent.ACTION_UP) {
                action.invoke()
            }
        }
    }

    interface OpenNextDialog {
        fun onProductSelected(item: AdditionalProducts)
        fun onNextClicked()
    }

    /**
     * Position items.size is the trailing options row added by getItemCount.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == items.size) {
            holder.bindEcoOptions(ecoOptions, loadingMask)
        } else {
            holder.bindProduct(items[position], loadingMask)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemCartAdditionalProductsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * The extra slot means one options row is shown even when items is empty.
     */
    override fun getItemCount(): Int = items.size + 1
}
