/*
 * Drives a paged year-review screen by loading the review, then the user, then a catalog product
 * to highlight, each request starting only when the previous one succeeds. loadUserYearReview
 * starts the chain, and loadUserData stores the user and the review with its banner list before
 * calling loadHighlightedItem, which reads that stored review. The size of the banner list bounds
 * the page index that nextPage and previousPage move within. The UI observes read-only StateFlows,
 * and copyPromoCode and openCatalogItem act on whatever state is loaded when they are called.
 */
package ru.brarivex.android.screens.promo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import io.reactivex.observers.DisposableSingleObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.domain.interactor.catalog.GetCatalogUseCase
import ru.brarivex.android.domain.interactor.user.GetUserUseCase
import ru.brarivex.android.domain.interactor.user.GetUserYearReviewUseCase
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.catalog.CategoryWithItems
import ru.brarivex.android.domain.model.user.UserYearReview
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.mapper.CatalogItemModelMapper
import ru.brarivex.android.screens.promo.userYearReview.util.NewYearBannerType
import ru.brarivex.android.screens.promo.userYearReview.util.UserYearReviewUtils
import ru.brarivex.android.viewmodels.BaseViewModel

class UserYearReviewViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val getUserYearReviewUseCase: GetUserYearReviewUseCase,
    private val getCatalogUseCase: GetCatalogUseCase,
    private val catalogItemModelMapper: CatalogItemModelMapper,
    private val appCache: AppCache,
) : BaseViewModel() {

    private val currentIndex = MutableStateFlow(0)
    /**
     * First is the loaded review and second is the banner list derived from that review and the
     * user; both stay null and empty until loadUserData succeeds.
     */
    private val reviewState = MutableStateFlow<Pair<UserYearReview?, List<NewYearBannerType>>>(Pair(null, emptyList()))
    private val userState = MutableStateFlow<User?>(null)
    private val catalogItemState = MutableStateFlow<CatalogItemModel?>(null)

    fun getCurrentIndex(): StateFlow<Int> = currentIndex
    fun getCatalogItemState() = catalogItemState.asStateFlow()

    fun getUserState() = userState.asStateFlow()
    fun getReviewState() = reviewState.asStateFlow()

    fun setCurrentIndex(current: Int) {
        currentIndex.value = current
    }

    /**
     * Advances one page and undoes the step if it passes the last banner; for example, with 3
     * banners, index 2 goes to 3 and then back to 2. With no banners loaded, index 0 goes to 1 and
     * back to 0.
     */
    fun nextPage() {
        this.currentIndex.value++
        if (currentIndex.value >= reviewState.value.second.size) {
            currentIndex.value--
        }
    }

    /**
     * Sets the visited flag only when it is still false; later calls leave the cache untouched.
     */
    fun markYearReviewShown() {
        if (appCache.isYearReviewVisited.not()) {
            appCache.isYearReviewVisited = true
        }
    }

    /**
     * Steps back one page and restores the index if it drops below zero, so index 0 stays at 0.
     */
    fun previousPage() {
        this.currentIndex.value--
        if (currentIndex.value < 0) {
            currentIndex.value++
        }
    }

    fun loadUserYearReview() {
        setLoading(true)
        // The loading flag is cleared on success before loadUserData sets it again for the second
        // request.
        getUserYearReviewUseCase.execute(
            object : DisposableSingleObserver<UserYearReview>() {
                override fun onSuccess(result: UserYearReview) {
                    setLoading(false)
                    loadUserData(result)
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    postError(e)
                }
            },
            Unit,
        )
    }

    fun loadUserData(userData: UserYearReview) {
        setLoading(true)
        getUserUseCase.execute(
            object : DisposableSingleObserver<User>() {
                override fun onSuccess(user: User) {
                    setLoading(false)
                    userState.value = user
                    reviewState.value = Pair(userData, UserYearReviewUtils.getBannerTypes(userData, user))
                    // The highlighted dish is matched against the review just stored.
                    loadHighlightedItem()
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    postError(e)
                }
            },
            null,
        )
    }

    /**
     * Calls onOpen only once a highlighted product has been mapped; otherwise it posts an error
     * and onOpen is not called.
     */
    fun openCatalogItem(onOpen: (CatalogItemModel) -> Unit) {
        catalogItemState.value?.let { onOpen(it) } ?: run {
            postErrorMessage("No such CatalogItemModel found")
        }
    }

    fun loadHighlightedItem() {
        getCatalogUseCase.execute(
            object : DisposableSingleObserver<List<CategoryWithItems>>() {
                override fun onSuccess(t: List<CategoryWithItems>) {
                    // Flattens the products of every category into one list so a single search
                    // covers the whole catalog.
                    val products = buildList {
                        t.forEach {
                            addAll(it.products)
                        }
                    }
                    val product = products.find {
                        val currentReview = reviewState.value.first
                        val highlyRatedDishes = currentReview?.highlyRatedDishes
                        // Uses the product id of the first highly rated dish, falling back to the
                        // favourite dish when the list is null or empty or its first entry has no
                        // product; for example, an empty list with favourite product 42 matches
                        // 42.
                        val productId: Int? = if (highlyRatedDishes.isNullOrEmpty()) {
                            currentReview?.favouriteDish?.product?.id
                        } else {
                            val highlightedProduct = highlyRatedDishes.firstOrNull()?.product
                            if (highlightedProduct != null) {
                                highlightedProduct.id
                            } else {
                                currentReview?.favouriteDish?.product?.id
                            }
                        }
                        it.productId == productId
                    }
                    // When nothing matches, the previously mapped item stays in catalogItemState
                    // and only an error is posted.
                    if (product == null) {
                        postErrorMessage("No such CatalogItemModel found")
                    } else {
                        catalogItemState.value = catalogItemModelMapper.mapItem(product, null)
                    }
                }

                override fun onError(e: Throwable) {
                }
            },
            Unit,
        )
    }

    fun copyPromoCode(context: Context, onPromoCodeCopied: () -> Unit) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Falls back to empty text when no review, reward or promocode is loaded, and the callback
        // still runs afterwards.
        val clip = ClipData.newPlainText("Promocode", reviewState.value.first?.reward?.promocode ?: "")
        clipboard.setPrimaryClip(clip)
        onPromoCodeCopied()
    }
}
