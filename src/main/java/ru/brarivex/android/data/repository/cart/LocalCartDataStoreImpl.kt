/*
 * Keeps an optimistic local cart. A server cart set through setPendingCart is merged with items
 * the user changed but the server has not yet confirmed. The merge adjusts the totals, stores the
 * result as the current cart and pushes it to cartSubject. Each pending item holds the disposable
 * of its request, so a newer change to the same item replaces the entry and cancels the older
 * request. Additional product quantities and selected eco options are written to
 * CartAdditionalCache and read back from it at construction. setPendingCart must run before
 * addCartItem, setEcoOptions, updateItemQuantity or updateItems, because each of these
 * dereferences the cart with !!.
 */
package ru.brarivex.android.data.repository.cart

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.ConcurrentHashMap

import ru.brarivex.android.data.cache.CartAdditionalCache
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.EcoOptions
import ru.brarivex.android.domain.model.cart.CartData

class LocalCartDataStoreImpl(private val cache: CartAdditionalCache) : LocalCartDataStore {

	/**
	 * Keyed by identifying data. A quantity of zero in the stored item means the item is to be
	 * removed.
	 */
	private val pendingItems = ConcurrentHashMap<CartItem.IdentifyingData, Pair<CartItem, Disposable?>>()
	/**
	 * updateCartState mutates this object in place, so after a recompute cart and pendingCart
	 * refer to the same instance.
	 */
	private var pendingCart: Cart? = null
	private var cart: Cart? = null
	/**
	 * Restored from the cache. Null until a cached map exists or a quantity is set.
	 */
	private var quantities: ConcurrentHashMap<Int, Int>? = cache.getAdditionalMap()?.let { ConcurrentHashMap(it) }
	private var selectedOptions: MutableSet<String>? = cache.getSelectedEcoOptions()?.toMutableSet()
	private var cartData: CartData? = null
	private var ecoOptions: EcoOptions? = null
	private val cartDataSubject: BehaviorSubject<CartData> = BehaviorSubject.create()
	private val cartSubject: BehaviorSubject<Cart> = BehaviorSubject.create()

	// Price difference contributed by pending items relative to the items already in the cart
	private fun sumPrices(items: List<CartItem>?, selector: (CartItem) -> Int): Int {
		// Each pending item adds (new quantity minus old quantity) times the old item's price,
		// matched by id. For example, pending quantity 3 over an old quantity 1 at price 100 adds
		// 200. A new item with quantity 2 at price 50 adds 100. Quantity 0 over an old quantity 2
		// subtracts twice the price.
		return pendingItems.values.map { it.first }
			.sumBy {
				val oldItem = items?.find { oldItem -> it.id == oldItem.id }
				val quantity = if (oldItem == null) it.quantity else it.quantity - oldItem.quantity
				val cartItem = oldItem ?: it
				quantity * selector(cartItem)
			}
	}

	private fun getEcoOptionList() = ecoOptions?.options

	fun updatePendingState() {
		pendingCart?.let { updateCartState(it) }
	}

	/**
	 * A pending item replaces its match by identifying data, or removes it when its quantity is
	 * zero. A pending item with no match is appended only when its quantity is nonzero.
	 */
	private fun mergePendingItems(cartItems: List<CartItem>?): MutableList<CartItem> {
		val items = cartItems?.toMutableList() ?: mutableListOf()
		pendingItems.forEach { item ->
			val index = items.indexOfFirst { it.identifyingData == item.key }
			val newItem = item.value.first
			if (index != -1) {
				if (newItem.quantity == 0) {
					items.removeAt(index)
				} else {
					items[index] = newItem
				}
			} else if (newItem.quantity != 0) {
				items += newItem
			}
		}
		return items
	}

	private fun updateCartState(cart: Cart) {
		// The totals are computed before the items are merged. After merging, the pending items
		// would match themselves and the difference would read as zero.
		cart.totalAmountClean += sumPrices(cart.items, CartItem::price)
		cart.totalAmountBeforeDiscount += sumPrices(cart.items, CartItem::priceBeforeDiscount)
		cart.items = mergePendingItems(cart.items)
		cart.updateEcoOptions(cart.ecoOptions, getEcoOptionList())
		cart.updateAdditionalProducts(getQuantities())
		this@LocalCartDataStoreImpl.cart = cart
		cartSubject.onNext(cart)
	}

	/**
	 * Adds every option that is default in the loaded options, listed in the cached defaults and
	 * not already chosen. The set is then written back to the field and the cache. Nothing is
	 * written when no eco options are loaded, so a null selection stays null.
	 */
	private fun syncSelectedOptions() {
		val defaultOptions = cache.getEcoDefaultValues()
		val selectedOptions = selectedOptions ?: mutableSetOf()
		ecoOptions?.options?.forEach {
			if (it.defaultValue && defaultOptions.contains(it.id) && !selectedOptions.contains(it.id)) {
				selectedOptions += it.id
			}
			setSelectedOptions(selectedOptions)
		}
	}

