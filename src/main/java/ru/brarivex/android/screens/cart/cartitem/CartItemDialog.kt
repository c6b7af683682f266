/*
 * Bottom sliding dialog for one cart item, created only through the companion factories, which
 * pack the item or its id, offer, sales flag and modifiers into arguments under fixed string keys.
 * onCreate injects the factory and cache from whichever host component is present. The lazily
 * built delegate then drives the view: it is initialized once the view exists and told it is
 * resumed on each resume.
 */
package ru.brarivex.android.screens.cart.cartitem

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import ru.brarivex.android.R
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.databinding.FragmentCartItemBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.model.cart.CartItemModel
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.screens.cart.cartitem.viewmodel.CartItemFragmentDelegate
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate

class CartItemDialog : BaseBottomSlidingDialog() {

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var appCache: AppCache

    override fun layoutResId(): Int? = R.layout.fragment_cart_item

    private val binding: FragmentCartItemBinding by createViewBindingDelegate(FragmentCartItemBinding::bind)

    /**
     * Lazy, so it is first built in onViewCreated, after injection has set both lateinit fields
     * and the view exists for the binding; reading those fields earlier would throw.
     */
    private val delegate: CartItemFragmentDelegate by lazy {
        CartItemFragmentDelegate(this, binding, viewModelFactory, appCache)
    }

    override fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Pads only the container's bottom by the system bar inset, e.g. a 48px navigation bar
        // gives 48px of padding, and passes the insets on unchanged.
        binding.frameContainer.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        return insets
    }

    companion object {

        // A missing offer id is stored as -1.
        fun newInstanceWithModifiers(itemId: Int, offerId: Int?, isSales: Boolean, modifiers: List<CartItemModel.Modifier>, enableModifiers: Boolean) = CartItemDialog().apply {
            // Modifiers go in as an array of objects; only this factory sets the from-cart flag.
            arguments = bundleOf(
                "CartItem.EXTRA_CATALOG_ITEM_ITEM_ID" to itemId,
                "CartItem.EXTRA_CATALOG_SALES" to isSales,
                "CartItem.EXTRA_CATALOG_OFFER_ID" to (offerId ?: -1),
                "CartItem.EXTRA_MODIFIERS" to modifiers.toTypedArray(),
                "CartItem.EXTRA_ENABLE_MODIFIERS" to enableModifiers,
                "CartItem.EXTRA_FROM_CART" to true
            )
        }

        /**
         * Uses the same modifier key as above but stores an IntArray of ids, and sets no from-cart
         * flag.
         */
        fun newInstanceWithModifierIds(itemId: Int, offerId: Int?, isSales: Boolean, modifiers: IntArray, enableModifiers: Boolean) = CartItemDialog().apply {
            arguments = bundleOf(
                "CartItem.EXTRA_CATALOG_ITEM_ITEM_ID" to itemId,
                "CartItem.EXTRA_CATALOG_SALES" to isSales,
                "CartItem.EXTRA_CATALOG_OFFER_ID" to (offerId ?: -1),
                "CartItem.EXTRA_MODIFIERS" to modifiers,
                "CartItem.EXTRA_ENABLE_MODIFIERS" to enableModifiers
            )
        }


        /**
         * Only the item model is stored; no sales flag or offer id key is set.
         */
        fun newInstanceForItem(item: CatalogItemModel) = CartItemDialog().apply {
            arguments = bundleOf("CartItem.EXTRA_CATALOG_ITEM_ITEM" to item)
        }

        fun newInstanceWithOffer(item: CatalogItemModel, offerId: Int?, isSales: Boolean) = CartItemDialog().apply {
            arguments = bundleOf(
                "CartItem.EXTRA_CATALOG_ITEM_ITEM" to item,
                "CartItem.EXTRA_CATALOG_SALES" to isSales,
                "CartItem.EXTRA_CATALOG_OFFER_ID" to (offerId ?: -1)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If neither component is found, nothing is injected and the delegate's first use fails on
        // the unset fields.
        when {
            isHostInstance(MainComponent::class.java) -> requireComponent(MainComponent::class.java).inject(this)
            isHostInstance(CartComponent::class.java) -> requireComponent(CartComponent::class.java).inject(this)
        }
        // Injection comes before super.onCreate so the fields are set before base-class setup
        // runs.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        delegate.setStateResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.initialize()
    }
}
