/*
 * A bottom sliding dialog where the user types a delivery address and picks from suggestions
 * supplied by the Moxy presenter. City id, order type and user location travel from newInstance in
 * the fragment arguments and are handed to the presenter in providePresenter. Each text change is
 * forwarded to presenter.searchAddresses. The view methods showLoading, showSuggestions and
 * setAddressString switch between the shimmers, the list and the not-found block. Tapping a row
 * calls onAddressSelected, and showExit publishes the chosen address as a fragment result before
 * closing.
 */
package ru.brarivex.android.screens.delivery.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogSearchDeliveryAddressBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.di.component.LaunchComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.common.DomainLocation
import ru.brarivex.android.domain.model.DeliveryAddress
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.model.DeliveryAddressModel
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate

class SelectDeliverySearchDialog: BaseBottomSlidingDialog(), SelectDeliverySearchView{

    @Inject
    @InjectPresenter
    lateinit var presenter: SelectDeliverySearchPresenter

    @ProvidePresenter
    fun providePresenter(): SelectDeliverySearchPresenter {
        // Reads back exactly the keys that newInstance writes. The order type is stored as its
        // ordinal, so index 1 restores the second declared entry, and an index outside entries
        // throws.
        val cityId = requireArguments().getInt("ru.brarivex.android.extra.CITY_ID")
        val type = OrderType.Type.entries[requireArguments().getInt(
            "ru.brarivex.android.extra.DELIVERY_TYPE_ID")]
        val location = DomainLocation(
            requireArguments().getDouble("ru.brarivex.android.extra.USER_LOCATION_LAT"),
            requireArguments().getDouble("ru.brarivex.android.extra.USER_LOCATION_LNG")
        )
        presenter.setDeliveryParams(cityId, type, location)
        return presenter
    }

    lateinit var router: FlowRouter

    /**
     * Lazy, so the adapter and its click callback into the presenter are built on first use in
     * setupRecycler.
     */
    private val adapter by lazy {
        DeliverySearchAdapter {
            presenter.onAddressSelected(it)
        }
    }

    /**
     * Only afterTextChanged is used. Every edit, including text set through setAddressString,
     * starts a new search with the whole current string.
     */
    private val searchWatcher = object : TextWatcher{
        override fun afterTextChanged(s: Editable) {
            presenter.searchAddresses(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    }

    private val binding by createViewBindingDelegate(DialogSearchDeliveryAddressBinding::bind)


    private fun setupRecycler() {
        binding.recycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recycler.isNestedScrollingEnabled = false
        binding.recycler.adapter = adapter
    }

    companion object{

        fun newInstance(cityId: Int, type: OrderType.Type, location: DomainLocation) =
            SelectDeliverySearchDialog()
                .apply {
                    arguments = Bundle().apply {
                        putInt("ru.brarivex.android.extra.CITY_ID", cityId)
                        putInt("ru.brarivex.android.extra.DELIVERY_TYPE_ID", type.ordinal)
                        putDouble("ru.brarivex.android.extra.USER_LOCATION_LAT", location.lat)
                        putDouble("ru.brarivex.android.extra.USER_LOCATION_LNG", location.lng)
                    }
                }
    }

    /**
     * The request key must match the key the receiving fragment listens on, and a null address is
     * passed through as is. The result is set before close.
     */
    override fun showExit(address: DeliveryAddressModel?) {
        setFragmentResult(
            "ru.brarivex.android.request.DELIVERY_ADDRESS",
            bundleOf("ru.brarivex.android.bundle.DELIVERY_ADDRESS" to address)
        )
        close()
    }

    override fun setAddressString(address: String?) {
        with(binding) {
            searchInput.setText(address)
            // Moves the cursor to the end of the new text; null text gives position 0.
            searchInput.setSelection(address?.length ?: 0)
        }
    }

    override fun showLoading(value: Boolean, isSuggestionsEmpty: Boolean) {
        with(binding) {
            // Loading with results shows the small circle shimmer over the visible list. Loading
            // with no results shows the full shimmer and hides the list. Not loading hides both
            // shimmers and shows the list. The not-found block is only ever hidden here.
            circleShimmer.root.visibility = if (value && !isSuggestionsEmpty) View.VISIBLE else View.GONE
            shimmer.root.visibility = if (value && isSuggestionsEmpty) View.VISIBLE else View.GONE
            recycler.visibility = if (value && isSuggestionsEmpty) View.GONE else View.VISIBLE
            if (value)
                addressNotFoundLayout.visibility = View.GONE
        }
    }

    override fun showSuggestions(list: List<DeliveryAddress>) {
        with(binding) {
            val isEnteredTextSufficient = !searchInput.text.isNullOrBlank()
            // With an empty list, any non-blank input shows the not-found block, and input of
            // three or more characters also shows the shimmer. So "ab" gives the block alone,
            // "abc" gives the block and the shimmer, and blank input shows neither.
            val isShowShimmer = list.isEmpty() && isEnteredTextSufficient && (searchInput.text?.length ?: 0) >= 3
            val isShowContainer = list.isEmpty() && isEnteredTextSufficient
            addressNotFoundLayout.visibility = if (isShowContainer) View.VISIBLE else View.GONE
            recycler.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            circleShimmer.root.visibility = View.GONE
            shimmer.root.visibility = if (isShowShimmer) View.VISIBLE else View.GONE
            adapter.submitList(list)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when {
            // Checks the host components in this order; the first match does the injection.
            isHostInstance(LaunchComponent::class.java) -> requireComponent(LaunchComponent::class.java).inject(this)
            isHostInstance(MainComponent::class.java) -> requireComponent(MainComponent::class.java).inject(this)
            isHostInstance(CartComponent::class.java) -> requireComponent(CartComponent::class.java).inject(this)
        }
        // Injection runs before super.onCreate so that the lateinit presenter is already set when
        // providePresenter reads it.
        super.onCreate(savedInstanceState)
    }

    override fun layoutResId(): Int? = R.layout.dialog_search_delivery_address

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        binding.searchInput.addTextChangedListener(searchWatcher)
        // Bottom padding follows the keyboard and navigation bar insets so the input and list stay
        // above them.
        binding.layoutScroll.applyInsetter {
            type(ime = true, navigationBars = true) {
                padding(bottom = true)
            }
        }
        slideUp()
        binding.searchInput.requestFocus()
    }
}
