/*
 * Shows a chat's message list and input bar, passes user actions to MessagesPresenter and renders
 * what the presenter sends back through the MessagesView methods. onViewCreated makes the
 * disposable container, then wires listeners and builds the reversed list with its adapter.
 * onDestroyView disposes that container, so each view gets a fresh one. While scrolling, the list
 * asks for more pages past a threshold and remembers the first visible row, which is restored when
 * the list's bottom edge moves. The input bar switches between attach and send modes as text
 * appears or is cleared, and onStart loads the chat while onStop disconnects.
 */
package ru.brarivex.android.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentMessagesBinding
import ru.brarivex.android.di.component.ChatComponent
import ru.brarivex.android.domain.model.chat.Chat
import ru.brarivex.android.domain.model.chat.Message
import ru.brarivex.android.presenter.MessagesPresenter
import ru.brarivex.android.screens.chat.DialogAttachFile
import ru.brarivex.android.screens.chat.DialogCall
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ext.getParcelableArrayCompat
import ru.brarivex.android.util.scrollToPositionWithDelay
import ru.brarivex.android.view.MessagesView
import ru.brarivex.android.view.adapter.MessagesAdapter
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.view.component.ClickSpan

class MessagesFragment : BaseFragment(), MessagesView {

    /**
     * Holds the one snackbar on screen, so a new error replaces the old one and onStop can dismiss
     * it.
     */
    private var snackbar: Snackbar? = null
    /**
     * Created in onViewCreated and disposed in onDestroyView; setupLayouts dereferences it with
     * !!, so it must exist before setupLayouts runs.
     */
    private var viewDisposables: CompositeDisposable? = null

    @set:Inject
    lateinit var router: FlowRouter

    @Inject
    @InjectPresenter
    lateinit var presenter: MessagesPresenter

    /**
     * One dialog instance is reused: it is shown from the attach button and dismissed once a photo
     * result arrives.
     */
    private val attachFileDialog = DialogAttachFile()

    private val binding: FragmentMessagesBinding by createViewBindingDelegate(this, FragmentMessagesBinding::bind)
    override fun getLayoutId(): Int = R.layout.fragment_messages

    /**
     * First visible adapter position, saved only while the list is moving and used to restore the
     * scroll after a layout change.
     */
    private var scrollPosition = 0
    private lateinit var messagesAdapter: MessagesAdapter

