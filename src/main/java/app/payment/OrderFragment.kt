/*
 * Shows the payment order screen. It inflates the layout, collects its views by id into an
 * OrderBinding, and keeps them in step with the view model's state flows while the screen is
 * started. setupViews launches one coroutine per flow and repeats each on the STARTED state, so
 * collection stops at onStop and starts again at onStart. Button taps record metrics through
 * dispatchAction. Depending on their conditions, they then send PaymentEvents to the view model's
 * sPaySdkReducer or call cancel. onStart and onStop bracket each visible period with an appeared
 * metric and a disappeared metric.
 */
package app.payment

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.payment.BaseUiEventViewModel.Companion.dispatchAction
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.R
import spay.sdk.di.ComponentHolder
import spay.sdk.view.BnplButtonCompositeView
import spay.sdk.view.CardLogoCompositeView
import spay.sdk.view.MerchantLogoCompositeView
import spay.sdk.view.SpayUserDataCompositeView
import spay.sdk.view.logo.LogoBinder
import timber.log.Timber

internal class OrderFragment : BaseBindingFragment<OrderViewModel, OrderBinding>(), BnplScreenContract {
    /**
     * Reads the selected card number and the loaded payment tools. If either is still null, the
     * tap does nothing, and not even the metric is sent. The selected number must match some
     * entry's cardNumber, because first picks the tool by that match.
     */
    private fun onPayClicked(view: View) {
        with(viewModel) {
            val selectedCardNumber = cardNumber.value ?: return
            val paymentToolInfos = cardsResponse.value?.paymentToolInfo ?: return
            val paymentToolInfo = paymentToolInfos.first { it.cardNumber == selectedCardNumber }
            dispatchAction(MetricEvent.TOUCH_PAY, ScreenName.PAY_VIEW, ActionType.TOUCH)

            // Saving the card is allowed only when the user-set and system-set toggle states both
            // resolve to true. A null toggleState, or either one resolving false, gives false. For
            // example, BY_USER true with BY_SYSTEM null yields false.
            val isCardSaveAllowed = if (toggle.toggleState?.resolve(ToggleState.ToggleSource.BY_USER) == true &&
                toggle.toggleState?.resolve(ToggleState.ToggleSource.BY_SYSTEM) == true
            ) {
                true
            } else {
                false
            }

            // BNPL is offered only when alwaysTrueOption resolves to true for a null argument and
            // sPayDataContract also reports BNPL as available. A null option counts as false.
            val showBnpl = if (toggle.alwaysTrueOption?.resolve(null) == true) {
                sPayDataContract.isBnplAvailable()
            } else {
                false
            }

            // All three decisions go to the reducer together in one PerformPayOrderAction event.
            sPaySdkReducer.onEvent(
                PaymentEvent.PerformPayOrderAction(showBnpl, paymentToolInfo, isCardSaveAllowed)
            )
        }
    }

    private fun onCancelClicked(view: View) {
        // The cancel metric is recorded before the view model is asked to cancel.
        viewModel.dispatchAction(MetricEvent.TOUCH_CANCEL, ScreenName.PAY_VIEW, ActionType.TOUCH)
        viewModel.cancel()
    }

    private fun onBnplClicked(view: View) {
        viewModel.dispatchAction(MetricEvent.TOUCH_BNPL, ScreenName.PAY_VIEW, ActionType.TOUCH)
        // The metric is sent on every tap, but the switch to BNPL card selection happens only once
        // a payment plan has been loaded.
        if (viewModel.paymentPlan.value != null) {
            viewModel.sPaySdkReducer.onEvent(
                PaymentEvent.ShowOrderScreenEvent(CardSelectionMode.Bnpl)
            )
        }
    }

