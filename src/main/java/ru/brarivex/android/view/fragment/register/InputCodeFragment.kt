/*
 * Shows the screen where the user enters a verification code sent to a phone number or, for an
 * outgoing-call login, dials a displayed number. The phone and the login type's API value come
 * from the arguments set by newInstance. The type decides the title, description, visibility,
 * input mode and resend label. onCreate injects dependencies, onCreateView starts the view model,
 * and onViewCreated attaches LiveData observers and listeners. A completed code goes back through
 * submitCode, and an Exit state sets a fragment result and finishes the flow.
 */
package ru.brarivex.android.view.fragment.register

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.data.error.IncorrectCodeException
import ru.brarivex.android.databinding.FragmentInputCodeBinding
import ru.brarivex.android.di.component.RegisterComponent
import ru.brarivex.android.domain.model.user.LoginType
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.formatPhoneNumber
import ru.brarivex.android.util.navigation.HasTransactionAnimation
import ru.brarivex.android.util.navigation.TransactionAnimation
import ru.brarivex.android.util.showKeyboardWithDelay
import ru.brarivex.android.util.spannable.SpannableBoldText
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.view.util.PasswordView
import ru.brarivex.android.viewmodels.InputCodeViewModel
import ru.brarivex.android.viewmodels.states.ScreenState

class InputCodeFragment : BaseFragment(), HasTransactionAnimation {

    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getLayoutId(): Int? = R.layout.fragment_input_code

    /**
     * Every read returns the same swipeAnimation instance, which is created when the fragment is
     * constructed.
     */
    override val transactionAnimation: TransactionAnimation.WithPop.SwipeToSide
        get() = swipeAnimation

    /**
     * Returns the insets unchanged and adds no padding for system bars.
     */
    override fun applyWindowInsets(rootView: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }

