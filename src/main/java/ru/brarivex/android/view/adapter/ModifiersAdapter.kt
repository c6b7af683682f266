/*
 * Renders a flat list of modifier groups as a RecyclerView, where each of the five
 * ModifierGroupItem kinds maps to its own view type, layout binding and inner view holder. The
 * owner feeds data through setGroups and toggles a validation hint through setShowError, and both
 * calls rebind every row. The holders are inner classes, so they read isInteractionsEnabled and
 * showError from the adapter while binding. Taps and button presses are not applied here but
 * reported to ComplementModifiersClickListener, so visible state only changes when the owner
 * pushes new groups.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout

import ru.brarivex.android.R
import ru.brarivex.android.databinding.ItemComplementModifierBinding
import ru.brarivex.android.databinding.ItemComplementModifiersTitleBinding
import ru.brarivex.android.databinding.ItemComplementTextModifierBinding
import ru.brarivex.android.databinding.ItemComplementTextWithImageModifierBinding
import ru.brarivex.android.databinding.ItemModifierWithImageTitleBinding
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.screens.cart.cartitem.viewmodel.models.ModifierGroupItem
import ru.brarivex.android.util.ModifiersUtil
import ru.brarivex.android.view.util.CartItemModifierWithImageView

class ModifiersAdapter(
    private val complementModifiersClickListener: ComplementModifiersClickListener,
    private val isInteractionsEnabled: Boolean,
    private val hideProductSubstitutePrice: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The displayed list; positions from getItemViewType and onBindViewHolder index into it, so it
     * is already filtered when interactions are disabled.
     */
    private var groups: List<ModifierGroupItem> = listOf()
    /**
     * Read only by HeaderWithImageViewHolder, which shows a "choose N more" hint under a required
     * group when this is true.
     */
    private var showError = false

    /**
     * A full rebind is used because any counter header in the list may need to show or hide its
     * hint.
     */
    fun setShowError(isShowError: Boolean) {
        this.showError = isShowError
        notifyDataSetChanged()
    }

    fun setGroups(
        groups: List<ModifierGroupItem>
    ) {
        // Without interactions only groups that contain a selected modifier are shown
        this.groups = if (isInteractionsEnabled) {
            groups
        } else {
            // The whole group is kept when the test passes, including its unselected modifiers;
            // for example a ModifierFlex with one selected option out of three still draws all
            // three, while ModifierWithImageHolder hides the unselected ones itself. A
            // HeaderPlainText with a blank title is dropped even if isModifierSelected is true.
            groups.filter {
                when (it) {
                    is ModifierGroupItem.Modifier -> it.modifier.isSelected
                    is ModifierGroupItem.ModifierFlex -> it.groupModifiers.any { modifier -> modifier.isSelected }
                    is ModifierGroupItem.HeaderPlainText -> it.title.isNotBlank() && it.isModifierSelected
                    is ModifierGroupItem.HeaderWithCounter -> it.groupModifiers.any { modifier -> modifier.isSelected }
                    is ModifierGroupItem.ModifierWithImage -> it.groupModifiers.any { modifier -> modifier.isSelected }
                    else -> false
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = groups.size

    /**
     * The item kinds do not line up with the constant names: HeaderWithCounter uses
     * HEADER_WITH_IMAGE, Modifier uses ITEM_WITH_IMAGE and ModifierFlex uses ITEM_PLAIN_TEXT. This
     * mapping must stay in step with onCreateViewHolder and the casts in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (groups[position]) {
            is ModifierGroupItem.HeaderPlainText -> HEADER_PLAIN
            is ModifierGroupItem.HeaderWithCounter -> HEADER_WITH_IMAGE
            is ModifierGroupItem.Modifier -> ITEM_WITH_IMAGE
            is ModifierGroupItem.ModifierFlex -> ITEM_PLAIN_TEXT
            is ModifierGroupItem.ModifierWithImage -> ITEM_WITH_IMAGE_FLEX
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on onCreateViewHolder having built the matching holder for the view
        // type chosen in getItemViewType; a mismatch there throws ClassCastException here.
        when (val group = groups[position]) {
            is ModifierGroupItem.HeaderPlainText -> (holder as HeaderPlainTextViewHolder).bind(group)
            is ModifierGroupItem.HeaderWithCounter -> (holder as HeaderWithImageViewHolder).bind(group)
            is ModifierGroupItem.Modifier -> (holder as ItemWithImageViewHolder).bind(group)
            is ModifierGroupItem.ModifierFlex -> (holder as ItemPlainTextViewHolder).bind(group)
            is ModifierGroupItem.ModifierWithImage -> (holder as ModifierWithImageHolder).bind(group)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type outside the five companion constants throws IllegalArgumentException.
        return when (viewType) {
            HEADER_WITH_IMAGE -> {
                val binding = ItemModifierWithImageTitleBinding.inflate(inflater, parent, false)
                HeaderWithImageViewHolder(binding)
            }

            HEADER_PLAIN -> {
                val binding = ItemComplementModifiersTitleBinding.inflate(inflater,parent,false)
                HeaderPlainTextViewHolder(binding)
            }

            ITEM_WITH_IMAGE -> {
                val binding =
                    ItemComplementModifierBinding.inflate(inflater, parent, false)

                ItemWithImageViewHolder(binding)
            }

            ITEM_PLAIN_TEXT -> {
                val binding =
                    ItemComplementTextModifierBinding.inflate(inflater, parent, false)
                ItemPlainTextViewHolder(binding)
            }

            ITEM_WITH_IMAGE_FLEX -> {
                val binding =
                    ItemComplementTextWithImageModifierBinding.inflate(inflater, parent, false)
                ModifierWithImageHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class HeaderPlainTextViewHolder(private val binding: ItemComplementModifiersTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * The title is set as given, and a blank one is shown as an empty line because read-only
         * filtering is the only place blank titles are removed.
         */
        fun bind(group: ModifierGroupItem.HeaderPlainText) {
            binding.titleText.text = group.title
            binding.titleText.visibility = View.VISIBLE
        }
    }

    inner class HeaderWithImageViewHolder(private val binding: ItemModifierWithImageTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(group: ModifierGroupItem.HeaderWithCounter) {
            // A blank title collapses the whole header, counter and hint included.
            if (group.title.isBlank()) {
                binding.container.visibility = View.GONE
            } else {
                binding.container.visibility = View.VISIBLE
                // In read-only mode the title is shown only if the group has a selected modifier.
                binding.tvSegmentedTitle.visibility =
                    if (isInteractionsEnabled || group.groupModifiers.any { it.isSelected }) View.VISIBLE else View.GONE
                binding.tvSegmentedTitle.text = group.title
                // The counter appears only for interactive, multiple-choice, required groups, but
                // the counts text and its style are updated either way.
                binding.counter.visibility =
                    if (group.isMultipleChoice && isInteractionsEnabled && group.isChoiceRequired) View.VISIBLE else View.GONE
                binding.counts.text = itemView.context.getString(
                    R.string.modifier_group_size_template,
                    group.selectedQuantity,
                    group.maxQuantity
                )

                ModifiersUtil.updateCounterStyle(
                    counterView = binding.counter,
                    textView = binding.counts,
                    group.isSelectionComplete,
                    isInteractionsEnabled
                )

                // Every path sets titleText visibility, since a recycled holder may still show the
                // hint from another group. For example, with minQuantity 3, selectedQuantity 1 and
                // a required choice, the plural is built for 2, the number still missing.
                if (showError) {
                    if (group.selectedQuantity < group.minQuantity && group.isChoiceRequired) {
                        binding.titleText.visibility = View.VISIBLE
                        binding.titleText.text = itemView.context.resources.getQuantityString(
                            R.plurals.choose_quantity_plurals,
                            group.minQuantity - group.selectedQuantity,
                            group.minQuantity - group.selectedQuantity
                        )
                    } else {
                        binding.titleText.visibility = View.GONE
                    }
                } else {
                    binding.titleText.visibility = View.GONE
                }

            }

        }
    }

    inner class ItemPlainTextViewHolder(private val binding: ItemComplementTextModifierBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Looked up once per holder; the !! throws when the holder is created if the layout has no
         * flex_layout.
         */
        private val flexboxLayout =
            binding.root.findViewById<com.google.android.flexbox.FlexboxLayout>(R.id.flex_layout)!!

        private fun createModifierLayoutPlainText(
            modifierModel: CatalogItemModel.Modifier,
            isComplement: Boolean,
            binding: ItemComplementTextModifierBinding
        ): LinearLayout {
            val context = binding.root.context
            val modLayout = ModifiersUtil.createOptionLayout(
                context,
                modifierModel.isSelected,
                isInteractionsEnabled
            ) {
                // Reports 1 to select an unselected option and 0 to clear a selected one. The
                // option's look is not changed here, so it only updates after new groups arrive
                // through setGroups.
                complementModifiersClickListener.onQuantityChanged(
                    modifierModel,
                    if (!modifierModel.isSelected) 1 else 0
                )
            }

            val textView = ModifiersUtil.createOptionTextView(
                context,
                modifierModel.title,
                modifierModel.price,
                modifierModel.priceBeforeDiscount,
                modifierModel.isSelected,
                isComplement
            )

            modLayout.addView(textView)
            return modLayout
        }

        fun bind(group: ModifierGroupItem.ModifierFlex) {
            val context = binding.root.context
            // Cleared first because a recycled holder still holds the option views of the group it
            // showed before.
            flexboxLayout.removeAllViews()
            for (modifier in group.groupModifiers) {
                val modifierLayout = createModifierLayoutPlainText(modifier, group.isComplement,binding)
                flexboxLayout.addView(modifierLayout)
            }
            // Applied after the options are added, with the group title deciding the top margin.
            ModifiersUtil.applyGroupTopMargin(group.title,context,flexboxLayout)

        }
    }

    inner class ItemWithImageViewHolder(private val binding: ItemComplementModifierBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ModifierGroupItem.Modifier) {
            val modifier = model.modifier
            // Uses the first photo if there is one; Glide shows ic_food when the load fails.
            Glide.with(itemView.context)
                .load(modifier.photos?.firstOrNull())
                .error(R.drawable.ic_food)
                .into(binding.icon)
            binding.title.text = modifier.title
            binding.title.visibility = View.VISIBLE
            binding.subtitle.text = modifier.info?.weight
            if (model.isConsiderPrice) {
                binding.label.visibility = View.VISIBLE
                // The price is shown with a fixed ruble sign and no formatting, unlike the flex
                // holders, which use ModifiersUtil.formatPriceText.
                binding.label.text = "${modifier.price} ₽"
            } else {
                binding.label.visibility = View.GONE
            }
            binding.description.text = modifier.quantity.toString()
            // Starts enabled only when interactive and the running total has not reached
            // maxModifiersCount; with maxModifiersCount 5 and totalQuantity 5 it starts disabled.
            var minusButtonEnabled = isInteractionsEnabled && model.totalQuantity != model.maxModifiersCount

            // Without stacking, secondaryButton is disabled once the total equals
            // groupModifiersCount or this modifier's quantity is 1.
            if (!model.isAllowStackingAdditionalProducts
                && (model.totalQuantity == model.groupModifiersCount || model.quantity == 1)) {
                minusButtonEnabled = false
                binding.secondaryButton.isEnabled = false
                binding.primaryButton.isEnabled = modifier.quantity > 0 && isInteractionsEnabled
            }
            else {
                // A null or zero maxNumberToChoose means no per-modifier cap; with a cap of 2 and
                // quantity 2 the button is disabled.
                minusButtonEnabled =  if (model.maxNumberToChoose != null && model.maxNumberToChoose != 0 ) {
                    minusButtonEnabled && model.quantity < model.maxNumberToChoose!!
                } else {
                    minusButtonEnabled
                }
            }
            // These assignments run after both branches, so they decide the final enabled state of
            // both buttons.
            binding.secondaryButton.isEnabled = minusButtonEnabled
            // primaryButton needs a positive quantity on the catalog modifier, which is a
            // different field from model.quantity used above.
            binding.primaryButton.isEnabled = modifier.quantity > 0 && isInteractionsEnabled
            // Listeners are set again on every bind so they capture the modifier of the current
            // row, not the one the recycled holder showed before.
            binding.secondaryButton.setOnClickListener { complementModifiersClickListener.onModifierIncrement(modifier) }
            binding.root.setOnClickListener { complementModifiersClickListener.onModifierClick(modifier) }
            binding.primaryButton.setOnClickListener { complementModifiersClickListener.onModifierSelected(modifier) }
        }
    }

    inner class ModifierWithImageHolder(private val binding: ItemComplementTextWithImageModifierBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Looked up once per holder; the !! throws when the holder is created if the layout has no
         * flex_layout_with_image.
         */
        private val flexboxLayout = binding.root.findViewById<FlexboxLayout>(R.id.flex_layout_with_image)!!

        fun bind(group: ModifierGroupItem.ModifierWithImage) {
            // Cleared so that a recycled holder does not keep the tiles of the group it showed
            // before.
            flexboxLayout.removeAllViews()
            for (modifier in group.groupModifiers) {
                val modLayout = CartItemModifierWithImageView(flexboxLayout.context)
                val formattedPrice = ModifiersUtil.formatPriceText(
                    flexboxLayout.context,
                    modifier.price,
                    modifier.priceBeforeDiscount
                )
                modLayout.bindItem(
                    title = modifier.title,
                    price = formattedPrice.toString(),
                    imageUrl = modifier.photos?.firstOrNull() ?: ""
                )
                // Unselected items are hidden in read-only mode but still added; only visible
                // children count toward the column below.
                if (!isInteractionsEnabled && !modifier.isSelected) {
                    modLayout.visibility = View.GONE
                }
                modLayout.selectItem(modifier.isSelected)
                val layoutParams =
                    FlexboxLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setFlexGrow(1f)
                // Two items per row: the left one gets an end margin
                val columnIndex = (0 until flexboxLayout.childCount).count {
                    flexboxLayout.getChildAt(it).visibility != View.GONE
                } % 2
                if (columnIndex == 0) {
                    // Each column takes 48.8% of the width with no growing or shrinking; only the
                    // left tile also gets the end margin.
                    layoutParams.setFlexBasisPercent(0.488f)
                    layoutParams.setFlexGrow(0f)
                    layoutParams.setFlexShrink(0f)
                    layoutParams.setMarginEnd(
                        modLayout.context.resources.getDimensionPixelSize(R.dimen.padding_8)
                    )

                }
                if (columnIndex == 1) {
                    layoutParams.setFlexBasisPercent(0.488f)
                    layoutParams.setFlexGrow(0f)
                    layoutParams.setFlexShrink(0f)
                }
                // Every tile gets the same bottom margin whichever column it is in.
                layoutParams.bottomMargin =
                    modLayout.context.resources.getDimensionPixelSize(R.dimen.padding_8)
                modLayout.layoutParams = layoutParams
                // In read-only mode taps do nothing. Otherwise the tile flips its own look at
                // once, and the quantity it reports comes from the modifier as it was at bind
                // time, until setGroups sends new data.
                modLayout.setOnClickListener {
                    if (isInteractionsEnabled) {
                        complementModifiersClickListener.onQuantityChanged(
                            modifier,
                            if (!modifier.isSelected) 1 else 0
                        )
                        modLayout.toggleSelected()
                    }
                }
                flexboxLayout.addView(modLayout)

            }
        }
    }

    /**
     * View type ids returned by getItemViewType; they must stay distinct, and onCreateViewHolder
     * accepts only these.
     */
    companion object {
        const val HEADER_PLAIN = 0
        const val ITEM_PLAIN_TEXT = 1
        const val HEADER_WITH_IMAGE = 2
        const val ITEM_WITH_IMAGE = 3
        const val ITEM_WITH_IMAGE_FLEX = 4
    }

    /**
     * Receives user actions on modifiers. In ItemWithImageViewHolder, secondaryButton reports
     * onModifierIncrement, primaryButton reports onModifierSelected, and a tap on the row reports
     * onModifierClick.
     */
    interface ComplementModifiersClickListener {
        /**
         * The flex holders send 1 to select a modifier and 0 to clear it.
         */
        fun onQuantityChanged(modifier: CatalogItemModel.Modifier, quantity: Int)

        fun onModifierSelected(modifier: CatalogItemModel.Modifier)
        fun onModifierIncrement(modifier: CatalogItemModel.Modifier)
        fun onModifierClick(modifier: CatalogItemModel.Modifier)

    }

}