    private fun onSelectCardClicked(view: View) {
        viewModel.dispatchAction(MetricEvent.TOUCH_CARD, ScreenName.PAY_VIEW, ActionType.TOUCH)
        // Logs the selected number, falling back to the first loaded tool's number when nothing is
        // selected yet.
        Timber.d("(STEP 1) onSelectCard: number: ${viewModel.cardNumber.value ?: viewModel.cardsResponse.value?.paymentToolInfo?.firstOrNull()?.cardNumber}")
        // Asks the reducer for the full card emission in the view model's current mode.
        viewModel.sPaySdkReducer.onEvent(PaymentEvent.AskForFullEmission<Any>(viewModel.mode, null, false))
    }

    /**
     * Reads viewBinding, so it relies on the binding already having been created. Each handler is
     * passed as a function reference and receives the tapped View.
     */
    fun bindClickListeners() {
        viewBinding.payButton.setOnClickListener(::onPayClicked)
        viewBinding.cancelButton.setOnClickListener(::onCancelClicked)
        viewBinding.bnplButton.setOnClickListener(::onBnplClicked)
        viewBinding.cardSelectionButton.setOnClickListener(::onSelectCardClicked)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the disappeared metric in onStop, so each visible period of the screen is
        // logged as an appear and disappear pair.
        viewModel.dispatchAction(MetricEvent.LC_PAY_VIEW_APPEARED, ScreenName.PAY_VIEW, ActionType.LC)
    }

    override fun onStop() {
        super.onStop()
        viewModel.dispatchAction(MetricEvent.LC_PAY_VIEW_DISAPPEARED, ScreenName.PAY_VIEW, ActionType.LC)
    }

