/*
 * Backs a screen for changing the counts of additional products on an order. loadProducts keeps
 * the order id, fetches the product groups into the products flow and starts a 120-second
 * countdown. The increase and decrease calls rebuild one group in that flow, and productGroups
 * turns it into a flat list for display. saveOrder sends every product's count under the stored
 * id. Outcomes reach the UI through screenResults, so loadProducts must run before saveOrder.
 */
package ru.brarivex.android.screens.order.editOrder

import android.os.CountDownTimer
import io.reactivex.observers.DisposableSingleObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.brarivex.android.R
import ru.brarivex.android.domain.interactor.order.EditOrderUseCase
import ru.brarivex.android.domain.interactor.order.SaveEditedOrderUseCase
import ru.brarivex.android.domain.model.AdditionalProducts
import ru.brarivex.android.model.mapper.AdditionalProductsMapper
import ru.brarivex.android.model.order.AdditionalProductModel
import ru.brarivex.android.model.order.AdditionalProductsModel
import ru.brarivex.android.screens.cart.additionalProductsDialog.models.AdditionalGroupItem
import ru.brarivex.android.util.MessageProvider
import ru.brarivex.android.util.mapState
import ru.brarivex.android.viewmodels.BaseViewModel

class EditOrderViewModel(
    private val additionalProductsMapper: AdditionalProductsMapper,
    private val messageProvider: MessageProvider,
    private val editOrderUseCase: EditOrderUseCase,
    private val saveEditedOrderUseCase: SaveEditedOrderUseCase,
) : BaseViewModel() {

    interface ScreenResult {
        data class Timeout(val text: String) : ScreenResult
        data class ChangesSaved(val text: String) : ScreenResult
        data class NoChanges(val text: String) : ScreenResult
        data class SaveError(val text: String) : ScreenResult
    }

    private var orderId: Int? = null
    private val timerSeconds = MutableStateFlow<Int?>(null)
    val timerState: StateFlow<Int?> = timerSeconds.asStateFlow()
    private var timer: CountDownTimer? = null

    private val products = MutableStateFlow<List<AdditionalProductsModel>?>(null)
    /**
     * Each group becomes its header followed by its products. For example, a group with freeCount
     * 3 and counts 1 and 2 gives a header with currentCount 3, and both products get canAdd false
     * because 3 > 3 fails.
     */
    private fun List<AdditionalProductsModel>?.toGroupItems(): List<AdditionalGroupItem>? {
        return this?.flatMap { group ->
            listOf(
                AdditionalGroupItem.AdditionalGroupHeader(
                    id = group.id,
                    title = group.title,
                    currentCount = group.products.sumOf { it.count },
                    freeCount = group.freeCount,
                    price = group.price,
                    productIds = group.products.map { it.id }
                )
            ) + group.products.map { product ->
                AdditionalGroupItem.AdditionalGroupProduct(
                    id = product.id,
                    title = product.title,
                    count = product.count,
                    canAdd = (group.freeCount ?: 0) > group.products.sumOf { it.count }
                )
            }
        }
    }
    /**
     * Recomputed on every new products list, and null until loading succeeds.
     */
    val productGroups = products.asStateFlow().mapState { it.toGroupItems() }

    /**
     * Keeps only the latest result. StateFlow skips a value equal to the current one, so posting
     * an identical result twice emits it once.
     */
    private val screenResult = MutableStateFlow<ScreenResult?>(null)
    val screenResults: StateFlow<ScreenResult?> = screenResult.asStateFlow()

    private fun startTimer(initTimer: Int = 120) {
        // CountDownTimer takes milliseconds, so the default 120 becomes 120000 ms with a tick
        // every second. Each call replaces any running timer, and onFinish posts Timeout.
        timer?.cancel()
        timer = object : CountDownTimer((initTimer * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 119600 ms shows as 119.
                timerSeconds.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                postResult(ScreenResult.Timeout(messageProvider.getMessage(R.string.order_timeout_error)))
            }
        }.start()
    }

    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

    /**
     * Increment is allowed only while the group total is below freeCount. Decrement is always
     * allowed for a non-null group. A null group blocks both; a null freeCount (read as 0)
     * blocks increments.
     */
    private fun canAdjustQuantity(group: AdditionalProductsModel?, isIncrement: Boolean): Boolean {
        return group?.let {
            if (isIncrement) {
                (it.freeCount ?: 0) > it.products.sumOf { product -> product.count }
            } else {
                true
            }
        } ?: false
    }

    /**
     * Flattens every group into product id → count, and an empty map when nothing is loaded. If an
     * id appears in two groups, associate keeps the later count.
     */
    private fun buildQuantityMap(): Map<Int, Int> {
        return products.value?.flatMap { it.products }
            ?.associate { it.id to it.count }
            ?: emptyMap()
    }

    private fun adjustQuantity(
        group: AdditionalProductsModel?,
        itemId: Int,
        isIncrement: Boolean
    ): List<AdditionalProductModel> {
        if (group == null) return emptyList()
        // Throws if the id is not in the group; both callers pick the group by this id, so it is
        // present.
        val product = group.products.first { it.id == itemId }
        val newCount = if (isIncrement) {
            product.count + 1
        } else {
            product.count - 1
        }

        // The limit is checked against the whole group before the change. A group at freeCount 2
        // blocks the third increment, but decrements still go through.
        return group.products.map { item ->
            if (item.id == itemId && canAdjustQuantity(group, isIncrement)) {
                // Clamping keeps a decrement at zero: count 0 gives -1, which becomes 0.
                item.copy(count = newCount.coerceAtLeast(0))
            } else {
                item
            }
        }
    }

    fun saveOrder() {
        setLoading(true)
        val observableOrder = object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                setLoading(false)
                // Only a successful save stops the countdown; after an error the timer keeps
                // running and can still post Timeout.
                timer?.cancel()
                postResult(ScreenResult.ChangesSaved(messageProvider.getMessage(R.string.order_changed_saved)))
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                postError(e)
                // Falls back to a fixed text when the exception carries no message.
                postResult(ScreenResult.SaveError(e.message ?: "Unknown error"))
            }
        }

        // The !! throws if loadProducts has not set the id.
        saveEditedOrderUseCase.execute(
            observableOrder,
            SaveEditedOrderUseCase.Params(orderId = orderId!!, quantities = buildQuantityMap())
        )
    }

    fun postResult(result: ScreenResult) {
        screenResult.value = result
    }


    fun decreaseQuantity(itemId: Int) {
        // Takes the first group that holds the item. If no group holds it, the list below is
        // rebuilt unchanged.
        val originGroup = products.value?.find { group ->
            group.products.any { it.id == itemId }
        }
        val updatedGroup = originGroup?.copy(
            products = adjustQuantity(originGroup, itemId, false)
        )

        // Swaps in the updated group by group id and leaves the others as they are.
        products.value = products.value?.map { group ->
            updatedGroup?.let { if (group.id == it.id) updatedGroup else group } ?: group
        }
    }

    fun increaseQuantity(itemId: Int) {
        val originGroup = products.value?.find { group ->
            group.products.any { it.id == itemId }
        }
        // Uses the same path as decreaseQuantity, but the increment is dropped once the group
        // reaches freeCount.
        val updatedGroup = originGroup?.copy(
            products = adjustQuantity(originGroup, itemId, true)
        )


        products.value = products.value?.map { group ->
            updatedGroup?.let { if (group.id == it.id) updatedGroup else group } ?: group
        }
    }

    fun loadProducts(orderId: Int) {
        setLoading(true)
        this.orderId = orderId
        // The id is stored before the request, so saveOrder sees it even while loading.
        editOrderUseCase.execute(
            object : DisposableSingleObserver<List<AdditionalProducts>>() {
                override fun onSuccess(products: List<AdditionalProducts>) {
                    setLoading(false)
                    // The qualifier is needed because the callback parameter shadows the products
                    // field.
                    this@EditOrderViewModel.products.value =
                        products.map { additionalProductsMapper.mapProducts(it) }
                    // The countdown starts only after products arrive, and each successful load
                    // restarts it.
                    startTimer()
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    // A failed load is reported with the same SaveError type as a failed save.
                    postResult(ScreenResult.SaveError(e.message ?: "Unknown error"))
                }
            },
            orderId
        )
    }
}
