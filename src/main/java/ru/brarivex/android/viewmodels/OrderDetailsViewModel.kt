/*
 * Drives the checkout sheet from a cart, user and settings held in fields. Carts from the cache,
 * the cart subject and server reloads go through applyCart, which rebuilds the state model and its
 * payment block and publishes them through stateLiveData. User actions either patch that model or
 * run a use case, and its callback usually feeds a fresh cart back through applyCart. Placing an
 * order always runs in the same order: reload the last cart, check the minimum amount, check the
 * cart on the server, then sendOrder, which may stop to collect a Google Pay token, an SBP bank or
 * a new card. onOrderCreated saves the paid order id and routes the result to a dialog, a payment
 * screen or the current order. The saved id lets onScreenResumed and onPaymentCanceled check the
 * payment later.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import java.util.Date
import ru.brarivex.android.R
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.cache.PaymentCache
import ru.brarivex.android.data.cache.SelectPaymentType
import ru.brarivex.android.domain.common.DomainLocation
import ru.brarivex.android.domain.interactor.ShouldShowSelfDeliveryUseCase
import ru.brarivex.android.domain.interactor.UpdatePromoEventStateUseCase
import ru.brarivex.android.domain.interactor.cart.ApplyCompensationUseCase
import ru.brarivex.android.domain.interactor.cart.CartSubject
import ru.brarivex.android.domain.interactor.cart.ClearCartImmediatelyUseCase
import ru.brarivex.android.domain.interactor.cart.CreateOrderUseCase
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.cart.GetPaidOrderIdUseCase
import ru.brarivex.android.domain.interactor.cart.ObtainCartUseCase
import ru.brarivex.android.domain.interactor.cart.RemoveStopListItemsUseCase
import ru.brarivex.android.domain.interactor.cart.SetPaidOrderIdUseCase
import ru.brarivex.android.domain.interactor.cart.SetTimeUseCase
import ru.brarivex.android.domain.interactor.city.GetDeliveryAddressForType
import ru.brarivex.android.domain.interactor.order.GetCurrentOrderUseCase
import ru.brarivex.android.domain.interactor.order.GetOrdersPageUseCase
import ru.brarivex.android.domain.interactor.settings.GetSettingsUseCase
import ru.brarivex.android.domain.interactor.user.GetUserFromRemoteUseCase
import ru.brarivex.android.domain.interactor.user.GetUserUseCase
import ru.brarivex.android.domain.model.AppSettings
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.DeliveryAddress
import ru.brarivex.android.domain.model.OrderCreationResult
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.OrdersPage
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.PromoEvent
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo
import ru.brarivex.android.interactor.CheckCartUseCase
import ru.brarivex.android.model.PaymentCardModel
import ru.brarivex.android.model.domain_ext.toCartItemModel
import ru.brarivex.android.model.mapper.UserModelMapper
import ru.brarivex.android.util.GooglePayUtility
import ru.brarivex.android.util.MessageProvider
import ru.brarivex.android.util.ObserverLite
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.viewmodels.states.ScreenState
import ru.brarivex.android.viewmodels.states.orderDetails.OrderDetailsAction
import ru.brarivex.android.viewmodels.states.orderDetails.OrderDetailsState
import ru.brarivex.android.viewmodels.states.orderDetails.SelectedTypeInfo

/**
 * The checkout sheet: delivery address and time, payment type, bonuses, compensation and mail,
 * then the cart check, order creation and the payment flow the created order asks for.
 */
