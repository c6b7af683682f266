/*
 * Lists login code delivery types as cards, each with an icon and label chosen by its LoginType,
 * and calls onTypeClick with the tapped type. Each holder builds two ColorStateLists once, when it
 * is created, and reuses them on every bind. While a card is pressed, its icon and text use
 * white_100 and the card uses default_100. Otherwise they use dark_navy and default_50.
 */
package ru.brarivex.android.view.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemCodeTypeBinding
import ru.brarivex.android.domain.model.user.LoginType

class CodeTypesAdapter(
    private val types: List<LoginType>,
    private val onTypeClick: (LoginType) -> Unit
) : RecyclerView.Adapter<CodeTypesAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(types[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemCodeTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = types.size

    inner class ViewHolder(
        private val binding: ListItemCodeTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Order matters here. The pressed state comes first because the first matching entry wins,
         * and the empty state set matches any state, so it must come last.
         */
        private val tintColors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            intArrayOf(getColor(R.color.white_100), getColor(R.color.dark_navy))
        )

        private val cardColors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            intArrayOf(getColor(R.color.default_100), getColor(R.color.default_50))
        )

        /**
         * The when is an expression, so it must cover every LoginType. Call and OutgoingCall share
         * the call icon but get different labels below.
         */
        private fun getIconRes(loginType: LoginType) = when (loginType) {
            LoginType.SMS -> R.drawable.ic_code_sms
            LoginType.Call,
            LoginType.OutgoingCall -> R.drawable.ic_code_call
            LoginType.WhatsApp -> R.drawable.ic_code_whatsapp
            LoginType.Telegram -> R.drawable.ic_code_telegram
        }

        private fun getLabelRes(loginType: LoginType) = when (loginType) {
            LoginType.SMS -> R.string.text_code_type_sms_title
            LoginType.Call -> R.string.text_code_type_call_title
            LoginType.OutgoingCall -> R.string.text_code_type_call_out_title
            LoginType.WhatsApp -> R.string.text_code_type_whatsapp_title
            LoginType.Telegram -> R.string.text_code_type_telegram
        }

        /**
         * Resolves colors through the root view's context. This already works in the property
         * initializers above, because the binding constructor property is assigned before they
         * run.
         */
        private fun getColor(res: Int) = ContextCompat.getColor(binding.root.context, res)

        fun bind(loginType: LoginType) {
            binding.imageView.setImageResource(getIconRes(loginType))
            binding.imageView.imageTintList = tintColors
            binding.textView.text = binding.textView.context.getString(getLabelRes(loginType))
            binding.textView.setTextColor(tintColors)
            binding.root.setCardBackgroundColor(cardColors)
            binding.root.setOnClickListener { onTypeClick(loginType) }
        }
    }
}
