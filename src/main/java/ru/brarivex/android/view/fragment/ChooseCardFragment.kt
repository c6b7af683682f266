/*
 * Shows a full-screen dialog where the user either picks a saved payment card from a list or types
 * in a new one, and sends each edit to ChooseCardPresenter. The presenter reports back through the
 * ChooseCardView methods: it recolours fields, enables or disables submit, toggles loading, fills
 * the list and finally hands over the chosen card. The view binding exists from onViewCreated
 * until onDestroyView, and bindListeners wires every control once per view. The isNewCardMode flag
 * switches between the two modes: tapping the card container starts new-card entry, and tapping a
 * saved card leaves it.
 */
package ru.brarivex.android.view.fragment

import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentChooseCardBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.model.PaymentCardModel
import ru.brarivex.android.presenter.ChooseCardPresenter
import ru.brarivex.android.view.ChooseCardView
import ru.brarivex.android.view.adapter.CardsRecyclerAdapter
import ru.brarivex.android.view.base.BaseFullScreenDialog
import ru.brarivex.android.view.util.CreditCardFormatTextWatcher

class ChooseCardFragment : BaseFullScreenDialog(), ChooseCardView {

    @InjectPresenter
    @Inject
    lateinit var presenter: ChooseCardPresenter

    /**
     * Moxy obtains the presenter through this method. It reuses the injected instance, so
     * injection must already have run, and it sets the public key that newInstance stored in the
     * arguments. The !! throws if the fragment was built without that key.
     */
    @ProvidePresenter
    fun initPresenterWithKey(): ChooseCardPresenter = presenter.apply {
        setPublicKey(requireArguments().getString("ru.brarivex.android.extra.PUBLIC_KEY")!!)
    }

    /**
     * Non-null only between onViewCreated and onDestroyView; each binding!! access below relies on
     * being called inside that window.
     */
    private var binding: FragmentChooseCardBinding? = null

    // True while the user is entering a new card instead of picking a saved one
    private var isNewCardMode = false

    /**
     * Starts with no rows; cards arrive later through showCards, and a tapped row is passed to
     * selectCard.
     */
    private val adapter = CardsRecyclerAdapter(emptyList()) {
        selectCard(it)
    }