    override fun createViewBinding(): ViewBinding {
        // Inflates with no parent and without attaching, so the returned view is the layout's own
        // top view, which is later cast to NestedScrollView.
        val view = layoutInflater.inflate(R.layout.spay_layout_order, null, false)
        // Id of the view looked up last, reported when it is missing
        var id = R.id.spay_slo_card_logo_cv
        // Each step sets id before searching. When a lookup fails, return@run leaves the block
        // with id naming the missing view, and the code after run throws. For example, a layout
        // without spay_slo_tv_amount stops with id set to that resource, and the message names it.
        run {
            val cardLogo = ViewBindings.findChildViewById<CardLogoCompositeView>(view, id) ?: return@run
            id = R.id.spay_slo_cl_compound_wallet
            val compoundWalletLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.spay_slo_cl_no_card_error
            // Some views are looked up only to require that they are present. They are not kept in
            // the binding.
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.spay_slo_cl_selected_card
            val selectedCardLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.spay_slo_composite_btn_bnpl
            val bnplButton = ViewBindings.findChildViewById<BnplButtonCompositeView>(view, id) ?: return@run
            id = R.id.spay_slo_compound_wallet_iv_more_cards
            val compoundWalletMoreCardsIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.spay_slo_cv_cancel_button
            val cancelButton = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.spay_slo_cv_card_selection_button
            val cardSelectionButton = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.spay_slo_iv_alert_image
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.spay_slo_iv_more_cards
            val moreCardsIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.spay_slo_merchant_logo_composite_view
            val merchantLogo = ViewBindings.findChildViewById<MerchantLogoCompositeView>(view, id) ?: return@run
            id = R.id.spay_slo_root
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.spay_slo_sudcv_user_data
            val userData = ViewBindings.findChildViewById<SpayUserDataCompositeView>(view, id) ?: return@run
            id = R.id.spay_slo_tv_amount
            val amountText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.spay_slo_tv_amount_bnpl_total
            val bnplTotalText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.spay_slo_tv_bottom_agreement_note
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.spay_slo_tv_cancel
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.spay_slo_tv_card_name
            val cardNameText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.spay_slo_tv_card_number
            val cardNumberText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.spay_slo_tv_choose_another_way
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.spay_slo_tv_client_name
            val merchantNameText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.spay_slo_tv_no_card_text
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.spay_slo_tv_pay
            val userNameText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.spay_slo_tv_wallet_amount
            val walletAmountText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.spay_slo_tv_wallet_card_info
            val walletCardInfoText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            // The resource name spells "сv" with a Cyrillic letter
            id = R.id.spay_slo_сv_btn_pay
            val payButton = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.spay_slo_wallet_logo_cv
            val walletLogo = ViewBindings.findChildViewById<CardLogoCompositeView>(view, id) ?: return@run
            // The arguments follow OrderBinding's constructor order. Reaching this return means
            // every lookup succeeded, so the throw below is skipped.
            return OrderBinding(
                view as NestedScrollView,
                cardLogo,
                compoundWalletLayout,
                selectedCardLayout,
                bnplButton,
                compoundWalletMoreCardsIcon,
                cancelButton,
                cardSelectionButton,
                moreCardsIcon,
                merchantLogo,
                userData,
                amountText,
                bnplTotalText,
                cardNameText,
                cardNumberText,
                merchantNameText,
                userNameText,
                walletAmountText,
                walletCardInfoText,
                payButton,
                walletLogo
            )
        }
        // getResourceName turns the numeric id into its package-qualified name for the error text.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override val viewModelClass: Class<OrderViewModel> get() =
        OrderViewModel::class.java

    override fun initOnAttach() {
        // When no component is held, nothing is assigned here. A component of another type fails
        // the cast with a ClassCastException.
        ComponentHolder.component?.let {
            val mainComponent = it as SdkComponentImpl
            viewModelFactory = mainComponent.viewModelFactoryProvider.get()
            // The factory is taken from the provider before the inner component is initialized.
            mainComponent.component.initialize()
        }
    }

    override fun setupViews() {
        val context = requireContext()
        with(viewBinding) {
            // Each state flow gets its own coroutine. repeatOnLifecycle runs the block from
            // STARTED and cancels it when the lifecycle drops below that state, so views update
            // only while the screen is visible and resubscribe when it returns.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The destructured names bind by component order, not by name. A non-null
                    // quantityRes selects the compound wallet layout; otherwise the single card
                    // layout is filled.
                    viewModel.cardInfoState.filterNotNull().collect { (cardName, textInfoRes, quantityRes, cardDigits, quantity, logoData) ->
                        if (quantityRes != null) {
                            compoundWalletLayout.visibility = View.VISIBLE
                            // Derived from the visibility just set. Here compound VISIBLE makes
                            // the selected card layout GONE, and in the else branch compound GONE
                            // makes it VISIBLE, so exactly one of the two shows.
                            selectedCardLayout.visibility =
                                if (!compoundWalletLayout.isVisible) View.VISIBLE else View.GONE
                            walletAmountText.text = cardName.asString(context)
                            // textInfoRes is formatted with the card digits and a plural string.
                            // quantity goes through toIntOrZero twice: once to choose the plural
                            // form and once as that string's argument. A quantity of 3 therefore
                            // picks the form for 3 and inserts 3.
                            walletCardInfoText.text = getString(
                                textInfoRes,
                                cardDigits,
                                quantityRes?.let {
                                    resources.getQuantityString(
                                        it,
                                        quantity.toIntOrZero(),
                                        quantity.toIntOrZero()
                                    )
                                }
                            )
                            with(walletLogo) {
                                // placeholder, loading and fallback are the logo view's own
                                // members, reached through with.
                                LogoBinder.bind(this, logoData, placeholder, loading, fallback)
                            }
                        } else {
                            compoundWalletLayout.visibility = View.GONE
                            selectedCardLayout.visibility =
                                if (!compoundWalletLayout.isVisible) View.VISIBLE else View.GONE
                            cardNameText.text = cardName.asString(context)
                            cardNumberText.text = getString(textInfoRes, cardDigits)
                            with(cardLogo) {
                                LogoBinder.bind(this, logoData, placeholder, loading, fallback)
                            }
                        }
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Both more-cards icons follow the same flag. The icon in the hidden layout is
                    // therefore already right when the layouts swap.
                    viewModel.moreCardsVisible.collect { visible ->
                        moreCardsIcon.visibility =
                            if (visible) View.VISIBLE else View.GONE
                        compoundWalletMoreCardsIcon.visibility =
                            if (visible) View.VISIBLE else View.GONE
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.clientData.filterNotNull().collect {
                        // Each emission sets the client data again and reinstalls the click
                        // listener, which opens the user profile in INSTANCE mode.
                        viewBinding.userData.setClientData(it)

                        viewBinding.userData.setOnClickListener {
                            viewModel.sPaySdkReducer.onEvent(PaymentEvent.ShowUserProfile(BaseEvent.ProfileMode.INSTANCE))
                        }
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.merchantState.filterNotNull().collect { (merchantName, logoData) ->
                        with(merchantLogo) {
                            // The merchant logo and name are updated together from one state
                            // value.
                            LogoBinder.bind(this, logoData, placeholder, loading, fallback)
                        }
                        merchantNameText.text = merchantName.asString(context)
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // With a single card, the selection button stops taking taps and focus, so
                    // onSelectCardClicked cannot fire from it. With many cards, both are restored.
                    viewModel.buttonState.filterNotNull().collect { buttonState ->
                        when (buttonState) {
                            OrderViewModel.ButtonState.SINGLE_CARD -> {
                                cardSelectionButton.isClickable = false
                                cardSelectionButton.isFocusable = false
                            }

                            OrderViewModel.ButtonState.MANY_CARD -> {
                                cardSelectionButton.isClickable = true
                                cardSelectionButton.isFocusable = true
                            }
                        }
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Button data, when present, is bound before the mode branches, which then
                    // adjust the logo and texts on top of it.
                    viewModel.bnplState.filterNotNull().collect { bnplState ->
                        bnplState.bnplOnButtonData?.let {
                            bnplButton.bindButton(it)
                        }
                        when {
                            // isBnpl is a nullable Boolean. True shows the active logo and the
                            // fixed subtitle. False shows the header, content and inactive logo
                            // from the data. Null falls to the else branch.
                            bnplState.isBnpl == true -> {
                                bnplState.bnplOnButtonData?.let { buttonBnplResponse ->
                                    with(bnplButton.logo) {
                                        LogoBinder.bind(
                                            this,
                                            buttonBnplResponse.activeButtonLogo,
                                            placeholder,
                                            loading,
                                            fallback
                                        )
                                    }

                                    bnplButton.setBnplNewSubTitle(
                                        bnplButton.resources.getString(
                                            R.string.spay_bnpl_on_button_subtitle
                                        )
                                    )
                                }

                                // The total line shows only when a total exists, and its
                                // visibility changes only in this branch.
                                bnplTotalText.isVisible = bnplState.bnplTotal != null

                                bnplState.bnplTotal?.let { amountArg ->
                                    bnplTotalText.text = amountArg.asString(context)
                                }
                            }

                            bnplState.isBnpl == false -> {
                                bnplState.bnplOnButtonData?.let {
                                    with(bnplButton) {
                                        setBnplTitle(it.header)
                                        setBnplNewSubTitle(it.content)
                                        with(logo) {
                                            // The inactive case uses inactiveFallback instead of
                                            // fallback.
                                            LogoBinder.bind(
                                                this,
                                                it.inactiveButtonLogo,
                                                placeholder,
                                                loading,
                                                inactiveFallback
                                            )
                                        }
                                    }
                                }
                            }

                            else -> {
                                // When isBnpl is null, the button is cleared only if BNPL cannot
                                // be obtained; otherwise its current content stays as it is.
                                if (!bnplState.canGetBnpl) {
                                    bnplButton.clear()
                                }
                            }
                        }
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.userName.filterNotNull().collect {
                        // The user name and amount texts are resolved against the context taken
                        // when setup began.
                        userNameText.text = it.asString(context)
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.amount.filterNotNull().collect {
                        amountText.text = it.asString(context)
                    }
                }
            }
        }
    }

    override fun setupObservers() {
        // Observation happens in setupViews; this hook only wires the buttons.
        bindClickListeners()
    }
}
