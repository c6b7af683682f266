/*
 * Shows a landing screen made of a collapsible header image above a two-column grid of landing
 * items, which the view model loads from the URL and id stored in the arguments. Each list the
 * view model emits goes to the adapter, sets the header image and refreshes a cache of catalog
 * items. Item clicks carry only an id, so that cache resolves them to a preview dialog, while
 * plain cart taps become add or remove calls on the view model. A loading overlay follows the
 * screen state.
 */
package ru.brarivex.android.screens.promo.landing

import ru.brarivex.android.model.LandingViewItem
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.CollapsibleHeaderLayoutBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.landing.LandingHeader
import ru.brarivex.android.screens.base.CollapsibleHeaderDelegate
import ru.brarivex.android.screens.catalog.catalogitem.CatalogPreviewDialog
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.dpToPxInt
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.states.ScreenState

class LandingFragment : BaseFragment() {

    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by createViewBindingDelegate(CollapsibleHeaderLayoutBinding::bind)
    private val headerDelegate by lazy { CollapsibleHeaderDelegate(binding) }

    private val adapter by lazy { LandingItemsAdapter() }

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[LandingViewModel::class.java] }

    private var catalogItems: List<CatalogItemModel> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so router and viewModelFactory are set before
        // anything uses them; viewModel is lazy and reads viewModelFactory on first access.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerDelegate.attachHeaderScrollListener()

        // If arguments exist but hold no id, getInt returns 0 rather than null, so previewId is
        // null only when arguments itself is null.
        viewModel.loadLanding(
            landingUrl = arguments?.getString(EXTRA_LANDING_URL),
            previewId = arguments?.getInt(EXTRA_LANDING_ID)
        )

        binding.secondButton.setOnClickListener { router.exit() }

        setupRecycler()
        observeViewModel()
    }

    /**
     * The header image comes from the first LandingHeader in the list, or null when none exists; a
     * null list leaves the previous catalogItems cache in place.
     */
    private fun collectLandingInfo(landingItems: List<LandingViewItem>?) {
        Utility.loadCroppedImage(
            binding.headerImage,
            landingItems?.filterIsInstance<LandingHeader>()?.firstOrNull()?.imageUrl
        )
        adapter.submitList(landingItems)
        if (landingItems != null) {
            catalogItems = landingItems.filterIsInstance<CatalogItemModel>()
        }
    }

    private fun showCatalogPreview(event: LandingItemsAdapter.CartEvent) {
        // Events are matched by id against the cached list, so a click that arrives before any
        // list has been emitted, or with an unknown id, shows an error message and opens nothing.
        val catalogItem = catalogItems.find { it.id == event.itemId } ?: run {
            showMessage(R.string.something_went_wrong)
            return
        }
        val dialog = CatalogPreviewDialog.newInstanceForItem(catalogItem)
        analyticsUtility.sendScreenTransition(
            LandingFragment::class.java.canonicalName,
            dialog.javaClass.canonicalName
        )
        dialog.show(childFragmentManager, "CatalogPreviewDialog")
    }

    private fun setupRecycler() {
        val spanCount = 2
        val layoutManager = GridLayoutManager(
            activity,
            spanCount,
            GridLayoutManager.VERTICAL,
            false
        )
        // Header and collapsible rows take the whole row, catalog items share it
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            private val singleSpan = 1
            private val fullSpan = spanCount

            // For example, a Header at position 0 fills both spans, and the two CatalogItems after
            // it take one span each, so they sit side by side on the next row.
            override fun getSpanSize(position: Int): Int {
                return when (LandingItemsAdapter.Type.fromValue(adapter.getItemViewType(position))) {
                    LandingItemsAdapter.Type.CollapsibleItem, LandingItemsAdapter.Type.Header -> fullSpan
                    LandingItemsAdapter.Type.CatalogItem -> singleSpan
                }
            }
        }

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@LandingFragment.adapter.also {
                // A product-card tap always opens the preview. An increment on an item with
                // modifiers also opens the preview instead of adding directly. A plain increment
                // adds to the cart, and a decrement removes from it.
                it.setListener {
                    if (it.openProductCard) {
                        showCatalogPreview(it)
                    } else {
                        if (it.isInc) {
                            if (it.hasModifiers) {
                                showCatalogPreview(it)
                            } else {
                                viewModel.addToCart(it.itemId)
                            }
                        } else {
                            viewModel.removeFromCart(it.itemId)
                        }
                    }
                }
            }
            // Only the sides get 16dp of padding, and the current top and bottom padding is kept.
            val horizontalPadding = 16.dpToPxInt()
            setPadding(
                horizontalPadding,
                paddingTop,
                horizontalPadding,
                paddingBottom
            )

        }
    }

    private fun observeViewModel() {
        // Both the flow collection and the LiveData observer are tied to the view lifecycle, so
        // they stop when the view is destroyed rather than when the fragment is.
        viewLifecycleOwner.apply {
            lifecycleScope.launch {
                viewModel.landingItems
                    .collect(::collectLandingInfo)
            }
            viewModel.getState().observe(this) {
                // Any other state leaves the overlay's visibility unchanged.
                when (it) {
                    ScreenState.Loading -> {
                        binding.loadingBinding.root.visibility = View.VISIBLE
                    }
                    ScreenState.Default -> {
                        binding.loadingBinding.root.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int? = R.layout.collapsible_header_layout

    /**
     * Both insets are passed to the header delegate, which applies them to the layout and returns
     * the value.
     */
    override fun getTopInset(insets: WindowInsetsCompat): Int {
        return headerDelegate.applyTopInset(insets)
    }

    override fun getBottomInset(insets: WindowInsetsCompat): Int {
        return headerDelegate.applyContentBottomInset(insets)
    }

    companion object {

        private const val EXTRA_LANDING_URL = "EXTRA_LANDING_URL"
        private const val EXTRA_LANDING_ID = "EXTRA_LANDING_ID"

        /**
         * Stores the url and id that onViewCreated later reads back to start loading.
         */
        fun newInstance(url: String, landingId: Int): BaseFragment = LandingFragment().also {
            it.arguments = Bundle().also { bundle ->
                bundle.putString(EXTRA_LANDING_URL, url)
                bundle.putInt(EXTRA_LANDING_ID, landingId)
            }
        }
    }

}