    /**
     * Lazy because viewModelFactory is injected only in onCreate; the first access is in
     * onCreateView, after injection.
     */
    private val viewModel: InputCodeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[InputCodeViewModel::class.java]
    }

    private val binding: FragmentInputCodeBinding by createViewBindingDelegate(FragmentInputCodeBinding::bind)

    /**
     * requireArguments throws if no bundle was set, and error() throws IllegalStateException if
     * the phone key is missing.
     */
    private val phoneText: String by lazy {
        requireArguments().getString(KEY_PHONE) ?: error("Incorrect phone")
    }

    private val codeType: LoginType by lazy {
        // Fails both when the key is missing and when fromApiValue returns null for an unknown
        // value.
        val apiValue = requireArguments().getString(KEY_CODE_TYPE) ?: error("incorrect code type")
        apiValue.let { value -> LoginType.fromApiValue(value) } ?: error("incorrect code type")
    }

    private val buttonText: String by lazy {
        // The when has no else branch, so a new LoginType case must also get a branch here, in
        // setupTitle and in bindDescription.
        when (codeType) {
            LoginType.SMS -> getString(R.string.request_new)
            LoginType.Call -> getString(R.string.request_new_message)
            LoginType.WhatsApp -> getString(R.string.request_new_sms)
            LoginType.Telegram -> getString(R.string.request_new_sms)
            LoginType.OutgoingCall -> getString(R.string.request_new)
        }
    }

    private val swipeAnimation = TransactionAnimation.WithPop.SwipeToSide()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so router and viewModelFactory are set before any
        // later callback reads them.
        getComponent(RegisterComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The flag is true only on a fresh creation and false when the fragment is recreated from
        // saved state.
        viewModel.start(phoneText, codeType, savedInstanceState == null)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupListeners()
        setupPasswordView()
        setupTitle()
        updateViewVisibility()
        setupHighlightedPhone()
        bindDescription()
    }


    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // callbacks never touch a binding whose view is gone.
        viewModel.getState().observe(viewLifecycleOwner, ::checkScreenState)
        viewModel.getTimeLeft().observe(viewLifecycleOwner, ::setupButtonState)
        viewModel.getSocketCode().observe(viewLifecycleOwner, ::goToSocialMedia)
        viewModel.getOutgoingNumber().observe(viewLifecycleOwner, ::setupOutgoingNumber)
    }

    private fun checkScreenState(state: ScreenState) {
        // A null countdown counts as 0. For example, a non-loading state with 15 seconds left
        // still leaves the button disabled.
        val timeLeft = viewModel.getTimeLeft().value ?: 0
        binding.button.isEnabled = state !is ScreenState.Loading && timeLeft == 0
        binding.passwordView.setLoading(state is ScreenState.Loading)

        when (state) {
            is ScreenState.Error -> {
                // A wrong code is shown inline in passwordView. A null throwable clears the error,
                // and any other throwable goes to showException.
                if (state.throwable is IncorrectCodeException) {
                    binding.passwordView.showError()
                } else when (val ex = state.throwable) {
                    null -> hideError()
                    else -> showException(ex)
                }
            }

            is ScreenState.Exit -> {
                // Sets an empty bundle under this key before finishing the flow, so a listener on
                // that key learns the registration ended.
                setFragmentResult("RegisterDialog.result.key", bundleOf())
                router.finishFlow()
            }

            else -> {}
        }
    }

    // seconds: remaining time before a new code can be requested
    private fun setupButtonState(seconds: Int) = binding.button.run {
        // Reacts to each countdown tick independently of checkScreenState, so a tick of 0 enables
        // the button even while a load is still running.
        isEnabled = seconds == 0
        text = when {
            seconds == 0 -> buttonText
            else -> "%s %02d:%02d".format(buttonText, seconds / 60, seconds % 60)
        }
    }

    private fun updateViewVisibility() {
        // OutgoingCall shows the frame and the tappable call layout and hides the divider and
        // resend button. Every other type does the reverse.
        when (codeType) {
            LoginType.OutgoingCall -> {
                binding.frameLayout.visibility = View.VISIBLE
                binding.layout.visibility = View.VISIBLE
                binding.divider.visibility = View.GONE
                binding.button.visibility = View.GONE
            }

            else -> {
                binding.frameLayout.visibility = View.GONE
                binding.layout.visibility = View.GONE
                binding.divider.visibility = View.VISIBLE
                binding.button.visibility = View.VISIBLE
            }
        }
    }

    private fun bindDescription() {
        // Shadows the property with the formatted number from the extension function, while
        // setupHighlightedPhone formats with Utility instead.
        val phoneText = phoneText.formatPhoneNumber()

        val spannable = when (codeType) {
            LoginType.SMS -> SpannableBoldText(getString(R.string.info_input_code_to_sms), phoneText)
            LoginType.Call -> SpannableBoldText(
                getString(R.string.info_input_code_to_call_first),
                phoneText,
                getString(R.string.info_input_code_to_call_second)
            )

            LoginType.WhatsApp, LoginType.Telegram -> SpannableBoldText(
                getString(
                    R.string.info_input_code_to_all
                ), phoneText
            )

            // Only this type omits the phone number, and it keeps the layout's text size because
            // of the check below.
            LoginType.OutgoingCall -> SpannableBoldText(boldText = getString(R.string.call_number_code_description))
        }
        binding.textSecond.text = spannable
        if (codeType != LoginType.OutgoingCall) {
            binding.textSecond.textSize = 16f
        }
    }

    private fun setupListeners() {
        binding.imageFirst.setOnClickListener(::onBackClick)
        binding.button.setOnClickListener(::onResendClick)
        binding.passwordView.setupCompletedListener(object : PasswordView.Listener {
            override fun onCompleted(pass: String) {
                // Sends the unformatted phone argument together with the code typed in.
                viewModel.submitCode(phoneText, pass)
            }
        })
        val bubble = binding.notificationBubble
        // The icon toggles the bubble, while a tap on the root or on the bubble itself only hides
        // it.
        binding.imageThird.setOnClickListener { onBubbleToggle(bubble) }
        binding.root.setOnClickListener { onBubbleCloseClick(bubble) }
        bubble.setOnClickListener { onBubbleTapClick(bubble) }
        binding.layout.setOnClickListener(::onCallClick)
    }

    private fun setupPasswordView() = binding.passwordView.run {
        // Call uses character input, and every other type uses numeric input.
        setupInputType(if (codeType == LoginType.Call) PasswordView.InputType.Chars else PasswordView.InputType.Numbers)

        // Only SMS and Call make the view visible and focus the first empty cell with the keyboard
        // after 400 ms. For the other types the layout's visibility is kept.
        if (codeType == LoginType.Call || codeType == LoginType.SMS) {
            visibility = View.VISIBLE
            binding.passwordView.getFirstUndefinedItem()?.showKeyboardWithDelay(this@InputCodeFragment, 400L)
        }
    }

    private fun setupTitle() {
        val title = when (codeType) {
            LoginType.SMS -> R.string.title_input_code_sms
            LoginType.Call -> R.string.title_input_code_call
            LoginType.WhatsApp -> R.string.title_input_code_chat
            LoginType.Telegram -> R.string.title_input_code_chat
            LoginType.OutgoingCall -> R.string.title_call_number_code
        }
        binding.textFourth.setText(getString(title))
    }

    private fun setupHighlightedPhone() = binding.textFirst.run {
        val text = Utility.formatPhoneNumber(phoneText)
        val firstText = getString(R.string.info_input_code_subtitle_phone, text)
        val spannableText = SpannableString(firstText)
        // Bolds only the first match of the formatted number. If the resource text does not
        // contain it, indexOf returns -1 and no span is set. A match at index 10 with length 16
        // gets a span from 10 to 26.
        val startPosition = firstText.indexOf(text)
        if (startPosition != -1) {
            spannableText.setSpan(
                StyleSpan(Typeface.BOLD), startPosition, startPosition + text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        setText(spannableText)
    }

    private fun setupOutgoingNumber(outgoingNumber: String?) {
        // A null number is ignored, so textThird keeps its previous text.
        outgoingNumber?.let {
            val formattedNumber = Utility.formatPhoneNumber(it)
            binding.textThird.text = formattedNumber
        }
    }

    private fun goToSocialMedia(url: String?) {
        // Null or blank URLs from the view model are ignored.
        if (url.isNullOrBlank()) return

        val uri = url.toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // With flags 0, this checks that some activity can handle the VIEW intent before starting
        // it. If none can, an error message is shown instead.
        val activities = requireActivity().packageManager.queryIntentActivities(intent, 0)

        if (activities.isNotEmpty()) {
            startActivity(intent)
        } else {
            showMessage(R.string.error_no_browser)
        }
    }

    private fun onBackClick(unusedView: View) {
        router.exit()
    }

    private fun onResendClick(unusedView: View) {
        viewModel.requestCode(true)
    }

    private fun onBubbleToggle(constraintLayout: ConstraintLayout) {
        constraintLayout.visibility =
            if (constraintLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun onBubbleCloseClick(constraintLayout: ConstraintLayout) {
        constraintLayout.visibility = View.GONE
    }

    private fun onBubbleTapClick(constraintLayout: ConstraintLayout) {
        constraintLayout.visibility = View.GONE
    }

    private fun onCallClick(unusedView: View) {
        // Builds a tel: URI from the displayed text, so the dialer gets the formatted number shown
        // by setupOutgoingNumber, or the layout's text if none has arrived yet. ACTION_DIAL opens
        // the dialer without placing the call.
        val uri = buildString {
            append("tel:")
            append(binding.textThird.text.toString())
        }.toUri()
        val intent = Intent(Intent.ACTION_DIAL, uri)
        startActivity(intent)
    }

    companion object {

        private const val KEY_PHONE = "InputCodeFragment.extra.phone"
        private const val KEY_CODE_TYPE = "InputCodeFragment.extra.code_type"

        /**
         * codeType must be an API value that LoginType.fromApiValue accepts, or the codeType
         * property throws on first access.
         */
        fun newInstance(phone: String, codeType: String): InputCodeFragment {
            return InputCodeFragment().apply {
                arguments = bundleOf(
                    KEY_PHONE to phone,
                    KEY_CODE_TYPE to codeType
                )
            }
        }
    }
}
