/*
 * Shows the user's saved addresses in a list, where a row can be deleted after confirmation or
 * opened in a change dialog, and the toolbar or add button route back or to the catalog screen.
 * The starting list comes from the fragment arguments and is handed to the view model once. After
 * that, the view model's address flow drives the adapter and the empty-state views. Deletion takes
 * two steps: a row's delete click stores the chosen address in the view model and shows a confirm
 * dialog, and the "result_delete" fragment result then runs the deletion. The "request_closed"
 * result from the change dialog reloads the list when it reports a deletion.
 */
package ru.brarivex.android.screens.profile.addresses

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentAddressesSettingsBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.GeoAddressListWrapper
import ru.brarivex.android.screens.profile.ConfirmDeleteDialog
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.dpToPxInt
import ru.brarivex.android.util.ext.getSerializableCompat
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.view.dialog.ChangeAddressDialog
import ru.brarivex.android.view.util.attachDeleteHelper
import ru.brarivex.android.view.util.decorators.SpaceDecoratorVertical
import ru.brarivex.android.viewmodels.states.ScreenState

class AddressesFragment : BaseFragment() {

    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily because viewModelFactory is a lateinit field that is only injected in
     * onCreate, so reading it any earlier would throw.
     */
    private val viewModel: AddressesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AddressesViewModel::class.java]
    }

    /**
     * Both dialog references are kept so the fragment result listeners can dismiss them. Each
     * stays null until its first click, which is why the listeners use safe calls.
     */
    private var confirmDeleteDialog: ConfirmDeleteDialog? = null
    private var changeAddressDialog: ChangeAddressDialog? = null

    private val binding: FragmentAddressesSettingsBinding by createViewBindingDelegate(
        FragmentAddressesSettingsBinding::bind,
    )

    /**
     * The adapter starts empty; rows arrive later through submitList when the address flow emits.
     */
    private val addressesAdapter by lazy {
        AddressesAdapter(
            emptyList(),
            object : AddressesAdapter.AddressClickListener {
                override fun onDeleteClick(address: GeoAddress) {
                    // The selection must be stored before the dialog can send its result, because
                    // deleteSelectedAddress reads only this stored selection and not the dialog.
                    viewModel.selectAddress(address.cityId, address.id)
                    confirmDeleteDialog = ConfirmDeleteDialog.newInstance(
                        resources.getString(
                            R.string.profile_delete_selected_address,
                            address.formatStreetWithHouse(),
                        ))
                    confirmDeleteDialog!!.show(parentFragmentManager, "confirm_delete_dialog")
                }

                override fun onItemClick(address: GeoAddress) {
                    changeAddressDialog = ChangeAddressDialog.newInstance(address)
                    changeAddressDialog!!.show(parentFragmentManager, "ChangeAddressDialog")
                }
            }
        )
    }

    override fun getLayoutId(): Int? = R.layout.fragment_addresses_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so router and viewModelFactory are set before
        // any later lifecycle code reads them.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycler()
        // A missing argument or wrapper falls back to an empty list. setupData ignores this call
        // whenever the view is recreated, so the flow keeps its current list.
        viewModel.setupData(requireArguments().getSerializableCompat(ARG_ADDRESS_LIST, GeoAddressListWrapper::class.java)?.list ?: emptyList())
        setupTitle()
        setupListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Collection is tied to the view lifecycle, so it stops with the view and restarts with
        // the new binding. The StateFlow hands its current list to each new collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.addresses.collect { addresses ->
                addressesAdapter.submitList(addresses.toMutableList())
                binding.titleView.isVisible = addresses.isEmpty()
                // The add button is shown only together with the empty-state title
                binding.button.isVisible = binding.titleView.isVisible
            }
        }

        viewModel.getState().observe(viewLifecycleOwner) {
            applyState(it)
        }
    }

    /**
     * Only Loading shows the overlay; Default and every other state, errors included, hide it.
     */
    private fun applyState(screenState: ScreenState) {
        when(screenState) {
            is ScreenState.Default -> {
                binding.loadingLayout.isVisible = false
            }
            is ScreenState.Loading -> {
                binding.loadingLayout.isVisible = true
            }
            else -> {
                binding.loadingLayout.isVisible = false
            }
        }
    }

    private fun setupTitle() = with(binding) {
        toolbar.title.text = resources.getString(R.string.addresses_title)
    }

    private fun setupListeners() = with(binding) {
        toolbar.startIcon.setOnClickListener(::onBackClicked)
        button.setOnClickListener(::onAddClicked)

        // The change dialog closed; the list is reloaded only when its result bundle sets
        // "result_deleted" to true.
        setFragmentResultListener("request_closed") { _, result ->
            changeAddressDialog?.dismiss()
            if (result.getBoolean("result_deleted")) viewModel.loadAddresses()
        }

        // Deletion confirmed: the address comes from the selection stored by onDeleteClick, not
        // from this result.
        setFragmentResultListener("result_delete") { _, _ ->
            confirmDeleteDialog?.dismiss()
            viewModel.deleteSelectedAddress()
        }
    }

    private fun onBackClicked(v: View) {
        router.exit()
    }

    private fun onAddClicked(v: View) {
        router.navigateTo(Screens.catalogScreen())
    }

    private fun setupRecycler() {
        binding.recyclerView.apply {
            adapter = addressesAdapter
            attachDeleteHelper(104f)
            addItemDecoration(
                SpaceDecoratorVertical(0, 0, 58.dpToPxInt(), 0)
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // The cast relies on the adapter being addressesAdapter, as set at the top of
                    // this block.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        (adapter as AddressesAdapter).cancelAnimation()
                    }
                }
            })
        }
    }

    companion object {
        private const val ARG_ADDRESS_LIST = "arg_address_list"

        /**
         * Wrapping the list lets it travel as one serializable argument that onViewCreated reads
         * back.
         */
        fun newInstance(addressList: List<GeoAddress>): AddressesFragment {
            return AddressesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ADDRESS_LIST, GeoAddressListWrapper(addressList))
                }
            }
        }
    }

}
