/*
 * Shows a chat as a RecyclerView list whose position 0 is a rating header and whose later
 * positions are messages. The adapter holds the header state (vote value, vote and confirm
 * visibility), which setVote, reset and confirm change before rebinding position 0. updateList
 * diffs a new message list against the current one after prepending the header slot. Message
 * holders place bubbles by direction, show an image grid or linkified text, hide repeated date
 * labels and run a cancel progress on a fresh outgoing message at position 1. Taps reach
 * MessagesClickListener, while phone and URL taps inside text are published on clickSubject.
 */
package ru.brarivex.android.view.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemMessageBinding
import ru.brarivex.android.databinding.ListItemMessageHeaderBinding
import ru.brarivex.android.domain.model.chat.Message
import ru.brarivex.android.util.spannable.NoUnderlineLinkSpan
import ru.brarivex.android.view.component.ClickSpan
import ru.brarivex.android.view.component.ClickSpan.LinkType

/**
 * Every ClickSpan built in linkify gets this adapter as its PhoneOnClickListener, so taps on both
 * phone and URL spans come back through onLinkClick.
 */
class MessagesAdapter(list: List<Message?>, private val listener: MessagesClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ClickSpan.PhoneOnClickListener {

    /**
     * Emits the link type together with the normalized phone ("+7…") or the matched URL text for
     * each tapped span in a message.
     */
    val clickSubject: PublishSubject<Pair<LinkType, String?>> = PublishSubject.create()

    /**
     * Header state read by HeaderViewHolder.bind; each setter below changes it and then rebinds
     * position 0 so the header picks it up.
     */
    private var confirmed: Boolean = false
    private var voteVisible: Boolean = false
    private var voteValue = 0
    /**
     * Expected to hold null at index 0 for the header; bind dereferences every other entry with
     * !!.
     */
    private var items = list

    /**
     * The vote layout is shown only while the score is 0 (not yet rated); any other value hides
     * it, and the header title switches to the "rate set" text.
     */
    fun setVote(vote: Int) {
        confirmed = false
        voteVisible = vote == 0
        voteValue = vote
        notifyItemChanged(0)
    }

    fun reset() {
        confirmed = false
        voteVisible = false
        notifyItemChanged(0)
    }

    fun confirm() {
        confirmed = true
        voteVisible = false
        notifyItemChanged(0)
    }

    // A false payload rebinds the first message without restarting its cancel progress
    fun refreshFooter() {
        // Position 1 is the first message after the header, the only one that can show the cancel
        // progress. The false payload reaches setupMessageActionLayout, where payloads[0] == true
        // fails, so the progress is cancelled and the indicator hidden unless sending failed.
        notifyItemChanged(1, false)
    }

    fun updateList(newList: List<Message?>) {
        // Position 0 is reserved for the rating header
        val updatedList = listOf(null) + newList
        // The diff is computed between the current items and the list with the header slot, then
        // dispatched as granular notifications.
        val diff = DiffUtil.calculateDiff(ItemsDiffCallback(items, updatedList))
        diff.dispatchUpdatesTo(this)
        items = updatedList
    }

    /**
     * Phone spans are applied first and URL spans second; both use the same chatLink colour, and
     * URLs also get NoUnderlineLinkSpan.
     */
    private fun linkify(context: Context, message: String): Spannable {
        val spannableString = SpannableString(message)
        val linkColor = ContextCompat.getColor(context, R.color.chatLink)

        val phoneMatcher = phonePattern.matcher(message)
        while (phoneMatcher.find()) {
            val phone = phoneMatcher.group()
            // Only digits are kept, and a match is linked only if exactly 11 remain; the leading
            // digit is replaced by +7. Example: "8 (999) 000-11-22" filters to "89990001122",
            // drops the first digit to "9990001122" and yields "+79990001122".
            val filteredPhone = "[^0-9]".toRegex().replace(phone, "")
            if (filteredPhone.length == 11) {
                val onlyDigits = filteredPhone.substring(1, filteredPhone.length)
                val url = "+7$onlyDigits"

                val clickSpan = ClickSpan(url, LinkType.PHONE, this)
                applySpan(spannableString, clickSpan, phoneMatcher)
                applySpan(spannableString, ForegroundColorSpan(linkColor), phoneMatcher)
            }
        }

        val urlMatcher = urlPattern.matcher(message)
        while (urlMatcher.find()) {
            val url = urlMatcher.group()
            val clickSpan = ClickSpan(url, LinkType.URL, this)
            applySpan(spannableString, clickSpan, urlMatcher)
            applySpan(spannableString, ForegroundColorSpan(linkColor), urlMatcher)
            applySpan(spannableString, NoUnderlineLinkSpan(url), urlMatcher)
        }

        return spannableString
    }

    private fun applySpan(sb: Spannable, what: Any, matcher: Matcher) {
        // Each span covers exactly the current match, from matcher.start() to matcher.end().
        sb.setSpan(what, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    override fun onLinkClick(type: LinkType, phone: String) {
        clickSubject.onNext(Pair(type, phone))
    }

    override fun getItemCount(): Int = items.size

    /**
     * Type 0 is the header at position 0; every other position is a message, matching the branch
     * in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MessageViewHolder) {
            holder.bind(position)
        } else if (holder is HeaderViewHolder) {
            holder.bind()
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only message holders act on payloads; the header always gets a full bind.
        if (payloads.isNotEmpty() && holder is MessageViewHolder) {
            holder.bind(position, payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            MessageViewHolder(ListItemMessageBinding.inflate(inflater, parent, false))
        } else {
            HeaderViewHolder(ListItemMessageHeaderBinding.inflate(inflater, parent, false))
        }
    }

    inner class ItemsDiffCallback(
        private val oldItems: List<Message?>,
        private val newItems: List<Message?>
    ) : DiffUtil.Callback() {

        /**
         * Entries count as the same item whenever their isSendingFailed values are equal; a null
         * header entry yields null here, so it pairs with another null entry.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return oldItem?.isSendingFailed == newItem?.isSendingFailed
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            // Two header slots are equal in content; a header against a message never is.
            if (oldItem == null && newItem == null) return true
            if (oldItem == null || newItem == null) return false

            // Content is judged only by timestamp and attachment count, so other field changes
            // with the same dt and count do not trigger a rebind.
            return oldItem.dt == newItem.dt && oldItem.attachments?.size == newItem.attachments?.size
        }

        override fun getNewListSize(): Int = newItems.size

        override fun getOldListSize(): Int = oldItems.size
    }

    inner class HeaderViewHolder(
        private val binding: ListItemMessageHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners and the rating callback are set again on every bind, and rating.indicator is
         * reset to false, so the rating accepts input after a rebind.
         */
        fun bind() = with(binding) {
            cancelButton.setOnClickListener {
                listener.onFinishedChanged(false)
            }

            actionButton.setOnClickListener {
                listener.onFinishedChanged(true)
            }

            // With no score the title shows only in the confirmed state; once a score exists the
            // title is always shown with the "rate set" text.
            if (voteValue == 0) {
                questionTitle.isVisible = confirmed
            } else {
                questionTitle.isVisible = true
                questionTitle.setText(R.string.chatScreenRateSet)
            }

            voteLayout.isVisible = voteVisible
            confirmLayout.isVisible = confirmed
            binding.rating.indicator = false
            // A tap fixes the chosen value, reports it through onRated, and after the set
            // animation finishes slides the vote layout out.
            binding.rating.clickListener = { value ->
                binding.rating.setRating(value)
                binding.rating.indicator = true
                binding.questionTitle.setText(R.string.chatScreenRateSet)
                listener.onRated(value)
                binding.rating.playRatingSetAnimation {
                    playRatingHideAnimation(binding)
                }
            }
        }

        private fun playRatingHideAnimation(binding: ListItemMessageHeaderBinding) {
            with(binding.voteLayout) {
                // Moves the vote layout down by its own height while fading it to transparent;
                // only when this ends is it hidden and the title shown.
                animate()
                    .translationY(binding.voteLayout.height.toFloat())
                    .alpha(0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            isVisible = false
                            binding.questionTitle.isVisible = true
                        }
                    })
            }
        }
    }

    inner class MessageViewHolder(
        private val binding: ListItemMessageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        private var progressAnimator: ValueAnimator? = null

        /**
         * Called with null payloads on a full bind and with RecyclerView's payload list on a
         * partial one; the list's first element decides whether the cancel progress may start.
         */
        fun bind(position: Int, payloads: List<Any>? = null) {
            val message = items[position]

            setupMessageActionLayout(position, message, payloads)
            setupLayoutParams(message!!)

            if (message.attachments?.isNotEmpty() == true) {
                setupImageGrid(message)
            } else {
                setupTextMessage(message)
            }

            // The date label is hidden when the next item has the same date, so in a run of
            // same-date messages only the last one in adapter order shows it. Example: positions 1
            // and 2 share a date and 3 has another, so 1 is hidden and 2 and 3 are shown; the
            // final position always shows it.
            if (position + 1 < itemCount) {
                val nextMessage = items[position + 1]!!
                if (nextMessage.date == message.date) {
                    binding.text.isVisible = false
                } else {
                    binding.text.isVisible = true
                }
            } else {
                binding.text.isVisible = true
            }

            binding.text.text = message.date
        }

        /**
         * Image messages drop the bubble colour and hide the time and status views, which carry
         * the text and time in text messages.
         */
        private fun setupImageGrid(message: Message) {
            binding.imageGrid.isVisible = true
            binding.imageGrid.setupLayout(message.attachments!!.map { it.url })
            binding.imageGrid.setClickListener { index ->
                listener.onUrlClick(message.attachments!![index].url)
            }
            binding.bubble.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            binding.time.isVisible = false
            binding.status.isVisible = false
        }

        private fun setupLayoutParams(message: Message) {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            layoutParams.gravity = if (message.isOutgoing) Gravity.END else Gravity.START

            // Base margin is 16dp; the far side gets 4.5 times that (72dp), so outgoing bubbles
            // hug the right edge and incoming ones the left. Top is 16dp and bottom 0.
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                context.resources.displayMetrics
            ).toInt()
            layoutParams.setMargins(
                if (message.isOutgoing) (margin * 4.5f).toInt() else margin,
                margin,
                if (message.isOutgoing) margin else (margin * 4.5f).toInt(),
                0
            )
            binding.container.layoutParams = layoutParams
        }

        private fun setupMessageActionLayout(
            position: Int,
            message: Message?,
            payloads: List<Any>?
        ) {
            // dt is read as epoch milliseconds; a missing message counts as dt 0, which gives a
            // huge diff and no progress.
            val diff = Date().time - (message?.dt ?: 0L)
            // Progress appears only for the message at position 1 that is outgoing, under 5000 ms
            // old, and bound fully or with a first payload of true.
            val shouldShowProgress = position == 1
                            && message?.isOutgoing == true
                            && diff < 5000
                            && (payloads == null || payloads[0] == true)

            // Holders are recycled, so any animator from a previous bind is cancelled first; its
            // cancel callback is empty, so visibility is set again below.
            progressAnimator?.cancel()
            progressAnimator = null

            if (!shouldShowProgress) {
                binding.indicator.root.isVisible = false
            }

            with(binding.indicator) {
                closeButton.setOnClickListener {
                    listener.onDismiss()
                }

                when {
                    // A failed send takes priority over the progress: the button becomes a retry
                    // that passes the message to onMessageSelected.
                    message?.isSendingFailed == true -> {
                        root.isVisible = true
                        closeButton.setImageResource(R.drawable.ic_refresh)
                        progressIndicator.isVisible = false
                        closeButton.setOnClickListener {
                            listener.onMessageSelected(message)
                        }
                    }

                    shouldShowProgress -> {
                        root.isVisible = true
                        closeButton.setImageResource(R.drawable.ic_user_message_cancel)
                        progressIndicator.isVisible = true

                        // The bar counts down from 100 to 0 over 5000 ms and hides the whole
                        // indicator when it ends; tapping close hides it at once and calls
                        // onDismiss.
                        val progressIndicatorAnimator = ValueAnimator.ofInt(100, 0)
                        progressIndicatorAnimator.duration = 5000
                        progressIndicator.max = 100
                        progressIndicatorAnimator.addUpdateListener {
                            progressIndicator.progress = it.animatedValue as Int
                        }
                        progressIndicatorAnimator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                root.isVisible = false
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                        progressIndicatorAnimator.start()
                        progressAnimator = progressIndicatorAnimator
                        closeButton.setOnClickListener {
                            root.isVisible = false
                            listener.onDismiss()
                        }
                    }

                    else -> {
                        root.isVisible = false
                    }
                }
            }
        }

        private fun setupTextMessage(message: Message?) {
            binding.imageGrid.isVisible = false

            binding.time.isVisible = true
            // LinkMovementMethod lets the ClickSpans from linkify receive taps; the message text
            // is placed in the view named time.
            binding.time.movementMethod = LinkMovementMethod.getInstance()
            binding.time.text = linkify(context, message?.message ?: "")

            binding.status.isVisible = true
            binding.status.background = null
            binding.status.alpha = 1f
            binding.status.text = message?.time
            // Restores the bubble drawable that setupImageGrid replaces with a transparent colour
            // when this holder last showed images.
            binding.bubble.background = ContextCompat.getDrawable(context, R.drawable.msg_bubble)
        }
    }

    interface MessagesClickListener {

        /**
         * Called with the tapped score from the header rating.
         */
        fun onRated(score: Int)

        /**
         * Called with a failed message when its retry button is tapped.
         */
        fun onMessageSelected(message: Message)

        /**
         * Called with the URL of the tapped image in the attachment grid.
         */
        fun onUrlClick(url: String)

        /**
         * Called from the indicator's close button, for a cancelled send or any other non-failed
         * message.
         */
        fun onDismiss()

        /**
         * The header's action button passes true and its cancel button false.
         */
        fun onFinishedChanged(isFinished: Boolean)
    }

    companion object {
        private val urlPattern = Pattern.compile(
            "((ht|f)tp(s?):\\/\\/|www\\.)(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*\$~@!:/{};']*)",
            Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL
        )
        /**
         * Matches one or more "8" or "+7" prefixes, then digits mixed with spaces, hyphens or
         * parentheses, ending in a digit. linkify still rejects matches without exactly 11 digits.
         */
        private val phonePattern = Pattern.compile("(8|\\+7)+([\\-\\(\\)\\ \\d]*)?\\d+[\\-\\ \\d]{6,}\\d+")
    }
}
