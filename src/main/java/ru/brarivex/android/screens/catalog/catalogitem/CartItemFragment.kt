/*
 * Shows one catalog item as a cart item screen and leaves most of the logic to
 * CartItemFragmentDelegate. onCreate injects the view model factory, and onViewCreated builds the
 * delegate lazily and initializes it. onPause and onResume move the delegate between its
 * initialized and resumed states. The fragment also pads its container for the system bars and
 * exposes its scroll view to outside code.
 */
package ru.brarivex.android.screens.catalog.catalogitem

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import javax.inject.Inject
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentCartItemBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.screens.cart.cartitem.viewmodel.CartItemFragmentDelegate
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate

class CartItemFragment : BaseFragment() {

    override fun getLayoutId(): Int? = R.layout.fragment_cart_item

    private val binding: FragmentCartItemBinding by createViewBindingDelegate(FragmentCartItemBinding::bind)

    /**
     * Stays null until onViewCreated has run, and only this class can assign it.
     */
    var scrollContentView: View? = null
        private set
    
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The delegate is lazy, so it is first built in onViewCreated, after injection has set
     * viewModelFactory. It keeps the binding object that was current at that first access.
     */
    private val cartItemDelegate: CartItemFragmentDelegate by lazy {
        CartItemFragmentDelegate(
            fragment = this,
            binding = binding,
            viewModelFactory = viewModelFactory,
            appCache = appCache
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory is in place before any later
        // lifecycle step builds the delegate.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        cartItemDelegate.setStateInitialized()
    }

    override fun onResume() {
        super.onResume()
        cartItemDelegate.setStateResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cartItemDelegate.initialize()

        scrollContentView = binding.scrollView
    }

    override fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Only the bottom edge is padded, by the system bars' bottom inset. For example, a 48 px
        // navigation bar gives 48 px of bottom padding, and the other edges stay at 0.
        binding.frameContainer.setPadding(0, 0, 0, navBarsInsets.bottom)

        return insets
    }

    override fun getBottomInset(insets: WindowInsetsCompat): Int = 0

    companion object {
        fun newInstance(
            catalogItemModel: CatalogItemModel,
            categoryName: String
        ): CartItemFragment =
            CartItemFragment().apply {
                arguments = Bundle().apply {
                    // The argument keys are plain string literals here, so any code that reads
                    // them must use the same text.
                    putParcelable("CartItem.EXTRA_CATALOG_ITEM_ITEM", catalogItemModel)
                    putString("CartItem.EXTRA_CATEGORY_NAME", categoryName)
                }
            }
    }
}