    /**
     * A missing dialer or any other failure from startActivity is caught and shown as a snackbar
     * instead of crashing.
     */
    private fun dialPhone(phone: String) {
        runCatching {
            startActivity(Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
            })
        }.onFailure {
            showError(it)
        }
    }

    /**
     * The parameter shadows the binding property, and the code uses both. The send-mode listeners
     * read the current text when clicked, not when bound.
     */
    private fun bindSendState(binding: FragmentMessagesBinding, isSend: Boolean) {
        /*
         Change buttons on state attach files/send message
         */
        if (isSend) {
            binding.attachButton.setImageResource(R.drawable.ic_send)
            binding.inputLayout.background.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_background_primary
                )
            )
            binding.attachButton.setOnClickListener {
                presenter.sendMessage(this.binding.messageInput.text.toString())
            }
            binding.voiceButton.isVisible = true
            // In send mode the voice button acts as a clear button that returns the bar to attach
            // mode.
            this.binding.voiceButton.setOnClickListener { clear() }
            // Align to top if multiline
            this.binding.contentLayout.gravity =
                if (this.binding.messageInput.lineCount > 1) Gravity.TOP else Gravity.CENTER_VERTICAL
        } else {
            binding.attachButton.setImageResource(R.drawable.ic_attach)
            binding.inputLayout.background.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_background_placeholder
                )
            )
            binding.attachButton.setOnClickListener {
                attachFileDialog.show(parentFragmentManager, "AttachFileDialog")
            }
            binding.voiceButton.isVisible = false
        }
    }

    private fun setupLayouts() {
        // init chat list
        binding.toolbar.title.text = getString(R.string.message_screen_title)
        binding.toolbar.endIcon.setOnClickListener { router.exit() }
        val layoutManager = LinearLayoutManager(activity)
        // The adapter lists the newest message first; the reversed layout shows it at the foot, over the input.
        layoutManager.setReverseLayout(true)
        binding.recycler.layoutManager = layoutManager
        // init chat adapter
        messagesAdapter = MessagesAdapter(listOf(null), object : MessagesAdapter.MessagesClickListener {
            override fun onRated(value: Int) {
                presenter.vote(value)
            }

            override fun onMessageSelected(item: Message) {
                presenter.resendMessage(item)
            }

            override fun onDismiss() {
                presenter.onDeleteMessageClick()
            }

            override fun onFinishedChanged(isFinished: Boolean) {
                presenter.finishChat(isFinished)
            }

            override fun onUrlClick(url: String) {
                ImageViewFragment().apply {
                    arguments = ImageViewFragment.createArguments(url)
                }.show(childFragmentManager, "")
            }
        })
        messagesAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            }
        })
        binding.recycler.adapter = messagesAdapter
        // Phone links open the dialer, URL links are opened by the base fragment
        viewDisposables!!.add(messagesAdapter.clickSubject.subscribe {
            when (it.first) {
                ClickSpan.LinkType.PHONE -> {
                    dialPhone(it.second as String)
                }
                ClickSpan.LinkType.URL -> {
                    openUri(it.second as String, null)
                }
               else -> {}
            }
        })
    }

    private fun setupListeners(view: View) {
        // Applies the insets as margins, and the bottom margin comes from getBottomInset so the
        // layout sits above the navigation bar or keyboard; the insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams?
            layoutParams?.topMargin = getTopInset(insets)
            layoutParams?.bottomMargin = getBottomInset(insets)
            v.layoutParams = layoutParams
            insets
        }
        // Setup messages list binding
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private val scrollState: AtomicInteger = AtomicInteger(SCROLL_STATE_IDLE)
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Together with the branches below, these compare-and-set calls make the stored
                // state follow the real one. From IDLE, dragging sets DRAGGING. DRAGGING to
                // SETTLING moves it on. SETTLING or DRAGGING back to IDLE resets it. A
                // programmatic scroll from IDLE goes straight to SETTLING.
                scrollState.compareAndSet(SCROLL_STATE_IDLE, newState)
                when (newState) {
                    SCROLL_STATE_IDLE -> {
                        if (!scrollState.compareAndSet(
                                SCROLL_STATE_SETTLING,
                                newState
                            )
                        ) scrollState.compareAndSet(
                            SCROLL_STATE_DRAGGING,
                            newState
                        )
                    }
                    SCROLL_STATE_DRAGGING -> {
                        scrollState.compareAndSet(
                            SCROLL_STATE_IDLE,
                            newState
                        )
                    }
                    SCROLL_STATE_SETTLING -> {
                        scrollState.compareAndSet(
                            SCROLL_STATE_DRAGGING,
                            newState
                        )
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Load more if we reach list end
                val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                val verticalExtent = recyclerView.computeVerticalScrollExtent()
                val verticalRange = recyclerView.computeVerticalScrollRange()
                // The offset is taken as a percentage of the scrollable distance: offset 200,
                // range 2000 and extent 1000 give 20.
                val percentage = (verticalScrollOffset * 100.0 / (verticalRange - verticalExtent).toFloat()).toInt()
                // The threshold shrinks as items grow. With 40 items it is 50 / 2 = 25, so 20
                // triggers loadMore. Below 20 items the integer quotient is 0, the division gives
                // infinity and toInt yields Int.MAX_VALUE, so every scroll calls loadMore.
                if (percentage < (50 / (messagesAdapter.itemCount / 20).toDouble()).toInt()) {
                    presenter.loadMore()
                }
                // Save current scroll position
                if (scrollState.get() != SCROLL_STATE_IDLE) {
                    scrollPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                }
            }
        })
        binding.recycler.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            // Restore the saved scroll position when the list height changes
            if (Math.abs(oldBottom - bottom) > 0) {
                binding.recycler.scrollToPositionWithDelay(this, scrollPosition, 0L)
            }
        }
        // Setup attach/send button listeners
        bindSendState(binding, false)
        binding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                bindSendState(binding, s.isNotEmpty())
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Reload messages
        binding.connectionError.retryButton.setOnClickListener { presenter.loadFirstPage() }
        // After showChat this icon shows a phone; tapping it opens the call dialog.
        binding.toolbar.startIcon.setOnClickListener {
            DialogCall()
                .apply {
                    this.show(this@MessagesFragment.parentFragmentManager, "dialog_call")
                }
        }
    }

    private fun setupResultHandler() {
        // Registered in onCreate, before the view exists. A missing or empty URI array does
        // nothing. Otherwise the URIs are sent as strings and the attach dialog is closed.
        setFragmentResultListener("messages.RESULT_KEY.ATTACH_PHOTO") { _, bundle ->
            bundle.getParcelableArrayCompat(
                "ru.brarivex.android.EXTRA.PHOTO_URI",
                Uri::class.java
            )
                ?.toList()
                ?.takeIf { it.isNotEmpty() }
                ?.map { it.toString() }
                ?.let {
                    presenter.sendFiles(it, null)
                    attachFileDialog.dismiss()
                }
        }
    }

    override fun showChatInfo(chat: Chat) {
        // closeRequest is checked before closed, so a chat with both flags shows the confirm
        // footer, not the vote.
        when {
            chat.closeRequest -> {
                messagesAdapter.confirm()
            }
            chat.closed -> {
                messagesAdapter.setVote(chat.vote)
            }
            else -> messagesAdapter.reset()
        }
        // The operator header is shown for every open chat, whichever adapter branch ran above.
        if (!chat.closed) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.titleText.text = chat.config.operatorName
            val imageView = binding.avatar
            Utility.loadImage(imageView, chat.config.operatorAvatar)
        } else {
            binding.emptyLayout.visibility = View.GONE
        }
    }

    override fun showLoading(value: Boolean) {
        binding.shimmer.root.visibility = if (value) View.VISIBLE else View.GONE
    }

    override fun showChat() {
        binding.toolbar.title.text = resources.getString(R.string.service_name)
        binding.toolbar.startIcon.setImageResource(R.drawable.ic_phone)
        binding.toolbar.startIcon.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.color_accent_primary)
        )
        binding.footerLayout.visibility = View.VISIBLE
    }

    override fun showError(throwable: Throwable?) {
        snackbar?.dismiss()
        // A null throwable or null message leaves snackbar null, so the old one is dismissed and
        // nothing new is shown.
        snackbar = throwable?.message?.let { CustomSnackBar.createSnackbar(this, it) }
        snackbar?.show()
    }

    override fun clear() {
        bindSendState(binding, false)
        // Setting empty text also fires onTextChanged, which calls bindSendState(false) again.
        binding.messageInput.setText("")
    }

    override fun showPaginationProgress(value: Boolean) {
        binding.progressBar.visibility = if (value) View.VISIBLE else View.GONE
    }

    override fun clearTimer() {
        messagesAdapter.refreshFooter()
    }

    override fun renderEmpty() {
        binding.recycler.visibility = View.GONE
        binding.connectionError.errorContainer.visibility = View.GONE
        binding.emptyMessage.container.visibility = View.VISIBLE
        binding.emptyMessage.messageText.setText(R.string.text_message_list_empty)
    }

    override fun renderMessages(messages: List<*>, isScrollStart: Boolean) {
        // Elements that are not Message are dropped, so a list with none of them hides the
        // recycler and leaves the adapter untouched.
        val messages = messages.filterIsInstance<Message>()
        binding.connectionError.errorContainer.visibility = View.GONE
        binding.emptyMessage.container.visibility = View.GONE
        binding.recycler.visibility = if (messages.isNotEmpty()) View.VISIBLE else View.GONE
        if (messages.isNotEmpty()) {
            // Read before updateList so it reflects where the user was. At position 0 (newest) the
            // list follows new messages. At position 5 it stays put unless isScrollStart is true.
            val currentPosition = (binding.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val shouldScroll = isScrollStart || (currentPosition == 0)
            messagesAdapter.updateList(ArrayList(messages))
            if (shouldScroll) binding.recycler.scrollToPositionWithDelay(this, 0)
        }
    }

    override fun renderErrorConnection() {
        binding.recycler.visibility = View.GONE
        binding.connectionError.errorContainer.visibility = View.VISIBLE
    }

    override fun getBottomInset(insets: WindowInsetsCompat): Int {
        // Taking the larger bottom of the navigation bar and keyboard insets lifts the footer
        // above the keyboard when it opens.
        return insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()).bottom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, since the presenter field is read through getPresenterInstance.
        // The result listener is also registered here, before super.onCreate.
        getComponent(ChatComponent::class.java).inject(this)
        setupResultHandler()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        viewDisposables?.run {
            // After disposal, onViewCreated sees isDisposed and creates a new container for the
            // next view.
            if (!isDisposed) dispose()
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Load chat
        presenter.loadChat()
    }

    override fun onStop() {
        // Paired with loadChat in onStart, so the connection is open only while the fragment is
        // started.
        presenter.disconnect()
        snackbar?.dismiss()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when {
            (viewDisposables == null || viewDisposables!!.isDisposed) -> {
                viewDisposables = CompositeDisposable()
            }
            else -> {}
        }

        setupListeners(view)
        // setupLayouts must follow the disposable creation above because it adds the adapter's
        // click subscription to viewDisposables.
        setupLayouts()
    }

    /**
     * Used by the presenter binder to hand Moxy the injected instance.
     */
    fun getPresenterInstance(): MessagesPresenter {
        return presenter
    }

    companion object

}