class OrderDetailsViewModel(
    private val appCache: AppCache,
    private val paymentCache: PaymentCache,
    private val analyticsUtility: AnalyticsUtility,
    private val userModelMapper: UserModelMapper,
    private val getUserUseCase: GetUserUseCase,
    private val getUserFromRemoteUseCase: GetUserFromRemoteUseCase,
    private val checkCartUseCase: CheckCartUseCase,
    private val createOrderUseCase: CreateOrderUseCase,
    private val obtainCartUseCase: ObtainCartUseCase,
    private val setTimeUseCase: SetTimeUseCase,
    private val getDeliveryAddressForType: GetDeliveryAddressForType,
    internal val messageProvider: MessageProvider,
    private val applyCompensationUseCase: ApplyCompensationUseCase,
    private val getPaidOrderIdUseCase: GetPaidOrderIdUseCase,
    private val setPaidOrderIdUseCase: SetPaidOrderIdUseCase,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val clearCartImmediatelyUseCase: ClearCartImmediatelyUseCase,
    private val removeStopListItemsUseCase: RemoveStopListItemsUseCase,
    private val getOrdersPageUseCase: GetOrdersPageUseCase,
    private val getLastObtainedCartUseCase: GetLastObtainedCartUseCase,
    private val cartSubject: CartSubject,
    private val shouldShowSelfDeliveryUseCase: ShouldShowSelfDeliveryUseCase,
    private val updatePromoEventStateUseCase: UpdatePromoEventStateUseCase,
    private val getSettingsUseCase: GetSettingsUseCase
) : BaseViewModel() {

    /**
     * Starts with an empty model, so currentModel normally reads a value. Each change replaces the
     * whole model with a copy built from the previous one. It is written through value rather than
     * postValue, so writes are expected on the main thread.
     */
    internal val stateLiveData = MutableLiveData(OrderDetailsState.Model())
    val orderState: LiveData<OrderDetailsState.Model> get() = stateLiveData

    val screenState: LiveData<ScreenState> get() = getState()

    /**
     * Mirrors the last setLoading value and starts as false. resetScreenState changes only the
     * base state and leaves this value as it is.
     */
    internal val loadingLiveData = MutableLiveData(false)

    /** The running status check of a paid order; cleared once it ends. */
    internal val pendingRequest = MutableLiveData<Disposable?>()

    /**
     * Holds dialog and navigation actions as a sticky value starting at Default, so an observer
     * that attaches later still receives the last action posted.
     */
    private val actionLiveData = MutableLiveData<OrderDetailsAction>(OrderDetailsAction.Default)
    val action: LiveData<OrderDetailsAction> get() = actionLiveData

    /**
     * Carries one-shot payment steps and has no replay. With no collector, an emitted action is
     * lost. With a slow collector, up to 8 actions wait in the buffer, and beyond that tryEmit
     * fails and the action is dropped.
     */
    private val actionSharedFlow = MutableSharedFlow<OrderDetailsAction>(extraBufferCapacity = 8)
    val actionFlow: SharedFlow<OrderDetailsAction> get() = actionSharedFlow

    /**
     * Set from each applied cart, so it is null whenever the cart carries no payment types.
     */
    private val paymentTypesLiveData = MutableLiveData<List<PaymentType>?>()
    val paymentTypes: LiveData<List<PaymentType>?> get() = paymentTypesLiveData

    /**
     * The latest applied cart. While it is null, most click handlers return without acting.
     */
    private var cart: Cart? = null
    private var user: User? = null
    private var settings: AppSettings? = null
    private var departments: List<DeliveryAddress> = emptyList()
    /**
     * Set from outside through setGooglePayReady. startGooglePay refuses to build a request while
     * it is false.
     */
    private var googlePayReady = false
    /**
     * Filled by payWithGooglePay and cleared when the user picks another payment type. While it is
     * null, sendOrder opens the Google Pay sheet instead of creating a GPAY order.
     */
    private var googleToken: String? = null
    /**
     * Set by onCardAdded and kept for the rest of this view model's life. Once it is set,
     * sendOrder no longer asks for a cloud card.
     */
    private var newCard: PaymentCardModel? = null
    /**
     * The cash change amount the user picked. It is sent as 0 when it was never picked.
     */
    private var selectedChange: Int? = null

    /** Whether the user picked a compensation; the switch may also turn the list off. */
    private var compensationEnabled = false

    /**
     * Starts the cached cart, user and settings loads side by side. Their completion order is not
     * fixed, so applyUser may run before any cart exists.
     */
    init {
        getLastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(t: Cart) {
                applyCart(t)
            }

            override fun onError(e: Throwable) {
                postError(e)
            }
        }, null)

        // Later carts pushed by the cart subject take the same applyCart path as the cached one.
        cartSubject.subscribe(object : ObserverLite<Cart>(disposables) {
            override fun onNext(t: Cart) {
                applyCart(t)
            }
        })

        getUserUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(t: User) {
                applyUser(t)
            }

            override fun onError(e: Throwable) {
            }
        }, null)

        // Settings are only read by onBonusesClick. Until they load, they behave as if both promo
        // code and bonuses were allowed.
        getSettingsUseCase.execute(object : DisposableSingleObserver<AppSettings>() {
            override fun onSuccess(t: AppSettings) {
                settings = t
            }

            override fun onError(e: Throwable) {
            }
        }, Unit)
    }

    private fun currentModel(): OrderDetailsState.Model = stateLiveData.value ?: OrderDetailsState.Model()

    /**
     * Reads and writes synchronously, so chained updates inside one method each see the result of
     * the previous one.
     */
    private fun updateModel(block: (OrderDetailsState.Model) -> OrderDetailsState.Model) {
        stateLiveData.value = block(currentModel())
    }

    private fun applyCart(cart: Cart) {
        this.cart = cart
        // Reloads departments only when none of the loaded ones matches both the cart's order type
        // and its department id. For example, a pickup cart for department 5 triggers a reload
        // when only department 3 is loaded. Delivery carts never fill the list, because
        // loadDepartments returns early for them.
        if (departments.none { it.orderType == cart.orderType && it.departmentId == cart.departmentId }) loadDepartments(cart)
        paymentTypesLiveData.value = cart.paymentTypes
        val mail = (currentModel().mail as? OrderDetailsState.Mail.Content)?.value
        // A cached email fills the mail field only while it is empty, so text the user is typing
        // is never overwritten.
        if (mail.isNullOrEmpty()) appCache.cartEmail?.let { cached -> updateModel { it.withMailValue(cached) } }
        // Uses the departments known at this moment. If a reload was just started, its callback
        // rebuilds the address once the list arrives.
        updateModel {
            it.withDeliveryAddress(cart, appCache.cartAddress, departments)
                .withDeliveryTime(cart)
                .withSchedule(cart)
                .withCostInfo(cart)
                .withSpentBonuses(cart)
        }
        // Runs after the model update so the payment block is built from the new cart.
        applyPayment()
        // A time moved into the schedule is stored in the cart as well.
        val deliveryTime = currentModel().deliveryTime
        // The schedule step may have moved the time. The moved time is pushed back to the cart
        // only when it differs from the cart's own time.
        if (deliveryTime != null && deliveryTime != cart.deliveryTime) {
            setTimeUseCase.execute(OrderDetailsViewModelUpdateDateObserver(), SetTimeUseCase.Params(deliveryTime))
        }
    }

    private fun applyUser(user: User) {
        this.user = user
        val cart = cart
        // A missing card or a bonus string that is not a whole number counts as 0. For example,
        // "150" gives 150 but "12.5" gives 0.
        val bonuses = user.card?.bonuses?.toIntOrNull() ?: 0
        // Skipped when the user arrives before the first cart. A later applyUser call, for example
        // from the bonus switch, fills it in.
        if (cart != null) updateModel { it.withAvailableBonuses(cart, bonuses) }
        val compensations = user.compensations.orEmpty()
        // Refreshes the compensation list but keeps the id already selected in the model.
        updateModel {
            it.withCompensation(
                isUserHasCompensation = compensations.isNotEmpty(),
                compensationList = compensations,
                selectedCompensationId = it.compensationInfo.selectedCompensationId
            )
        }
        val email = user.email
        // The account email fills the mail only when it is empty, and it goes through the
        // validating variant, unlike typed text.
        if (!email.isNullOrBlank() && (currentModel().mail as? OrderDetailsState.Mail.Content)?.value.isNullOrEmpty()) {
            updateModel { it.withValidatedMailValue(email) }
        }
    }

    /**
     * Rebuilds the payment block from the cart and the cached payment choice. The cash info keeps
     * selectedChange, the new-card info starts blank, and the current Google token is passed
     * along.
     */
    private fun applyPayment() {
        val cart = cart ?: return
        updateModel {
            it.withPayment(
                cart = cart,
                selectPayment = paymentCache.loadPaymentType(),
                cashSelectedTypeInfo = SelectedTypeInfo.Cash(selectedChange = selectedChange),
                newCardSelectedTypeInfo = SelectedTypeInfo.NewCard(),
                googleToken = googleToken
            )
        }
    }

    private fun loadDepartments(cart: Cart) {
        // Falls back to the app's cached city when the cart has none.
        val cityId = cart.cityId ?: appCache.cityId
        // Delivery and undefined order types have no department list to fetch.
        if (cart.orderType == OrderType.Type.DELIVERY || cart.orderType == OrderType.Type.UNDEFINED) return
        getDeliveryAddressForType.execute(object : DisposableSingleObserver<List<DeliveryAddress>>() {
            // The callback rebuilds the address with the cart current at that moment, which may be
            // newer than the one that started the load.
            override fun onSuccess(t: List<DeliveryAddress>) {
                departments = t
                this@OrderDetailsViewModel.cart?.let { current ->
                    updateModel { it.withDeliveryAddress(current, appCache.cartAddress, t) }
                }
            }

            override fun onError(e: Throwable) {
            }
        }, GetDeliveryAddressForType.Params(cityId, cart.orderType, DomainLocation(Double.NaN, Double.NaN)))
    }

    /**
     * Keeps loadingLiveData and the base screen state in step. Every loading use case in this
     * class turns it off again in both success and error.
     */
    public override fun setLoading(loading: Boolean) {
        loadingLiveData.value = loading
        super.setLoading(loading)
    }

    fun postAction(action: OrderDetailsAction) {
        actionLiveData.value = action
    }

    private fun emitAction(action: OrderDetailsAction) {
        actionSharedFlow.tryEmit(action)
    }

    /**
     * Clears only the base screen state. loadingLiveData keeps its last value.
     */
    fun resetScreenState() {
        super.setLoading(false)
    }

    fun onScreenResumed() {
        // A payment that was left in the browser or a bank app is checked on return.
        val onlineId = getPaidOrderIdUseCase.getPaidOrderId() ?: return
        checkPaidOrder(onlineId)
    }

    /**
     * Disposes any running check first so only one status request is active. The new observer is
     * stored before execute so that the next call can cancel it.
     */
    private fun checkPaidOrder(onlineId: String?) {
        pendingRequest.value?.dispose()
        val observer = OrderDetailsViewModelGetCurrentOrderObserver(onlineId, this)
        pendingRequest.value = observer
        getCurrentOrderUseCase.execute(observer, onlineId)
    }

    fun setGooglePayReady(ready: Boolean) {
        googlePayReady = ready
    }

    /**
     * The sheet asks for an address until the model holds one.
     */
    fun isAddressSelectionMode(): Boolean = currentModel().deliveryAddress == null

    /**
     * True for every non-delivery type and also while no cart is loaded, because null does not
     * equal DELIVERY.
     */
    fun shouldHideAddressSubtitle(): Boolean = cart?.orderType != OrderType.Type.DELIVERY

    /**
     * Matches carts whose deliveryIn is exactly 7200 seconds. It is false while no cart is loaded.
     */
    fun isTwoHourDelivery(): Boolean = cart?.deliveryIn == TWO_HOURS_IN_SECONDS

    /**
     * All three are required: a cart, an address and a chosen payment type.
     */
    fun canCreateOrder(): Boolean {
        val model = currentModel()
        return cart != null && model.deliveryAddress != null && model.payment?.paymentType != null
    }

    fun onAddressClick() {
        val cart = cart ?: return
        postAction(
            OrderDetailsAction.ShowSelectAddressDialog(
                isNotDelivery = cart.orderType != OrderType.Type.DELIVERY,
                isUserIntent = true
            )
        )
    }

    fun onDeliveryTimeClick() {
        val cart = cart ?: return
        // When the self-delivery prompt applies, it replaces the date picker entirely.
        if (shouldShowSelfDeliveryUseCase.shouldShow(cart)) {
            postAction(OrderDetailsAction.ShowDeliveryClosestSelfDialog(cart.displayTimeZone))
            return
        }
        postAction(
            OrderDetailsAction.ShowSelectDateDialog(
                minDate = cart.minimumDeliveryTime ?: Date(),
                initialDate = currentModel().deliveryTime,
                restaurantWorkTime = currentModel().deliveryAddress?.workTime,
                hasSchedule = !cart.schedule.isNullOrEmpty(),
                displayTimeZone = cart.displayTimeZone
            )
        )
    }

    fun onPaymentTypeSelected() {
        // Dropping the token means a newly chosen GPAY payment opens the Google Pay sheet again.
        googleToken = null
        applyPayment()
        paymentCache.loadPaymentType()?.let { analyticsUtility.sendPaymentMethod(it.type.apiName) }
    }

    fun onChangeFromSelected(value: Int) {
        // Stored first so that later applyPayment calls keep the amount. The model is patched only
        // when the current payment is cash.
        selectedChange = value
        updateModel { model ->
            val payment = model.payment ?: return@updateModel model
            val cash = payment.selectedTypeInfo as? SelectedTypeInfo.Cash ?: return@updateModel model
            model.copy(payment = payment.copy(selectedTypeInfo = cash.copy(selectedChange = value)))
        }
    }

    fun onCompensationSwitchChanged(checked: Boolean) {
        // Repeated events with the same state are ignored.
        if (compensationEnabled == checked) return
        compensationEnabled = checked
        // Turning the switch off calls the server only when a compensation is actually applied.
        // Turning it on does nothing until onCompensationSelected.
        if (!checked && currentModel().compensationInfo.selectedCompensationId != null) {
            applyCompensation(null)
        }
    }

    fun onCompensationSelected(id: Int) {
        compensationEnabled = true
        applyCompensation(id)
    }

    /**
     * Sends the id as a list: 7 becomes [7] and null becomes [], which clears the compensation. A
     * false result leaves the model unchanged. A true result stores the id and reloads the cart so
     * the totals reflect it.
     */
    private fun applyCompensation(id: Int?) {
        setLoading(true)
        applyCompensationUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                setLoading(false)
                if (t) {
                    updateModel { it.withCompensationId(id) }
                    refreshOrder()
                }
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                postError(e)
            }
        }, listOfNotNull(id))
    }

    /**
     * The bonus switch: off drops the applied flag, on reloads the user's bonuses from the server
     * and shows them as applied when the cart already spends some.
     */
    fun onOptionSwitchChanged(checked: Boolean) {
        // Turning the switch off only resets the model and makes no network call.
        if (!checked) {
            updateModel { it.withBonusReset() }
            return
        }
        // Shows loading until the fresh user arrives. applyUser then recomputes the available
        // bonuses, and an error resets the switch.
        updateModel { it.withBonusLoading() }
        getUserFromRemoteUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(t: User) {
                applyUser(t)
            }

            override fun onError(e: Throwable) {
                updateModel { it.withBonusReset() }
                postError(e)
            }
        }, null)
    }

    fun onMailChanged(value: CharSequence?) {
        // Null input becomes an empty string. The value is cached so that applyCart can restore it
        // after a cart reload.
        val mail = value?.toString().orEmpty()
        appCache.cartEmail = mail
        updateModel { it.withMailValue(mail) }
    }

    /**
     * Replaces the whole model with the caller's copy, so that copy must already hold every other
     * field.
     */
    fun showMailError(model: OrderDetailsState.Model) {
        stateLiveData.value = model
    }

    fun onBonusesClick(showPromoCodeCancel: () -> Unit, showBonuses: () -> Unit) {
        // Bonuses cannot be spent together with a promo code unless the settings allow both.
        val hasPromoCode = cart?.promoEvents?.any { it.promocode != null && it.status == PromoEvent.Status.ACTIVE } == true
        // A missing settings object counts as false, which opens the bonuses directly.
        if (hasPromoCode && settings?.xorPromoEventsBonuses == true) showPromoCodeCancel() else showBonuses()
    }

    fun cancelPromoCode(onCancelled: (String?) -> Unit) {
        // Only the first active promo code is cancelled. The method does nothing when there is
        // none.
        val event = cart?.promoEvents?.firstOrNull { it.promocode != null && it.status == PromoEvent.Status.ACTIVE } ?: return
        setLoading(true)
        updatePromoEventStateUseCase.execute(
            OrderDetailsViewModelRemoveUsedPromoCodeObserver {
                setLoading(false)
                refreshOrder()
            },
            UpdatePromoEventStateUseCase.Params(event.id, false)
        )
        // The callback is only for a sheet opened from a current order.
        getPaidOrderIdUseCase.getPaidOrderId()?.let(onCancelled)
    }

    fun onCardAdded(card: PaymentCardModel?) {
        // A null card is ignored. A real card restarts the whole order flow, and sendOrder then
        // stops asking for a card.
        newCard = card ?: return
        createOrder()
    }

    /**
     * Loading stays on until the server cart arrives, and applyCart then redraws the whole sheet.
     */
    fun refreshOrder() {
        setLoading(true)
        obtainCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(t: Cart) {
                setLoading(false)
                applyCart(t)
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                postError(e)
            }
        }, ObtainCartUseCase.Params(true))
    }

    fun showStopList() {
        val cart = cart ?: return
        postAction(
            OrderDetailsAction.ShowScheduleWarningDialog(
                cartItems = cart.items.map { it.toCartItemModel() },
                schedule = cart.schedule
            )
        )
    }

    fun deleteStopListItems() {
        val cart = cart ?: return
        setLoading(true)
        // Removes only the items that carry a stop-list message. A failure opens the stop-list
        // error dialog with the exception message instead of the generic error.
        removeStopListItemsUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(t: Cart) {
                setLoading(false)
                applyCart(t)
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                postAction(OrderDetailsAction.ShowErrorAfterStopListDialog(e.message))
            }
        }, RemoveStopListItemsUseCase.Params(cart.items.filter { it.stopListMessage != null }, true))
    }

    /**
     * Checks the cart first; only a successful check creates the order.
     */
    fun createOrder() {
        // The observer receives the view model and the callback before execute, because the result
        // can only be delivered through them.
        val observer = OrderDetailsViewModelExecuteWithLastCartObserver()
        observer.viewModel = this
        observer.callback = { lastCart ->
            applyCart(lastCart)
            checkAndCreateOrder()
        }
        getLastObtainedCartUseCase.execute(observer, null)
    }

    private fun checkAndCreateOrder() {
        // The minimum check runs on the cart just applied, before any network call.
        val cart = cart ?: return
        val model = currentModel()
        val payType = model.payment?.paymentType?.payType
        // A minimum of 0 disables the check. For example, a minimum of 1000 with a total of 800
        // shows the dialog and stops here.
        if (cart.minimumAmount > 0 && cart.totalAmount < cart.minimumAmount) {
            postAction(OrderDetailsAction.ShowMinimumAmountDialog(cart.isSpecialMinAmount, cart.minimumAmount))
            return
        }
        setLoading(true)
        val observer = OrderDetailsViewModelExecuteForCurrentCartObserver()
        observer.viewModel = this
        // The model is captured now, so changes made while the check runs do not reach sendOrder.
        observer.onSuccessCallback = { sendOrder(cart, model, payType!!) }
        checkCartUseCase.execute(
            observer,
            CheckCartUseCase.Params(cart, (model.mail as? OrderDetailsState.Mail.Content)?.value, payType)
        )
    }

    private fun sendOrder(cart: Cart, model: OrderDetailsState.Model, payType: PaymentType.Type) {
        // Returns to Google Pay to obtain a token. payWithGooglePay stores the token and starts
        // createOrder again from the top.
        if (payType == PaymentType.Type.GPAY && googleToken == null) {
            startGooglePay(cart, model)
            return
        }
        // A bare SBP type first asks for a bank app, a bare cloud card first asks for the card.
        val payment = model.payment
        if (payType == PaymentType.Type.SBP && payment?.selectedTypeInfo !is SelectedTypeInfo.SbpApp) {
            setLoading(false)
            emitAction(OrderDetailsAction.ShowSbpListDialog)
            return
        }
        val merchant = payment?.paymentType?.merchant
        // This branch applies only to a new cloudPayments card with a merchant. onCardAdded
        // restarts the flow once the card is entered.
        if (payType == PaymentType.Type.ONLINE && payment?.selectedTypeInfo is SelectedTypeInfo.NewCard && newCard == null &&
            payment.paymentType?.gateway == PaymentType.CardGateway.cloudPayments.apiGateway && merchant != null
        ) {
            setLoading(false)
            emitAction(OrderDetailsAction.ShowAddNewCard(merchant, cart.totalAmount))
            return
        }
        // A mail state that is not Content is sent as an empty string.
        val mail = (model.mail as? OrderDetailsState.Mail.Content)?.value.orEmpty()
        createOrderUseCase.execute(
            OrderDetailsViewModelCreateOrderObserver(this),
            CreateOrderUseCase.Params(
                comment = null,
                type = payType,
                change = selectedChange ?: 0,
                onlinePaymentInfo = onlinePaymentInfo(payType),
                email = mail
            )
        )
    }

    /**
     * Offline payment types send no online info. The checks run in this order: the GPAY token,
     * then the saved card id from the cache, then the new card, then the bare type. For example,
     * ONLINE with both a saved card and a new card sends the saved card.
     */
    private fun onlinePaymentInfo(payType: PaymentType.Type): OnlinePaymentInfo? {
        if (!payType.isOnlinePayment) return null
        val selectPayment: SelectPaymentType? = paymentCache.loadPaymentType()
        val savedCardId = selectPayment?.card?.id
        val card = newCard
        return when {
            payType == PaymentType.Type.GPAY -> OnlinePaymentInfo(payType, googleToken)
            savedCardId != null -> OnlinePaymentInfo(payType, savedCardId)
            card != null -> OnlinePaymentInfo(payType, card.token, null, card.isSaveCard, card.id)
            else -> OnlinePaymentInfo(payType)
        }
    }

    private fun startGooglePay(cart: Cart, model: OrderDetailsState.Model) {
        val paymentType = model.payment?.paymentType
        val gateway = paymentType?.gateway
        val merchant = paymentType?.merchant
        // A Google Pay sheet needs readiness, a gateway and a merchant. Without any of them, the
        // user sees the choose-payment error.
        if (!googlePayReady || gateway == null || merchant == null) {
            setLoading(false)
            postErrorMessage(messageProvider.getMessage(R.string.choose_payment_method_error))
            return
        }
        // The cart total goes in as its plain string form. A null request is reported with the
        // same error.
        val request = GooglePayUtility.buildPaymentDataRequest(cart.totalAmount.toString(), gateway, merchant)
        setLoading(false)
        if (request == null) {
            postErrorMessage(messageProvider.getMessage(R.string.choose_payment_method_error))
        } else {
            emitAction(OrderDetailsAction.ShowGooglePayment(request.toString()))
        }
    }

    fun payWithGooglePay(token: String?) {
        // A null token leaves googleToken unset, so the restarted flow opens the Google Pay sheet
        // again.
        googleToken = token
        applyPayment()
        createOrder()
    }

    /**
     * Sends the created order on to the payment it needs: online payments open the payment page,
     * SBP opens the bank list or page, and the others go straight to the current order.
     */
    fun onOrderCreated(result: OrderCreationResult) {
        // TIME_CHANGE prefers the cart returned with the error and falls back to the current one.
        // STOP_LIST applies the returned cart before listing the blocked items.
        if (!result.isSuccess) {
            when (result.errorType) {
                OrderCreationResult.ErrorType.TIME_CHANGE -> {
                    val cart = result.cart ?: cart
                    cart?.let(::applyCart)
                    postAction(
                        OrderDetailsAction.ShowConfirmTimeDialog(
                            errorMessage = result.error,
                            type = cart?.orderType ?: OrderType.Type.UNDEFINED,
                            deliveryTime = cart?.deliveryTime,
                            displayTimeZone = cart?.displayTimeZone
                        )
                    )
                }
                OrderCreationResult.ErrorType.STOP_LIST -> {
                    result.cart?.let(::applyCart)
                    showStopList()
                }
                OrderCreationResult.ErrorType.INGREDIENT_CHANGE -> postAction(OrderDetailsAction.ShowConfirmIngredientChange)
                else -> postAction(OrderDetailsAction.ShowErrorDialog(result.error))
            }
            return
        }
        val cart = cart
        analyticsUtility.sendOrderCompleted(result.onlineId, cart?.totalAmount ?: 0)
        val payment = currentModel().payment
        val payType = payment?.paymentType?.payType
        // The id is stored before routing, so a payment left unfinished can be checked on resume
        // or cancel. goToCurrentOrder clears it again.
        setPaidOrderIdUseCase.setPaidOrder(result.onlineId)
        when {
            // The TaldaVel dialog needs a merchant, a gateway and an online id. Otherwise the
            // invoice opens directly, with an empty URL when none came back.
            payType == PaymentType.Type.TALDAVEL && result.bankInvoiceId != null -> {
                val merchant = payment.paymentType.merchant
                val gateway = payment.paymentType.gateway
                if (merchant != null && gateway != null && result.onlineId != null) {
                    emitAction(OrderDetailsAction.ShowTaldaVelDialog(merchant, gateway, result.bankInvoiceId, result.onlineId))
                } else {
                    emitAction(OrderDetailsAction.OpenTaldaVel(result.bankInvoiceId, result.paymentUrl.orEmpty()))
                }
            }
            // SBP passes the chosen bank when one is selected. The QR URL doubles as the intent
            // URL and becomes an empty string in qrUrl when missing.
            payType == PaymentType.Type.SBP && result.paymentUrl != null -> {
                val bank = (payment.selectedTypeInfo as? SelectedTypeInfo.SbpApp)?.sbpMember
                emitAction(
                    OrderDetailsAction.ShowSbpPayment(
                        paymentUrl = result.paymentUrl,
                        qrUrl = result.qrUrl.orEmpty(),
                        bankName = bank?.bankName,
                        bankPackage = bank?.packageName,
                        intentUrl = result.qrUrl
                    )
                )
            }
            // Any other type with a payment URL opens the payment page. Without one, the order
            // counts as placed.
            result.paymentUrl != null -> emitAction(OrderDetailsAction.ShowPayment(result.paymentUrl))
            else -> goToCurrentOrder(result.onlineId)
        }
    }

    fun onPaymentSuccess(label: String, onlineId: String? = null) {
        analyticsUtility.sendPaymentMethod(label)
        // Falls back to the stored paid order id when the caller gives none.
        goToCurrentOrder(onlineId ?: getPaidOrderIdUseCase.getPaidOrderId())
    }

    fun onPaymentCanceled() {
        setLoading(false)
        val onlineId = getPaidOrderIdUseCase.getPaidOrderId()
        // A cancelled payment may still have gone through, so the stored order is checked rather
        // than assumed unpaid.
        if (onlineId != null) checkPaidOrder(onlineId)
    }

    fun onPaymentError() {
        setLoading(false)
        postErrorMessage(messageProvider.getMessage(R.string.choose_payment_method_error))
    }

    /**
     * The order is placed: the cart is emptied, the history reloaded and the current order shown.
     */
    private fun goToCurrentOrder(onlineId: String?) {
        // Cleared first so that onScreenResumed stops checking this order.
        setPaidOrderIdUseCase.setPaidOrder(null)
        disposables.add(clearCartImmediatelyUseCase.clearCart())
        obtainCartUseCase.execute(OrderDetailsViewModelGoToCurrentOrderObserver(), ObtainCartUseCase.Params(true))
        // Refreshes the orders history, and its result and errors are not used here.
        getOrdersPageUseCase.execute(object : DisposableSingleObserver<OrdersPage>() {
            override fun onSuccess(t: OrdersPage) {}
            override fun onError(e: Throwable) {}
        }, Unit)
        // The current-order screen reads this id from the cache as well as from the action.
        appCache.orderOnlineId = onlineId
        emitAction(OrderDetailsAction.ShowCurrentOrder(onlineId))
    }

    companion object {
        /**
         * 2 * 60 * 60 = 7200 seconds, the value isTwoHourDelivery compares with deliveryIn.
         */
        private const val TWO_HOURS_IN_SECONDS = 2 * 60 * 60
    }
}
