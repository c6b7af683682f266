/*
 * Drives a donation screen from loading offers through to a payment result. start stores the order
 * id and donation type and loads either fund or courier offers. applyOffer publishes the sums and
 * titles and keeps the enabled payment types. If a cloud card gateway is offered, it fetches the
 * user's saved cards before buildPaymentMethods lists the options and selectDefaultMethod picks
 * one from the payment cache. The UI then calls setAmount and selectPaymentMethod or
 * selectNewCard, and pay either emits a dialog action or sends the donation and turns its result
 * into a PaymentAction. Since pay dereferences orderId, amount, donationType and the selected
 * method with "!!", start, setAmount and a method selection must all come before it.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.R
import ru.brarivex.android.data.cache.PaymentCache
import ru.brarivex.android.domain.interactor.order.DonationUseCase
import ru.brarivex.android.domain.interactor.order.GetCourierDonationOffersUseCase
import ru.brarivex.android.domain.interactor.order.GetFoundDonationOffersUseCase
import ru.brarivex.android.domain.interactor.user.GetUserUseCase
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo
import ru.brarivex.android.domain.model.order.BaseDonationOffers
import ru.brarivex.android.domain.model.order.CourierDonationsOffers
import ru.brarivex.android.domain.model.order.DonationResult
import ru.brarivex.android.domain.model.order.DonationType
import ru.brarivex.android.domain.model.order.FoundDonationsOffers
import ru.brarivex.android.domain.model.sbp.SbpMember
import ru.brarivex.android.model.PaymentCardModel
import ru.brarivex.android.model.mapper.UserModelMapper
import ru.brarivex.android.util.MessageProvider
import timber.log.Timber

class DonationViewModel(
    private val getCourierDonationOffersUseCase: GetCourierDonationOffersUseCase,
    private val getFoundDonationOffersUseCase: GetFoundDonationOffersUseCase,
    private val donateUseCase: DonationUseCase,
    private val paymentCache: PaymentCache,
    private val getUserUseCase: GetUserUseCase,
    private val userMapper: UserModelMapper,
    private val messageProvider: MessageProvider
) : BaseViewModel() {

    /**
     * Written only by start and setAmount; pay reads all three with "!!", so it throws if they are
     * still null.
     */
    private var orderId: Int? = null
    private var amount: Int? = null
    private var donationType: DonationType? = null

    /**
     * Stays null unless the user load in applyOffer succeeds, and that load runs only when a cloud
     * card type is offered; while null, buildPaymentMethods adds no saved cards.
     */
    private var userCards: List<User.UserPaymentCard>? = null
    /**
     * Enabled types of the most recently applied offer; empty until an offer arrives, so every
     * lookup below returns null before that.
     */
    private var paymentTypes: List<PaymentType> = listOf()

    private val mutableOfferIds = MutableLiveData<List<Int>>()
    val offerIds: LiveData<List<Int>> = mutableOfferIds

    private val mutablePaymentAction = MutableLiveData<PaymentAction>()
    val paymentAction: LiveData<PaymentAction> = mutablePaymentAction

    /**
     * Null until buildPaymentMethods runs selectDefaultMethod, and null again if the cached choice
     * has no matching type in the offer; hasPaymentMethod reports exactly this.
     */
    private val mutablePaymentMethod = MutableLiveData<PaymentMethod?>()
    val paymentMethod: LiveData<PaymentMethod?> = mutablePaymentMethod

    /**
     * Reads the cached choice three times and keeps it only when the offer still supports it. For
     * example, if the cache holds ONLINE with a card but the offer has no ONLINE type, the value
     * becomes null. The cached card is not checked against userCards. Any other case wraps the
     * cached type, or falls back to an UNDEFINED placeholder, which makes isPaymentUndefined true.
     */
    fun selectDefaultMethod() {
        val defaultPaymentType = paymentCache.loadPaymentType()?.type ?: PaymentType.Type.UNDEFINED
        val defaultSbpMember = paymentCache.loadPaymentType()?.sbpApp
        val defaultCard = paymentCache.loadPaymentType()?.card
        if (defaultPaymentType == PaymentType.Type.SBP && defaultSbpMember != null) {
            val sbpPaymentType = paymentTypes.find { it.payType == PaymentType.Type.SBP }
            val sbpMember = defaultSbpMember
            mutablePaymentMethod.value = sbpPaymentType?.let { PaymentMethod.SavedSbpMember(sbpMember, it) }
        } else if (defaultPaymentType == PaymentType.Type.ONLINE && defaultCard != null) {
            val onlinePaymentType = paymentTypes.find { it.payType == PaymentType.Type.ONLINE }
            val card = defaultCard
            mutablePaymentMethod.value = onlinePaymentType?.let { PaymentMethod.SavedUserCard(card, it) }
        } else {
            val justPaymentType = paymentTypes.find { it.payType == defaultPaymentType }
            mutablePaymentMethod.value = PaymentMethod.JustType(
                justPaymentType ?: PaymentType(PaymentType.Type.UNDEFINED, "no data", null, null, true)
            )
        }
    }

    private val mutablePaymentMethods = MutableLiveData<List<PaymentMethod>>()
    val paymentMethods: LiveData<List<PaymentMethod>> = mutablePaymentMethods

    private val mutableTitles = MutableLiveData<Titles>()
    val titles: LiveData<Titles> = mutableTitles

    /**
     * Called from both offer loaders, which set loading on; each branch below turns it off once
     * the methods are built or an error is posted. Only fund offers carry a description, so
     * courier offers get a null subtitle.
     */
    private fun applyOffer(donateOffer: BaseDonationOffers.DonateOffer) {

        mutableOfferIds.value = donateOffer.sums

        when (donateOffer) {
            is FoundDonationsOffers.DonateOffer -> {
                mutableTitles.value = Titles(
                    title = donateOffer.donateTitle,
                    subtitle = donateOffer.description,
                    thanks = donateOffer.thanks)
            }
            else -> {
                mutableTitles.value = Titles(
                    title = donateOffer.donateTitle,
                    subtitle = null,
                    thanks = donateOffer.thanks)
            }
        }

        // Example: types [ONLINE gateway "cloud", SBP disabled] leave [ONLINE]; hasCloudCard is
        // then true and the user is fetched before building methods.
        paymentTypes = donateOffer.paymentTypes.filter { !it.disabled }

        if (paymentTypes.isNotEmpty()) {
            if (hasCloudCard(paymentTypes)) {
                getUserUseCase.execute(object : DisposableSingleObserver<User>() {
                    override fun onSuccess(user: User) {
                        userCards = user.cards
                        buildPaymentMethods()
                        setLoading(false)
                    }

                    // The methods are still built without saved cards, so a failed user load only
                    // hides those cards.
                    override fun onError(e: Throwable) {
                        Timber.d(e)
                        buildPaymentMethods()
                        setLoading(false)
                    }
                }, null)
            } else {
                buildPaymentMethods()
                setLoading(false)
            }
        } else {
            // With no enabled type there is nothing to build, so paymentMethods and paymentMethod
            // keep their old values.
            postErrorMessage(messageProvider.getMessage(R.string.error_unknown))
            setLoading(false)
        }
    }

    /**
     * Only the first offer in the list is applied; a null or empty list posts the generic error
     * instead.
     */
    private fun loadCourierOffers(orderId: Int) {
        setLoading(true)
        this.getCourierDonationOffersUseCase.execute(object : DisposableSingleObserver<CourierDonationsOffers>() {
            override fun onSuccess(res: CourierDonationsOffers) {
                res.offerList?.getOrNull(0)
                    ?.let { applyOffer(it) }
                    ?: postErrorMessage(messageProvider.getMessage(R.string.error_unknown))
            }

            override fun onError(e: Throwable) {
                postError(e)
                setLoading(false)
                Timber.d(e)
            }
        }, orderId)
    }

    /**
     * Same flow as loadCourierOffers, for fund donations.
     */
    private fun loadFoundOffers(orderId: Int) {
        setLoading(true)
        getFoundDonationOffersUseCase.execute(object : DisposableSingleObserver<FoundDonationsOffers>() {
            override fun onSuccess(res: FoundDonationsOffers) {
                res.offerList?.getOrNull(0)
                    ?.let { applyOffer(it) }
                    ?: postErrorMessage(messageProvider.getMessage(R.string.error_unknown))
            }

            override fun onError(e: Throwable) {
                postError(e)
                setLoading(false)
                Timber.d(e)
            }
        }, orderId)
    }

    /**
     * True when some type is ONLINE with gateway "cloud" and not disabled; this decides whether
     * saved user cards are worth fetching.
     */
    private fun hasCloudCard(paymentTypes: List<PaymentType>): Boolean {
        val item = paymentTypes
            .find {
                it.payType == PaymentType.Type.ONLINE
                        && it.gateway == "cloud"
                        && !it.disabled
            }
        return item != null
    }

    /**
     * Requires an ONLINE "cloud" type in the current offer, or the "!!" throws. Payment starts at
     * once, so pay takes the NewUserCard path and sends the mapped card.
     */
    fun selectNewCard(card: PaymentCardModel?) {
        if (card == null)
            return

        val paymentType = paymentTypes.find { it.payType == PaymentType.Type.ONLINE
                && it.gateway == "cloud" }!!
        mutablePaymentMethod.value = PaymentMethod.NewUserCard(card, paymentType)
        pay()
    }

    fun selectPaymentMethod(paymentMethod: PaymentMethod) {
        mutablePaymentMethod.value = paymentMethod
    }

    /**
     * Only an amount of exactly 0 returns early; a null amount gets past this check and fails
     * later at its "!!".
     */
    fun pay() {
        Timber.i(amount.toString())
        if (amount == 0) {
            return
        }
        setLoading(true)
        Timber.i(mutablePaymentMethod.value?.paymentType.toString())
        val userPaymentMethod = mutablePaymentMethod.value
        // Only a bare type needs another step first: SBP asks the user to pick a bank, and a
        // cloudPayments card asks for a new card. Saved cards, saved SBP members and new cards go
        // straight to the donation call.
        if (userPaymentMethod is PaymentMethod.JustType) {
            val paymentType = userPaymentMethod.paymentType
            when {
                paymentType.payType == PaymentType.Type.SBP -> {
                    mutablePaymentAction.value = PaymentAction.ShowSbpListDialog
                    setLoading(false)
                    return
                }
                paymentType.payType == PaymentType.Type.ONLINE && paymentType.gateway == PaymentType.CardGateway.cloudPayments.apiGateway -> {
                    mutablePaymentAction.value = PaymentAction.ShowAddNewCard(paymentType.merchant!!, amount!!)
                    return
                }
            }
        }

        val selectedPaymentMethod = this.mutablePaymentMethod.value?.paymentType?.payType

        // Only saved or new cards on ONLINE, and TALDAVEL, send extra payment info. Every other
        // type sends null.
        val onlinePaymentInfo : OnlinePaymentInfo? = when(selectedPaymentMethod) {
            // A bare ONLINE type whose gateway is not cloudPayments reaches here as JustType and
            // sends null info.
            PaymentType.Type.ONLINE -> when (mutablePaymentMethod.value) {
                is PaymentMethod.SavedUserCard -> {
                    val userCardId = (mutablePaymentMethod.value as PaymentMethod.SavedUserCard).userCard.id
                    OnlinePaymentInfo(mutablePaymentMethod.value!!.paymentType.payType, userCardId)
                }
                is PaymentMethod.NewUserCard -> {
                    val domainUserCard = userMapper.toDomainPaymentCard((mutablePaymentMethod.value as PaymentMethod.NewUserCard).card)
                    OnlinePaymentInfo(mutablePaymentMethod.value!!.paymentType.payType, domainUserCard)
                }
                else -> null
            }
            PaymentType.Type.TALDAVEL -> OnlinePaymentInfo(mutablePaymentMethod.value!!.paymentType.payType)
            else -> null
        }

        // The request uses the stored orderId, amount and donationType and the selected method's
        // payType. When the result has no paymentUrl, loading is cleared and no action is emitted.
        donateUseCase.execute(object : DisposableSingleObserver<DonationResult>() {
            override fun onSuccess(donationResult: DonationResult) {
                setLoading(false)
                if (!donationResult.data?.paymentUrl.isNullOrEmpty()) {
                    val currentPaymentMethod = mutablePaymentMethod.value
                    // A saved SBP member opens its bank app directly; this needs both qrUrl and
                    // paymentUrl, otherwise nothing is emitted.
                    if (currentPaymentMethod is PaymentMethod.SavedSbpMember) {
                        val qrUrl = donationResult.data?.qrUrl
                        val paymentUrl = donationResult.data?.paymentUrl
                        if (qrUrl != null && paymentUrl != null) {
                            val sbpMember = currentPaymentMethod.sbpMember
                            // The bank app is opened by swapping the QR link's scheme for the app's own scheme
                            val deepUrl = qrUrl.split("?")[0].replace("https", sbpMember.schema)
                            mutablePaymentAction.value = PaymentAction.ShowSbpPayment(paymentUrl,
                                qrUrl, sbpMember.bankName,
                                sbpMember.packageName, deepUrl)
                        }
                    } else {
                        val bankInvoiceId = donationResult.data?.paymentData?.bankInvoiceId
                        // A bank invoice id marks a TaldaVel payment. Without merchant and gateway
                        // on the TALDAVEL method it falls back to the web form. With both, the
                        // dialog needs onlineId, and the "!!" throws if it is absent.
                        if (!bankInvoiceId.isNullOrEmpty()) {
                            // A TALDAVEL type appears only as the JustType built in
                            // buildPaymentMethods, because saved cards and SBP members carry
                            // ONLINE and SBP types.
                            val taldavelPaymentType = mutablePaymentMethods.value?.find {
                                it.paymentType.payType == PaymentType.Type.TALDAVEL
                            }
                            val action = if (
                                taldavelPaymentType?.paymentType?.merchant.isNullOrBlank() ||
                                taldavelPaymentType?.paymentType?.gateway.isNullOrBlank()
                            ) {
                                PaymentAction.ShowTaldaVel(bankInvoiceId, donationResult.data?.paymentUrl!!)
                            } else {
                                val paymentType = taldavelPaymentType!!.paymentType
                                PaymentAction.ShowTaldaVelDialog(
                                    paymentType.merchant.orEmpty(),
                                    paymentType.gateway.orEmpty(),
                                    bankInvoiceId,
                                    donationResult.data?.onlineId!!
                                )
                            }
                            mutablePaymentAction.value = action
                        } else {
                            // Neither SBP nor TaldaVel data applies, so the payment URL is opened
                            // as a plain page.
                            mutablePaymentAction.value = PaymentAction.ShowPayment(donationResult.data?.paymentUrl!!)
                        }
                    }
                }
            }

            // Every failure posts the same generic message; the exception is only logged.
            override fun onError(exception: Throwable) {
                Timber.d(exception)
                postErrorMessage(messageProvider.getMessage(R.string.error_unknown))
            }
        }, DonationUseCase.Params(orderId!!, amount!!, mutablePaymentMethod.value!!.paymentType.payType, onlinePaymentInfo, donationType!!))
    }

    /**
     * Any Int is stored, but hasAmount only accepts positive values, and pay only rejects 0.
     */
    fun setAmount(amount: Int) {
        this.amount = amount
        Timber.i(amount.toString())
    }

    /**
     * Both fields are stored before loading starts, because applyOffer and pay read this state
     * later.
     */
    fun start(orderId: Int, donationType: DonationType) {
        this.orderId = orderId
        this.donationType = donationType

        // Exhaustive over DonationType, so each type always loads exactly one offer list.
        when(donationType) {
            DonationType.TO_FUND -> loadFoundOffers(orderId)
            DonationType.TO_COURIER -> loadCourierOffers(orderId)
        }
    }

    /**
     * The list comes out in a fixed order: one JustType per enabled type, then saved cards, then
     * the cached SBP member. For example, [ONLINE cloud, SBP] with two cards and a cached member
     * gives five methods. The card lookup uses "!!", which relies on userCards being filled only
     * after hasCloudCard found such a type. The method ends by re-running selectDefaultMethod, so
     * every rebuild replaces the current selection.
     */
    fun buildPaymentMethods() {
        val allAvailableMethods: ArrayList<PaymentMethod> = ArrayList(
            paymentTypes.map {
                PaymentMethod.JustType(it)
            }
        )
        userCards?.forEach {
            val paymentType = paymentTypes.find { paymentType ->
                paymentType.payType == PaymentType.Type.ONLINE &&
                        paymentType.gateway == "cloud"
            }!!
            allAvailableMethods.add(
                PaymentMethod.SavedUserCard(it, paymentType)
            )
        }
        // A cached SBP member is offered only if the current offer has an SBP type.
        paymentCache.loadSbpMember()?.let { member ->
            val sbpType = paymentTypes.find { it.payType == PaymentType.Type.SBP }
            sbpType?.let {
                allAvailableMethods.add(
                    PaymentMethod.SavedSbpMember(member, it)
                )
            }
        }
        mutablePaymentMethods.value = allAvailableMethods
        selectDefaultMethod()
    }

    /**
     * One-way requests for the UI to open a payment screen or dialog, posted through paymentAction
     * by pay and its donation callback.
     */
    sealed interface PaymentAction {
        data class ShowPayment(val paymentUrl: String?) : PaymentAction
        data class ShowGooglePayment(var request: String) : PaymentAction
        data class ShowSbpPayment(val paymentUrl: String, val qrUrl: String,
                                  val bankName: String?,
                                  val bankPackage: String?,
                                  val intentUrl: String?) : PaymentAction
        object ShowSbpListDialog : PaymentAction
        data class ShowTaldaVel(val bankInvoiceId: String, val paymentUrl: String) : PaymentAction
        data class ShowTaldaVelDialog(val merchant: String, val gateway: String, val bankInvoiceId: String, val onlineId: String) : PaymentAction
        data class ShowAddNewCard(val merchant: String, val price: Int) : PaymentAction
    }

    companion object {

        /**
         * Pairs a PaymentType with what the user chose for it. Every subclass overrides
         * paymentType, so pay can read payType without knowing which variant it holds.
         */
        sealed class PaymentMethod(open val paymentType: PaymentType) {

            data class JustType(override val paymentType: PaymentType) : PaymentMethod(paymentType)

            data class SavedUserCard(val userCard: User.UserPaymentCard, override val paymentType: PaymentType) : PaymentMethod(paymentType)

            data class NewUserCard(val card: PaymentCardModel, override val paymentType: PaymentType) : PaymentMethod(paymentType)

            data class SavedSbpMember(val sbpMember: SbpMember, override val paymentType: PaymentType) : PaymentMethod(paymentType)

        }

        /**
         * subtitle is null for courier offers, which have no description.
         */
        class Titles(val title: String, val subtitle: String?, val thanks: String)
    }

    /**
     * False for null, zero or negative amounts.
     */
    fun hasAmount(): Boolean {
        return amount?.takeIf { it > 0 } != null
    }

    fun hasPaymentMethod(): Boolean = mutablePaymentMethod.value != null

    /**
     * True when the selection is the UNDEFINED placeholder from selectDefaultMethod, or an
     * UNDEFINED type from the offer.
     */
    fun isPaymentUndefined(): Boolean {
        return mutablePaymentMethod.value?.paymentType?.payType == PaymentType.Type.UNDEFINED
    }

}
