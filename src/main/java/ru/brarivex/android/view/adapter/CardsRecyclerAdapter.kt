/*
 * Shows the user's payment cards as a single-choice list with a radio icon on the selected row,
 * and reports each new choice through cardClick. selectedPosition is the shared state: null means
 * nothing has been chosen yet, so the first default card to be bound selects itself, and a click
 * on another row moves the selection. clearSelection sets -1, which matches no row and blocks that
 * auto-selection. Every change redraws all rows with notifyDataSetChanged, so the previously
 * selected row loses its mark.
 */
package ru.brarivex.android.view.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemPaymentCardBinding
import ru.brarivex.android.domain.model.User

class CardsRecyclerAdapter(
    private var cards: List<User.UserPaymentCard>,
    private val cardClick: (User.UserPaymentCard) -> Unit
) : RecyclerView.Adapter<CardsRecyclerAdapter.CardViewHolder>() {

    private var selectedPosition: Int? = null

    /**
     * Clicking the already selected row does nothing, so cardClick fires once per change of
     * choice.
     */
    private fun handleCardClick(position: Int, card: User.UserPaymentCard, view: View) {
        if (selectedPosition != position) {
            cardClick(card)
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val payment = cards[position]
        // This runs during binding, so the default card is chosen and cardClick fires only when
        // its row is first bound, and only while no selection exists.
        if (selectedPosition == null && payment.isDefault) {
            selectedPosition = position
            cardClick(payment)
        }
        holder.bind(payment, position == selectedPosition)
        holder.itemView.setOnClickListener { handleCardClick(position, payment, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder(
            ListItemPaymentCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = cards.size

    /**
     * The selected card keeps its selection across updates. If it is no longer in the new list,
     * the selection resets so the default card can select itself again.
     */
    fun updateCards(newCards: List<User.UserPaymentCard>) {
        // After clearSelection, getOrNull(-1) gives null, so the -1 stays and nothing is
        // reselected.
        val selectedCard = selectedPosition?.let { cards.getOrNull(it) }
        cards = newCards
        if (selectedCard != null) {
            // indexOf matches by equals and yields -1 when the card is gone, and takeIf turns that
            // into null; a selected card that moves from index 2 to 0 keeps its selection at 0.
            selectedPosition = newCards.indexOf(selectedCard).takeIf { it >= 0 }
        }
        notifyDataSetChanged()
    }

    class CardViewHolder(private val binding: ListItemPaymentCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun getCardIcon(type: User.CardTypes?): Drawable? {
            // A null type or any other card type returns null, which clears the icon view.
            val drawableRes = when (type) {
                User.CardTypes.MIR -> R.drawable.pay_mir
                User.CardTypes.VISA -> R.drawable.pay_visa
                User.CardTypes.MASTERCARD -> R.drawable.pay_mastercard
                else -> return null
            }
            return AppCompatResources.getDrawable(binding.root.context, drawableRes)
        }


        fun bind(model: User.UserPaymentCard, isCardSelected: Boolean) {
            with(binding) {
                titleView.text = model.mask
                iconView.setImageDrawable(getCardIcon(model.type))
                if (isCardSelected) {
                    cardIconView.setImageResource(R.drawable.ic_circle_outline_radio_button_20dp_multi)
                } else
                    cardIconView.setImageResource(R.drawable.ic_circle_outline_radio_button_20dp)
            }
        }
    }
}