	private fun updateCartData(cartData: CartData?) {
		// Only non-null data is emitted, but the field is always overwritten.
		cartData?.run { cartDataSubject.onNext(this) }
		this@LocalCartDataStoreImpl.cartData = cartData
	}

	private fun replaceQuantities(quantities: ConcurrentHashMap<Int, Int>?) {
		this@LocalCartDataStoreImpl.quantities = quantities
	}

	override fun addCartItem(cartItem: CartItem, disposable: Disposable): Cart {
		val cart = this.cart!!
		// Cancels the earlier request for the same item before its entry is replaced.
		pendingItems[cartItem.identifyingData]?.run { second?.dispose() }
		pendingItems.remove(cartItem.identifyingData)
		pendingItems[cartItem.identifyingData] = Pair(cartItem, disposable)
		updatePendingState()
		return cart
	}

	override fun getCart(): Cart? = cart

	override fun setPendingCart(cart: Cart) {
		pendingCart = cart
		updatePendingState()
	}

	override fun hasPendingItems(): Boolean = pendingItems.isNotEmpty()

	override fun removePendingItem(cartItem: CartItem) {
		// The item's request is not disposed here; only its entry is dropped.
		pendingItems.remove(cartItem.identifyingData)
		updatePendingState()
	}

	override fun setEcoOptions(options: EcoOptions) {
		this@LocalCartDataStoreImpl.ecoOptions = options
		// Recomputes only the eco options on the current cart. The totals and pending items are
		// not touched.
		cart!!.run {
			updateEcoOptions(ecoOptions, getEcoOptionList())
			cartSubject.onNext(this)
		}
	}

	override fun setSelectedOptions(options: Set<String>?) {
		// A copy is stored, so later changes to the caller's set do not leak in. Null clears both
		// the field and the cache.
		val newList = options?.toMutableSet()
		cache.setSelectedEcoOptions(newList)
		this@LocalCartDataStoreImpl.selectedOptions = newList
	}

	override fun getSelectedOptions(): Set<String>? {
		// Syncing first means default options are applied before every read.
		syncSelectedOptions()
		return selectedOptions
	}

	override fun getCartSubject(): Subject<Cart> = cartSubject

	override fun setCartData(cartData: CartData) = updateCartData(cartData)
	override fun getCartData(): CartData? = cartData

	override fun hasSelectedOptions(): Boolean = selectedOptions?.any() == true

	override fun updateItemQuantity(itemId: Int, newQuantity: Int): Single<Cart> {
		// Without a stored map, the map is seeded from the cart's additional product counts. For
		// example, product 7 with count 2 gives {7: 2}, and the new quantity is then applied on
		// top.
		val quantities = quantities ?: ConcurrentHashMap<Int, Int>().also { map ->
			cart?.also {
				it.additionalProducts?.forEach { additionalProduct ->
					additionalProduct.products.forEach { product ->
						map[product.id] = product.count
					}
				}
			}
		}
		replaceQuantities(quantities)
		quantities[itemId] = newQuantity

		cache.setAdditionalMap(quantities)
		cart?.also { updateCartState(it) }

		// Throws when no cart has been set yet.
		return Single.just(this@LocalCartDataStoreImpl.cart!!)
	}

	override fun updateItems(items: Map<Int, Int>): Single<Cart> {
		// The map is seeded the same way as in updateItemQuantity, then every entry from items
		// overwrites its id.
		val quantities = quantities ?: ConcurrentHashMap<Int, Int>().also { map ->
			cart?.also {
				it.additionalProducts?.forEach { additionalProduct ->
					additionalProduct.products.forEach { product ->
						map[product.id] = product.count
					}
				}
			}
		}
		replaceQuantities(quantities)

		items.forEach { (id, quantity) ->
			quantities[id] = quantity
		}

		cache.setAdditionalMap(quantities)
		cart?.also { updateCartState(it) }

		return Single.just(this@LocalCartDataStoreImpl.cart!!)
	}

	override fun setQuantities(map: Map<Int, Int>?) {
		// Null clears the field and is also passed to the cache.
		replaceQuantities(map?.let { ConcurrentHashMap(it) })
		cache.setAdditionalMap(map)
	}

	/**
	 * Returns a snapshot copy, or an empty map when no quantities are stored.
	 */
	override fun getQuantities(): Map<Int, Int> = quantities?.toMap() ?: mapOf()

	override fun shouldShowDeleteTutorial() = cache.shouldShowDeleteTutorial()
}
