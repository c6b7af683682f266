/*
 * Shows a screen for paying in installments and passes the user's choices back to the view model
 * as NavigationCommand values. createViewBinding inflates the layout and collects its views into
 * FragmentBnplBinding. setupViews then fills them from four view-model flows: header and
 * payment-count texts, a formatted total, the installment list, and agreement text with clickable
 * link spans. Each flow skips nulls and is collected only while the fragment is at least STARTED.
 * The agreement checkbox enables and recolours the apply card, each card sends its own command,
 * and onStart and onStop also send commands.
 */
package app.payment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.R
import spay.sdk.di.ComponentHolder

/**
 * viewModel and viewBinding are not declared here and come from the inherited types.
 */
internal class OrderBnplFragment :
    BaseBindingFragment<BnplViewModel, FragmentBnplBinding>(), BnplScreenContract {

    override val viewModelClass: Class<BnplViewModel> get() {
        return BnplViewModel::class.java
    }

    override fun initOnAttach() {
        // When the subcomponent is null, viewModelFactory is left as it was.
        val component = ComponentHolder.subcomponent
        if (component != null) {
            // The cast throws ClassCastException if the subcomponent is any other implementation.
            viewModelFactory = (component as SdkComponentImpl).viewModelFactoryProvider.get()
        }
    }

    override fun setupViews() {
        // collect suspends until its flow ends, so each flow gets its own coroutine in order to be
        // observed at the same time as the others.
        with(lifecycleScope) {
            launch {
                // Collection is cancelled when the fragment drops below STARTED and restarted when
                // it returns to STARTED.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.bnplText.filterNotNull().collect {
                        // A missing nested part shows an empty string rather than leaving the old
                        // text.
                        viewBinding.header.text = it.buttonBnpl?.header ?: ""
                        viewBinding.paymentCount.text = it.graphBnpl?.content ?: ""
                    }
                }
            }
            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.amount.filterNotNull().collect {
                        // The currency pattern receives the formatted amount and the currency,
                        // with a null currency passed as an empty string.
                        viewBinding.total.text = viewBinding.total.context.getString(
                            R.string.spay_currency_pattern,
                            AmountFormatter.formatAmount(it.amount),
                            it.currency ?: ""
                        )
                    }
                }
            }
            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.installments.filterNotNull().collect {
                        // Every emission installs a new adapter and layout manager, so the list is
                        // rebuilt rather than updated in place.
                        viewBinding.installmentsList.adapter = BnplInstallmentsAdapter(it)
                        viewBinding.installmentsList.layoutManager = LinearLayoutManager(
                            viewBinding.installmentsList.context
                        )
                    }
                }
            }
            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.links.filterNotNull().collect {
                        val conditionsText = SpannableStringBuilder(it.text)
                        // Links and linkRanges are paired by index, so linkRanges needs at least
                        // as many entries as links, and each range must lie inside the text, or
                        // the code throws. With EXCLUSIVE_INCLUSIVE, text typed at a span's end
                        // joins that span.
                        it.links.forEachIndexed { index, url ->
                            conditionsText.setSpan(
                                BnplLinkSpan(this@OrderBnplFragment, index, url),
                                it.linkRanges[index].start,
                                it.linkRanges[index].end,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                        // Without LinkMovementMethod, taps on the spans would not reach them.
                        viewBinding.agreementConditions.movementMethod = LinkMovementMethod.getInstance()
                        // SPANNABLE keeps the link spans on the text the view holds.
                        viewBinding.agreementConditions.setText(
                            conditionsText,
                            TextView.BufferType.SPANNABLE
                        )
                    }
                }
            }
        }
    }

    override fun setupObservers() {
        // Each bind method reads viewBinding, so this must run after the binding exists.
        bindCheckboxListener()
        bindClickListeners()
    }

    override fun createViewBinding(): ViewBinding {
        // With a null parent and attachToRoot false, the root is returned detached.
        val view = layoutInflater.inflate(R.layout.spay_layout_order_bnpl, null, false)
        // Binds every required view; on the first missing one its id is reported below
        var id = R.id.spay_slob_actv_agreement_conditions
        // Every lookup ends with return@run on null, leaving id set to the missing view, and the
        // code then falls through to the throw below. Lookups that are not stored only check that
        // the view is present.
        run {
            val agreementConditions =
                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.spay_slob_actv_apply_payment_in_installments
            val applyPaymentText =
                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.spay_slob_actv_cancel_payment_in_installments
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.spay_slob_actv_header
            val header = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.spay_slob_actv_payment_count
            val paymentCount =
                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.spay_slob_actv_total
            val total = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.spay_slob_chck_agreement_conditions
            val agreementCheckbox =
                ViewBindings.findChildViewById<AppCompatCheckBox>(view, id) ?: return@run
            id = R.id.spay_slob_cv_agreement_conditions
            ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.spay_slob_cv_apply_payment_in_installments
            val applyCard = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.spay_slob_cv_bnpl_graph
            ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.spay_slob_cv_decline_payment_in_installments
            val declineCard = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.spay_slob_fl_total
            ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.spay_slob_root
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.spay_slob_rv_bnpl_payment_count
            val installmentsList =
                ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
            return FragmentBnplBinding(
                view as NestedScrollView,
                agreementConditions,
                applyPaymentText,
                header,
                paymentCount,
                total,
                agreementCheckbox,
                applyCard,
                declineCard,
                installmentsList
            )
        }
        // If only the header is missing, id still holds R.id.spay_slob_actv_header here, and its
        // resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // Sent every time the fragment starts, including when it comes back from the background.
        viewModel.onCommand(NavigationCommand.Finish)
    }

    override fun onStop() {
        super.onStop()
        // Sent every time the fragment stops.
        viewModel.onCommand(NavigationCommand.Retry)
    }

    private fun onCardClick(view: View) {
        viewModel.onCommand(NavigationCommand.Back)
    }

    private fun onAgreementToggled(button: CompoundButton, checked: Boolean) {
        // Cancel is sent on every toggle, whether the box is checked or unchecked, before the UI
        // changes.
        viewModel.onCommand(NavigationCommand.Cancel)

        // While the card is disabled, touches on it do not reach onCardClick.
        viewBinding.applyCard.isEnabled = checked

        // A checked box gives the card the green and white enabled look, and an unchecked one
        // gives the disabled colours.
        if (checked) {
            viewBinding.applyCard.setCardBackgroundColor(
                ResourcesCompat.getColor(resources, R.color.spay_main_bank_green_color, null)
            )
            viewBinding.applyPaymentText.setTextColor(
                ResourcesCompat.getColor(resources, R.color.spay_text_color_white, null)
            )
        } else {
            viewBinding.applyCard.setCardBackgroundColor(
                ResourcesCompat.getColor(resources, R.color.spay_card_selection_background, null)
            )
            viewBinding.applyPaymentText.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.spay_bnpl_disabled_button_text_color,
                    null
                )
            )
        }
    }

    private fun onSecondaryButtonClick(view: View) {
        viewModel.onCommand(NavigationCommand.Close)
    }

    fun bindCheckboxListener() {
        // The listener runs on each change of the checked state, including changes made from code.
        viewBinding.agreementCheckbox.setOnCheckedChangeListener { button, checked ->
            onAgreementToggled(button, checked)
        }
    }

    fun bindClickListeners() {
        // Clicks on the apply card send Back, and clicks on the decline card send Close.
        viewBinding.applyCard.setOnClickListener { onCardClick(it) }
        viewBinding.declineCard.setOnClickListener { onSecondaryButtonClick(it) }
    }
}
