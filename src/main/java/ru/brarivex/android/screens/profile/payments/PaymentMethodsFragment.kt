/*
 * Hosts the payment-cards screen: it reads the card list from its arguments, hands it to
 * PaymentMethodsViewModel, and redraws the adapter and empty state from the view model's cards
 * flow. A delete tap in the adapter remembers the card id and opens ConfirmDeleteDialog. The
 * dialog's "result_delete" fragment result then dismisses it and asks the view model to delete
 * that card, whose outcome comes back through the same flow.
 */
package ru.brarivex.android.screens.profile.payments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentPaymentMethodsBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.screens.profile.ConfirmDeleteDialog
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.dpToPxInt
import ru.brarivex.android.util.ext.getSerializableCompat
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.view.util.decorators.SpaceDecoratorVertical

class PaymentMethodsFragment : BaseFragment() {

    override fun getLayoutId(): Int? = R.layout.fragment_payment_methods

    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: PaymentMethodsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PaymentMethodsViewModel::class.java]
    }

    private val binding: FragmentPaymentMethodsBinding by createViewBindingDelegate(this, FragmentPaymentMethodsBinding::bind)

    /**
     * Created on first use in setupRecycler; the callback stores the card id for the later dialog
     * result and puts the card ending into the dialog message.
     */
    private val paymentMethodsAdapter: PaymentMethodsAdapter by lazy {
        PaymentMethodsAdapter(
            emptyList()
        ) {
            deleteCardId = it.id

            // Показываем последние 4 цифры карты
            val cardEnding = "**" + it.mask.takeLast(4)
            val message = resources.getString(R.string.dialog_delete_card_message, cardEnding)

            confirmDeleteDialog = ConfirmDeleteDialog.newInstance(message)
            confirmDeleteDialog!!.show(parentFragmentManager, "confirm_delete_dialog")
        }
    }

    /**
     * Links the tap in the adapter to the confirmation result handled in setupListeners.
     */
    private var deleteCardId: Int? = null
    private var confirmDeleteDialog: ConfirmDeleteDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because router and viewModelFactory are lateinit and reading them
        // before this throws; viewModel reads the factory lazily on first use.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, but the view model takes only the first list, so cards
        // deleted since stay gone. A missing argument gives an empty list.
        viewModel.setupData(
            requireArguments().getSerializableCompat(
                "arg_cards",
                User.UserPaymentCardsWrapper::class.java
            )?.cards ?: emptyList()
        )

        setupRecycler()
        setTitle()
        setupListeners()

        observeViewModel()
    }

    private fun observeViewModel() {
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and a new view starts a new collector, which gets the current list at once because cards
        // is a StateFlow.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cards.collect { cards ->
                paymentMethodsAdapter.submitList(cards.toMutableList())
                // An empty list shows the empty-state text and the button, and any cards hide
                // both, since the button copies the text view's visibility.
                if (cards.isEmpty()) {
                    binding.textView.visibility = View.VISIBLE
                } else {
                    binding.textView.visibility = View.GONE
                }
                binding.button.visibility = binding.textView.visibility
            }
        }
    }

    private fun setTitle() {
        binding.toolbar.title.text = resources.getString(R.string.screen_profile_payment_title)
    }

    private fun setupListeners() {
        binding.toolbar.startIcon.setOnClickListener { router.exit() }
        binding.button.setOnClickListener { router.navigateTo(Screens.catalogScreen()) }
        // The result carries no data: the card to delete comes from deleteCardId, and nothing is
        // deleted if no card was tapped.
        setFragmentResultListener("result_delete") { _, _ ->
            confirmDeleteDialog?.dismiss()
            deleteCardId?.let { viewModel.deleteCard(it) }
        }
    }

    private fun setupRecycler() {
        val spaceValue16 = Dimens.space16
        binding.recyclerView.adapter = paymentMethodsAdapter
        // The 32 dp and 28 dp values are converted to pixels and passed to the decorator with
        // Dimens.space16 as its first two arguments.
        val topPadding = 32.dpToPxInt()
        val bottomPadding = 28.dpToPxInt()
        binding.recyclerView.addItemDecoration(
            SpaceDecoratorVertical(
                spaceValue16,
                spaceValue16,
                bottomPadding,
                topPadding
            )
        )
    }

    companion object {
        /**
         * Stores the cards under "arg_cards", the key onViewCreated reads, wrapped so the list can
         * be put as a Serializable.
         */
        fun newInstance(methods: List<User.UserPaymentCard>): PaymentMethodsFragment {
            return PaymentMethodsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("arg_cards", User.UserPaymentCardsWrapper(methods))
                }
            }
        }
    }
}
