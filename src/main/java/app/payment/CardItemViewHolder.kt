/*
 * Binds one bank card to a list row: it sets the background, status icon, trimmed name, number
 * line and logo, then makes the click area pass the card to the listener given in the constructor.
 * The number line comes from item.numberResId, with a card-count text added as a second format
 * argument only when the card has a plurals resource.
 */
package app.payment

import android.view.View
import androidx.core.content.res.ResourcesCompat
import spay.sdk.view.logo.LogoBinder

class CardItemViewHolder(
    val viewBinding: CardItemBinding,
    val cardPositionListener: (BankCard) -> Unit
) : BindingViewHolder<BankCard>(viewBinding) {

    override fun bind(item: BankCard) {
        val backgroundColor = item.backgroundColor
        with(viewBinding) {
            // backgroundColor is a color resource id, resolved here without a theme, not a raw
            // color value.
            cardView.setCardBackgroundColor(
                ResourcesCompat.getColor(itemViewBinding.root.resources, backgroundColor, null)
            )
            statusImage.setImageResource(item.statusImage)
            nameView.text = item.name.trim()
            // With a plurals id, the converted cardsCount both picks the plural form and fills it,
            // so a count of 3 selects the form for 3 and prints 3; with no plurals id, only
            // item.number is formatted.
            numberView.text = item.pluralsResId?.let { pluralsId ->
                val cardCountText =
                    itemViewBinding.root.resources.getQuantityString(
                        pluralsId,
                        item.cardsCount.toIntOrZero(),
                        item.cardsCount.toIntOrZero()
                    )
                itemViewBinding.root.context.getString(
                    /* resId = */ item.numberResId,
                    /* ...formatArgs = */ item.number, cardCountText
                )
            } ?: run {
                itemViewBinding.root.context.getString(
                    /* resId = */ item.numberResId,
                    /* ...formatArgs = */ item.number
                )
            }
            LogoBinder.bind(
                logoView,
                item.cardLogo,
                logoView.placeholder,
                logoView.loading,
                logoView.fallback
            )
            clickView.isClickable = true
            clickView.isFocusable = true
            clickView.setOnClickListener { onItemClick(item, it) }
        }
    }

    private fun onItemClick(item: BankCard, view: View) {
        cardPositionListener(item)
    }
}
