/*
 * Keeps one selection across the card rows by storing the tapped card's id and redrawing all rows.
 * A tap on a row reports operation code 1 with its card to the operator, then marks that card as
 * chosen. A tap on the avatar reports code 2 and leaves the selection as it is.
 * ProfileCardViewHolder.bind uses that id to pick the chosen or choose text and action icon, and
 * also shows the mask and the card's brand icon.
 */
package ru.brarivex.android.view.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemPaymentCardProfileBinding
import ru.brarivex.android.domain.model.User

/**
 * Lists saved payment cards; the cards and the operator told of their taps come through the
 * constructor.
 */
class ProfileCardsRecyclerAdapter(
    private val cards: List<User.UserPaymentCard>,
    private val profileOperator: ProfileOperator
) : RecyclerView.Adapter<ProfileCardsRecyclerAdapter.ProfileCardViewHolder>() {
    /**
     * Null until the first row tap, so every row starts in the choose state.
     */
    private var selectedCardId: Int? = null

    override fun onBindViewHolder(holder: ProfileCardViewHolder, position: Int) {
        val card = cards[position]
        holder.bind(card, selectedCardId)

        // Handlers are set on each bind, so they act on the card at this position rather than the
        // one a reused holder showed before.
        holder.binding.layout.setOnClickListener {
            // The operator is told before the selection changes and the rows are redrawn.
            profileOperator.onOperation(1, card)
            selectedCardId = card.id
            // A full redraw is needed because the previously chosen row must also switch back to
            // the choose state.
            notifyDataSetChanged()
        }
        holder.binding.avatarView.setOnClickListener {
            profileOperator.onOperation(2, card)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCardViewHolder {
        val binding = ListItemPaymentCardProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileCardViewHolder(binding)
    }

    interface ProfileOperator {
        fun onOperation(operationCode: Int, card: User.UserPaymentCard)

        companion object
    }

    override fun getItemCount(): Int = cards.size

    class ProfileCardViewHolder(val binding: ListItemPaymentCardProfileBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Returns null for UNDEFINED or a null type, which clears the icon view instead of leaving
         * the icon from a reused row.
         */
        private fun cardIcon(type: User.CardTypes?): Drawable? {
            @DrawableRes val iconId: Int = when (type) {
                User.CardTypes.MASTERCARD -> R.drawable.ic_mastercard_icon
                User.CardTypes.VISA -> R.drawable.ic_visa_icon
                User.CardTypes.MIR -> R.drawable.ic_mir_icon
                else -> return null
            }
            return AppCompatResources.getDrawable(binding.root.context, iconId)
        }

        fun bind(card: User.UserPaymentCard, selectedCardId: Int?) {
            // A row counts as chosen only when its id equals the stored id and that id is not
            // null.
            if (selectedCardId == null || card.id != selectedCardId) {
                binding.titleView.setText(R.string.choose_card)
                binding.actionIconView.setImageResource(R.drawable.ic_branding_watermark)
            } else {
                binding.titleView.setText(R.string.chosen_card)
                binding.actionIconView.setImageResource(R.drawable.ic_check)
            }
            binding.subtitleView.text = card.mask
            binding.arrowView.setImageDrawable(cardIcon(card.type))
        }
    }
}
