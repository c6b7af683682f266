/*
 * A bottom sliding dialog that lists the user's addresses for the current order type and lets them
 * pick an address or switch the order type. Injection happens in onCreate, then onViewCreated sets
 * up the observers, insets, list and header click, and slides the dialog up. The view model drives
 * all display through two LiveData streams. The model stream feeds updateByModel, which redraws
 * the type selector and list, and the screen-state stream toggles the loading overlays or closes
 * the dialog. Choosing an address or a type is passed back to the view model rather than handled
 * here.
 */
package ru.brarivex.android.screens.delivery.search

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.databinding.DialogListOfAddressesBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.di.component.LaunchComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.OrderType.Type
import ru.brarivex.android.screens.delivery.type.AddressSelectionViewModel
import ru.brarivex.android.screens.delivery.type.SelectDeliveryFragment
import ru.brarivex.android.screens.delivery.type.model.SelectDeliveryState.Model
import ru.brarivex.android.util.OrderTypeViewUtils
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.BaseDialogFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.states.ScreenState

class AddressSelectionDialog : BaseBottomSlidingDialog() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appCache: AppCache

    @Inject
    lateinit var router: FlowRouter

    private val viewModel: AddressSelectionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AddressSelectionViewModel::class.java)
    }

    /**
     * Holds the last rendered model. showDeliveryTypes compares against it, so it must be assigned
     * after that call, as updateByModel does.
     */
    private var currentModel: Model? = null

    /**
     * Item clicks go to the view model, which publishes any resulting state through getModelState().
     */
    private val adapter by lazy {
        AddressListAdapter(
            itemClickListener = { address ->
                viewModel.selectAddress(
                    address = address
                )
            }
        )
    }

    private val bindingDelegate = createViewBindingDelegate(DialogListOfAddressesBinding::bind)
    private val binding by bindingDelegate

    override fun layoutResId(): Int? = R.layout.dialog_list_of_addresses

    override fun onCreate(savedInstanceState: Bundle?) {
        // The first host component that matches injects the fields. If none matches, nothing is
        // injected and the first read of any lateinit field throws. Injection must come before
        // super.onCreate.
        when {
            isHostInstance(LaunchComponent::class.java) -> requireComponent(LaunchComponent::class.java).inject(this)
            isHostInstance(MainComponent::class.java) -> requireComponent(MainComponent::class.java).inject(this)
            isHostInstance(CartComponent::class.java) -> requireComponent(CartComponent::class.java).inject(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        applyWindowInsets()
        setupRecycler()
        setupClickListeners()
        slideUp()
    }

    private fun setupClickListeners() = with(binding) {
        // Dismisses the two tagged dialogs if they are present in the parent fragment manager,
        // records the screen transition, opens the delivery selection screen, then closes this
        // dialog.
        layout.setOnClickListener {
            (parentFragmentManager.findFragmentByTag("SelectTypeDeliveryWithListDialog") as? BaseDialogFragment)?.dismiss()
            (parentFragmentManager.findFragmentByTag("OrderDetailsDialog") as? BaseDialogFragment)?.dismiss()

            utility.sendScreenTransition(
                AddressSelectionDialog::class.java.canonicalName,
                SelectDeliveryFragment::class.java.canonicalName
            )

            router.navigateTo(Screens.selectDeliveryScreen(false, "MAIN_CATALOG"))
            dismiss()
        }
    }

    private fun setupRecycler() {
        binding.recycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recycler.isNestedScrollingEnabled = true
        binding.recycler.adapter = adapter
    }

    private fun observeViewModel() {
        viewModel.getModelState().observe(viewLifecycleOwner, ::updateByModel)
        // Loading shows both overlays and disables the constraint layout, and Default reverses all
        // three. Exit closes the dialog, and any other state is ignored.
        viewModel.getState().observe(viewLifecycleOwner) {
            when (it) {
                ScreenState.Loading -> {
                    with(binding) {
                        catalogLoading.loadingContainer.visibility = View.VISIBLE
                        loadingIndicator.root.visibility = View.VISIBLE
                        constraintLayout.isEnabled = false
                    }
                }
                ScreenState.Default -> {
                    with(binding) {
                        catalogLoading.loadingContainer.visibility = View.GONE
                        loadingIndicator.root.visibility = View.GONE
                        constraintLayout.isEnabled = true
                    }
                }
                ScreenState.Exit -> close()
                else -> Unit
            }
        }
    }

    private fun applyWindowInsets() {
        val layoutInset = binding.contentLayout
        // Adds bottom padding from the selected window insets so the content stays clear of the
        // bottom system inset.
        layoutInset.applyInsetter {
            type(false, true) {
                padding(false, false, false, true)
            }
        }
    }

    private fun updateByModel(model: Model) {
        showDeliveryTypes(deliveryTypeInfo = model.deliveryTypeInfo)

        currentModel = model

        // A non-null cached token is treated as a logged-in user.
        val isAuthorized = appCache.token != null

        val addresses = viewModel.getAddressesByDeliveryType()
        val selectedType = viewModel.getOrderType()
        val hasUserLocation = viewModel.getCurrentLocation() != null

        val selfOrRestaurantOrder = (selectedType == Type.RESTAURANT || selectedType == Type.SELF)
        // Example: with the DELIVERY type, a logged-in user and no addresses yet, the list counts
        // as loading. With the same case but no token, it does not, and the empty list is shown.
        val isLoading =
            viewModel.isLocationLoading() || ((selectedType == Type.DELIVERY) && (addresses.isEmpty() && isAuthorized))

        // The placeholder replaces the list while the addresses are not ready to be shown
        val shouldShowShimmer = isLoading
                || (selfOrRestaurantOrder && addresses.any { it?.range == null } && hasUserLocation)
                || (selfOrRestaurantOrder && (!hasUserLocation) && addresses.isEmpty())

        // The type selector is hidden together with the list, so the user cannot switch type while
        // data is pending.
        binding.deliveryTypesGroup.isVisible = !shouldShowShimmer
        binding.shimmerView.root.isVisible = shouldShowShimmer
        binding.recycler.isVisible = !shouldShowShimmer

        // The list is submitted even while hidden, so it is already current when the shimmer
        // clears.
        adapter.submitList(addresses)
    }

    private fun showDeliveryTypes(deliveryTypeInfo: Model.DeliveryTypeInfo) {
        // On the first call currentModel is null, so a non-null info never matches and the types
        // are always populated once. Later calls redraw only when the info is not equal to the
        // previous one.
        if (deliveryTypeInfo == currentModel?.deliveryTypeInfo) return

        OrderTypeViewUtils.populateTypes(
            mySegmentedGroup = binding.deliveryTypesGroup,
            list = deliveryTypeInfo.types,
            current = deliveryTypeInfo.current,
            updateViewsByOrderType = this::updateViewsByOrderType
        )
    }

    private fun updateViewsByOrderType(orderType: Type) {
        // The resulting state returns through getModelState into updateByModel.
        viewModel.selectOrderType(value = orderType)
    }

    companion object {
        fun newInstance(): AddressSelectionDialog = AddressSelectionDialog()
    }
}
