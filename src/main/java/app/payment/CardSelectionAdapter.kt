/*
 * Shows bank cards in a RecyclerView list, inflating each row from a layout and wrapping its views
 * in a CardItemBinding held by a CardItemViewHolder. The same click handler goes to both the base
 * adapter and each view holder. A bind that carries a CardStatus payload only repaints the card
 * background and the status image. Any other bind falls back to the full two-argument bind.
 */
package app.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import spay.sdk.R
import spay.sdk.view.CardLogoCompositeView

class CardSelectionAdapter(
    cardsItemDiffUtilCallback: ListItemDiffCallback,
    private val cardPositionListener: ItemClickHandler<BankCard>
) : ClickableListAdapter<BankCard, BindingViewHolder<BankCard>, BankCard>(
    cardPositionListener,
    cardsItemDiffUtilCallback
) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<BankCard>,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // Only the first payload is examined; any later queued payloads in the same bind are not
        // looked at.
        val payload = payloads.firstOrNull()
        if (payload is CardStatus) {
            // For a status payload, holders of any other type are left untouched.
            val cardViewHolder = holder as? CardItemViewHolder ?: return

            cardViewHolder.viewBinding.cardView.setCardBackgroundColor(
                ResourcesCompat.getColor(
                    cardViewHolder.itemViewBinding.root.resources,
                    payload.backgroundColor,
                    null
                )
            )
            cardViewHolder.viewBinding.statusImage.setImageResource(payload.statusImage)
        } else {
            // This path covers an empty payload list and any payload that is not a CardStatus, and
            // rebinds the whole row.
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<BankCard> {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.spay_rv_item_card_selection, parent, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.spay_rics_card_logo_cv
        // Each lookup runs only after the previous one succeeded, so `id` always holds the last id
        // tried. The exception below therefore names the first missing view.
        val cardLogo = ViewBindings.findChildViewById<CardLogoCompositeView>(view, id)
        if (cardLogo != null) {
            id = R.id.spay_rics_cl_content_container
            val contentContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (contentContainer != null) {
                // The inflated root is itself the CardView, so it fills both the root slot and the
                // card slot of the binding.
                val cardView = view as CardView
                id = R.id.spay_rics_iv_status
                val statusImage = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (statusImage != null) {
                    id = R.id.spay_rics_tv_card_name
                    val cardName = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (cardName != null) {
                        id = R.id.spay_rics_tv_card_number
                        val cardNumber = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (cardNumber != null) {
                            val binding = CardItemBinding(
                                cardView,
                                cardLogo,
                                contentContainer,
                                cardView,
                                statusImage,
                                cardName,
                                cardNumber
                            )
                            return CardItemViewHolder(binding, cardPositionListener)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if the status image is absent, `id` is
        // still spay_rics_iv_status and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
