/*
 * Collects a phone number through a masked field and moves on once it is complete. onViewCreated
 * focuses the field and installs the mask, and onResume adds a watcher that reduces the mask's
 * unformatted text to digits. When exactly PHONE_LENGTH digits remain, the watcher hides the
 * keyboard, sends an analytics event tagged with the destination argument and opens the code type
 * screen with those digits. A hint text below carries a clickable span that opens the privacy
 * agreement screen.
 */
package ru.brarivex.android.view.fragment.register

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import androidx.core.view.WindowInsetsCompat
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentInputPhoneBinding
import ru.brarivex.android.di.component.RegisterComponent
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.util.ext.hideKeyboard
import ru.brarivex.android.util.ext.requestFocusAndShowKeyboard
import ru.brarivex.android.util.navigation.HasTransactionAnimation
import ru.brarivex.android.util.navigation.TransactionAnimation
import ru.brarivex.android.util.navigation.screens.RegisterScreens
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class InputPhoneFragment : BaseFragment(), HasTransactionAnimation {

    @Inject
    lateinit var router: FlowRouter

    private val binding by createViewBindingDelegate(FragmentInputPhoneBinding::bind)

    private val swipeAnimation = TransactionAnimation.WithPop.SwipeToSide()

    private var phoneTextWatcher: TextWatcher? = null

    /**
     * The phone watcher reads input back from this mask instance rather than from the raw field
     * text.
     */
    private val maskWatcher = MaskFormatWatcher(
        MaskImpl.createTerminated(
            Utility.getPhoneSlots()
        ).apply { isHideHardcodedHead = true }
    )

    /**
     * Falls back to "other" when the fragment has no arguments or the key is missing.
     */
    private val destination: String
        get() = arguments?.getString(EXTRA_DESTINATION) ?: "other"

    override val transactionAnimation: TransactionAnimation get() = swipeAnimation

    override fun getLayoutId() = R.layout.fragment_input_phone

    override fun onResume() {
        super.onResume()
        attachPhoneWatcher()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so router is set before any base-class creation
        // work.
        getComponent(RegisterComponent::class.java)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPolicyLink()
        binding.etPhone.apply {
            requestFocusAndShowKeyboard()
            // The mask watcher is installed here, before onResume registers the phone watcher, so
            // it is always added first.
            maskWatcher.installOn(this)
        }
    }

    /**
     * Returns the insets untouched and applies no padding of its own.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }

    private fun onPhoneEntered(phone: String) {
        analyticsUtility.sendAuthorizationDetails(
            Pair("ввод номера телефона", "телефон введен"),
            destination
        )
        router.navigateTo(RegisterScreens.createSelectCodeTypeScreen(phone))
    }

    private fun attachPhoneWatcher() {
        // onResume may run again on the same view, so the previous watcher is detached first
        phoneTextWatcher?.let { binding.etPhone.removeTextChangedListener(it) }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            override fun afterTextChanged(s: Editable?) {
                println("--> ${s.toString()}")
                // Reads the mask rather than s so that inserted formatting is not counted, then
                // strips every non-digit. For example, 123-45 becomes 12345, which is five digits,
                // so nothing happens yet.
                val phone = maskWatcher.mask.toUnformattedString()
                    .replace(
                        Regex("[^0-9]"),
                        ""
                    )

                // Only an exact match triggers navigation: at 9 digits the user keeps typing, and
                // at 10 the keyboard is hidden and the next screen opens.
                if (phone.length == PHONE_LENGTH) {
                    val inputPhone: EditText = binding.etPhone
                    inputPhone.hideKeyboard()
                    onPhoneEntered(phone)
                }
            }
        }
        binding.etPhone.addTextChangedListener(textWatcher)
        // Kept so the next attachPhoneWatcher call can remove this instance.
        phoneTextWatcher = textWatcher
    }

    private val clickableSpan = object : ClickableSpan() {

        override fun onClick(view: View) {
            router.navigateTo(Screens.privacyAgreementScreen())
        }
    }

    private fun setupPolicyLink() {
        val linkText = getString(R.string.policy_link)
        val privacyText = getString(R.string.policy_text)

        val fullText = "$linkText $privacyText"
        // Skips the link text and the joining space, so the span covers only privacyText. With
        // "ab" and "cde", fullText is "ab cde", keyStart is 3 and keyEnd is 6, which marks "cde".
        val keyStart = linkText.length + 1
        val keyEnd = fullText.length

        binding.hintText.apply {
            val spannable = SpannableString(fullText)

            spannable.setSpan(
                clickableSpan,
                keyStart,
                keyEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            text = spannable
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {

        private const val PHONE_LENGTH = 10
        private const val EXTRA_DESTINATION = "extra_destination"

        fun newInstance(destination: String) = InputPhoneFragment().apply {
            // The stored destination is what tags the analytics event sent once the number is
            // complete.
            arguments = Bundle().apply { putString(EXTRA_DESTINATION, destination) }
        }
    }
}
