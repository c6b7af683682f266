/*
 * Builds the order-type selector. populateTypes clears the group, inflates one radio item per
 * order type, checks the item matching the current type and shows a discount label only for types
 * that have one. Each item's click forwards its type to the supplied callback, and getTypeTitleRes
 * gives each item's title.
 */
package ru.brarivex.android.util

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import ru.brarivex.android.databinding.ItemDeliveryTypeBinding
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.util.ext.dpToPxInt
import ru.brarivex.android.view.component.MySegmentedGroup

object OrderTypeViewUtils {
    private fun offsetLabel(radio: ItemDeliveryTypeBinding) {
        radio.titleText.translationX = (-8).dpToPxInt().toFloat()
        radio.titleText.translationY = (-16).dpToPxInt().toFloat()
    }

    private fun onTypeClicked(
        updateViewsByOrderType: (OrderType.Type) -> Unit,
        orderType: OrderType,
        view: View
    ) {
        updateViewsByOrderType(orderType.type)
    }

    @StringRes
    fun getTypeTitleRes(currentType: OrderType.Type): Int {
        return when (currentType) {
            OrderType.Type.DELIVERY -> 2131887224
            OrderType.Type.RESTAURANT -> 2131887225
            OrderType.Type.SELF -> 2131887226
            else -> 2131887227
        }
    }

    fun populateTypes(
        mySegmentedGroup: MySegmentedGroup, list: List<OrderType>,
        current: OrderType.Type, updateViewsByOrderType: (OrderType.Type) -> Unit
    ) {
        mySegmentedGroup.visibility = View.VISIBLE
        mySegmentedGroup.removeAllViews()

        // Items are inflated with attachToParent set to true, so each one is added to the group in
        // list order; the tag holds the item's type.
        list.forEach { orderType ->
            ItemDeliveryTypeBinding.inflate(
                LayoutInflater.from(mySegmentedGroup.context),
                mySegmentedGroup,
                true
            ).apply {
                radioButton.text = mySegmentedGroup.context.getString(getTypeTitleRes(orderType.type))
                radioButton.tag = orderType.type
                radioButton.isChecked = orderType.type == current

                titleText.isVisible = orderType.hasDiscount
                titleText.text = mySegmentedGroup.resources.getString(
                    2131886456, orderType.maxDiscount
                )

                // The label is shifted by -8 dp horizontally and -16 dp vertically inside a post,
                // once the item has been attached.
                titleText.post {
                    offsetLabel(this)
                }

                radioButton.setOnClickListener(onClick@{ view ->
                    onTypeClicked(updateViewsByOrderType, orderType, view)
                })
            }
        }

        // Called once, after all items have been added.
        mySegmentedGroup.updateBackground()
    }
}