    /**
     * Runs for each new view, because the old views and their listeners go away with the binding.
     * The watchers pass every edit of the card fields to the presenter as a plain string, or an
     * empty string when the Editable is null.
     */
    private fun bindListeners() {
        binding!!.cardNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.setCardNumber(s?.toString() ?: "")
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // setImeHintLocales exists only from API 24, so older devices get no English keyboard hint
        // for the cardholder name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding!!.cardholderNameEditText.setImeHintLocales(
                LocaleList(Locale.ENGLISH)
            )
        }
        binding!!.cardholderNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.setCardHolder(s?.toString() ?: "")
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding!!.cardDateMonthEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.setExpMonth(s?.toString() ?: "")
                // Once the month reaches two characters, for example "07", focus moves to the year
                // field; the year field moves focus on to the CVV in the same way.
                if (s?.length == 2) {
                    binding!!.cardDateYearEditText.requestFocus()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding!!.cardDateYearEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.setExpYear(s?.toString() ?: "")
                if (s?.length == 2) {
                    binding!!.cardCvvEditText.requestFocus()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding!!.cardCvvEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.setCvv(s?.toString() ?: "")
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Clicking a number or date field sets its background back to the blue drawable, clearing
        // a red mark the presenter may have set.
        binding!!.cardNumberEditText.setOnClickListener {
            changeCardNumberEditTextBoundsColor(false)
        }
        binding!!.cardDateMonthEditText.setOnClickListener {
            changeCardExpDateTextBoundsColor(false)
        }
        binding!!.cardDateYearEditText.setOnClickListener {
            changeCardExpDateTextBoundsColor(false)
        }
        // Added after the watcher that forwards the number, so both watchers run on each edit of
        // the number field.
        binding!!.cardNumberEditText.addTextChangedListener(CreditCardFormatTextWatcher(10))
        // The button bar starts hidden and is shown only in new-card mode or when there are no
        // saved cards.
        setEmptyViewVisible(false)
        // Enters new-card mode. The guard makes repeated taps do nothing, and the null id tells
        // the presenter that no saved card is chosen.
        binding!!.cardContainer.setOnClickListener {
            if (!isNewCardMode) {
                isNewCardMode = true
                binding!!.logoImage.setImageResource(R.drawable.ic_baseline_add_card_24)
                adapter.clearSelection()
                presenter.setSelectedCardId(null)
                setEmptyViewVisible(true)
            }
        }
        binding!!.saveCheckBox.setOnCheckedChangeListener { _, isChecked ->
            presenter.setSaveCard(isChecked)
        }
        binding!!.submitButton.setOnClickListener {
            presenter.submitCard()
        }
        binding!!.cardsList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.cardsList.adapter = adapter
    }

    /**
     * Leaves new-card mode if it was on, which restores the card icon and hides the button bar,
     * then sends the tapped card's id. Tapping the same card again just sends the same id again.
     */
    private fun selectCard(card: User.UserPaymentCard) {
        if (isNewCardMode) {
            isNewCardMode = false
            binding!!.logoImage.setImageResource(R.drawable.baseline_payment_24)
            setEmptyViewVisible(false)
        }
        presenter.setSelectedCardId(card.id)
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden button bar takes no layout space.
     */
    private fun setEmptyViewVisible(isVisible: Boolean) {
        if (isVisible) {
            binding!!.buttonBar.visibility = View.VISIBLE
        } else {
            binding!!.buttonBar.visibility = View.GONE
        }
    }

    override fun changePaymentButton(isEnabled: Boolean) {
        binding!!.submitButton.isEnabled = isEnabled
    }

    /**
     * Delivers the card to whichever listener is registered for the CHOOSE_CARD_DIALOG request
     * key, under the CHOOSE_CARD key. bundleOf throws if PaymentCardModel is not a type a Bundle
     * can hold.
     */
    override fun submitCard(paymentCard: PaymentCardModel) {
        setFragmentResult(
            "ru.brarivex.android.CHOOSE_CARD_DIALOG",
            bundleOf("ru.brarivex.android.CHOOSE_CARD" to paymentCard)
        )
    }

    /**
     * Month and year share one error state, so both fields turn red, or back to blue, together.
     */
    override fun changeCardExpDateTextBoundsColor(changeToRed: Boolean) {
        if (changeToRed) {
            binding!!.cardDateMonthEditText.setBackgroundResource(R.drawable.rounded_edittext_red)
            binding!!.cardDateYearEditText.setBackgroundResource(R.drawable.rounded_edittext_red)
        } else {
            binding!!.cardDateMonthEditText.setBackgroundResource(R.drawable.rounded_edittext_blue)
            binding!!.cardDateYearEditText.setBackgroundResource(R.drawable.rounded_edittext_blue)
        }
    }

    /**
     * Uses safe calls, unlike the other view callbacks, so a call that arrives after onDestroyView
     * does nothing.
     */
    override fun showLoading(value: Boolean) {
        binding?.loadingIndicator?.root?.isVisible = value
    }

    /**
     * Keeps only the User.UserPaymentCard items from the untyped list. With none left, the card
     * container is hidden and the button bar shown so a new card can be entered directly. A
     * non-empty list leaves visibility unchanged.
     */
    override fun showCards(cards: List<Any>) {
        val cards = cards.filterIsInstance<User.UserPaymentCard>()
        adapter.updateCards(cards)
        if (cards.isEmpty()) {
            binding!!.cardContainer.isVisible = false
            setEmptyViewVisible(true)
        }
    }

    override fun changeCardNumberEditTextBoundsColor(changeToRed: Boolean) {
        if (changeToRed) {
            binding!!.cardNumberEditText.setBackgroundResource(R.drawable.rounded_edittext_red)
        } else {
            binding!!.cardNumberEditText.setBackgroundResource(R.drawable.rounded_edittext_blue)
        }
    }

    override fun layoutResId() = R.layout.fragment_choose_card

    override fun onCreate(savedInstanceState: Bundle?) {
        requireComponent(MainComponent::class.java).inject(this)
        // Injection runs before super.onCreate, so presenter is already set if
        // initPresenterWithKey is called during it.
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed views are not kept alive; binding!! must not be
        // used after this.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the already inflated view, then wires the listeners that use the binding.
        binding = FragmentChooseCardBinding.bind(view)
        bindListeners()
    }

    companion object {

        /**
         * Puts publicKey and gateway into the arguments bundle. The public key must be present,
         * because initPresenterWithKey reads it with !!.
         */
        fun newInstance(publicKey: String, gateway: String): ChooseCardFragment {
            val args = Bundle()
            args.putString("ru.brarivex.android.extra.PUBLIC_KEY", publicKey)
            args.putString("ru.brarivex.android.extra.GATEWAY", gateway)
            val fragment = ChooseCardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
