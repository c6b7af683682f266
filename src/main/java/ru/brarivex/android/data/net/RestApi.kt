package ru.brarivex.android.data.net

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

import ru.brarivex.android.data.entity.DeliveryDetailsBody
import ru.brarivex.android.data.entity.SelectedGiftEntity
import ru.brarivex.android.data.entity.chat.ChatInfoEntity
import ru.brarivex.android.data.net.requestbody.AddToCartBody
import ru.brarivex.android.data.net.requestbody.DonateOrderBody
import ru.brarivex.android.data.net.requestbody.OrderTypeBody
import ru.brarivex.android.data.net.requestbody.SetPaymentTypeBody
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.PaymentCard
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo

/**
 * Every call returns an RxJava Single or Completable. Single<*> is a star projection, so the
 * emitted value reaches callers typed as Any? and has to be cast to the expected type; a wrong
 * cast fails only at run time, never at compile time.
 */
interface RestApi {

    fun bingoTickets(): Single<*>

    fun availableCards(): Single<*>

    fun cities( ): Single<*>

    fun getUserStatus(
            phone: String
    ): Single<*>


    fun getBonusHistory( ): Single<*>

    fun bonusProgram( ): Single<*>

    fun activateCard(
            cardId: Int
    ): Single<*>

    fun deleteCard(
            cardId: Int
    ): Single<*>

    fun getFavorites(): Single<*>

    /**
     * ids is a star-projected List<*>, so the compiler accepts a list with any element type. The
     * same holds for the other List<*> and Map<*, *> parameters, and nothing in this interface
     * checks their contents.
     */
    fun deleteFavorites(
            ids: List<*>
    ): Single<*>

    fun removeFavorite(
            itemId: Int
    ): Single<*>

    fun getPagedOrders(
            count: Int,
            offset:  Int
    ): Single<*>

    fun getNotifications(
            count: Int,
            offset:  Int
    ): Single<*>

    fun submitOrderScore(
            id: Int,
            map: List<*>,
            score: Order.OrderScore
    ): Single<*>

    fun getTipsReceipt(orderId: Int): Single<*>

    fun setOrderType(
            body: OrderTypeBody
    ): Single<*>

    fun additionalSales( ): Single<*>

    fun getOrderStatus(
            id:  Int
    ): Single<*>

    fun registerSocket(
            phone: String
    ): Single<*>

    fun applyCompensations(compensations: List<*>): Single<*>

    fun getCartSummary( ): Single<*>

    /**
     * onlineId is nullable, so null is a legal argument here. The same is true of the other
     * nullable parameters below, such as cancelReasonId, cityId, limit and time.
     */
    fun getOnlineOrderStatus(
            onlineId: String?
    ): Single<*>

    fun cancelOrder(
        orderId: Int,
        cancelReasonId:  Int?,
        userComment: String
    ): Single<*>

    fun getProductCategories(): Single<*>

    fun getProductById(
            id: Int
    ): Single<*>

    fun repeatOrder(
            replaceCart: Boolean,
            orderId: String,
            owner:  String,
            checkStop:  String
    ): Single<*>

    fun registerPushToken(
            pushToken: String
    ): Single<*>


    fun getTimeSlots(time: Date): Single<*>

    fun replaceCartItems(
        items: List<*>,
        isReplace: Boolean
    ): Single<*>

    fun getCategories(): Single<*>

    fun saveDeliveryAddress(address: GeoAddress): Single<*>

    fun searchProducts(
            search: String,
            limit:  Int
    ): Single<*>

    fun sendChatAttachments(
            data: List<*>,
            info: ChatInfoEntity,
            creationTime: Date
    ): Single<*>

    fun sendChatMessage(
        message: String,
        info: ChatInfoEntity,
        creationTime: Date
    ): Single<*>

    /**
     * Completable carries no value, only success or an error, so there is nothing to cast. The
     * same holds for sendChatVote and deleteUser.
     */
    fun setChatFinished(
        isFinished: Boolean,
        info: ChatInfoEntity
    ): Completable

    fun sendChatVote(
        vote: Int,
        info: ChatInfoEntity
    ): Completable

    fun chatStart(): Single<*>

    fun getDonationInfo(): Single<*>

    fun makeDonation(
            donationType: DonateOrderBody.DonationType,
            orderId: Int,
            amount:Int,
            paymentTypeBody: SetPaymentTypeBody): Single<*>

    fun findNearestAddress(
            cityId:Int,
            lat: Double,
            lng: Double
    ): Single<*>

    fun applyPromoCode(
            code: String
    ): Single<*>

    fun getAddressSuggestions(
            cityId: Int,
            sub: String,
            address: String
    ): Single<*>

    fun deleteUser( ): Completable

    fun getStreets(
            cityId: Int,
            sub: String,
            word: String
    ): Single<*>

    fun confirmPhone(
        phone: String,
        code: String,
        socketCode: String
    ): Single<*>

    fun spendBonuses(
            amount: Int
    ): Single<*>

    fun infoPage( id: Int): Single<*>

    fun getOrderHistory( ): Single<*>

    fun getOrderDetails(
            orderId: Int
    ): Single<*>

    fun getEcoOptions():  Single<*>

    fun setEcoOptions( ecoOptions: List<*> ):  Single<*>

    fun requestVerificationCode(
            phone: String,
            verifyType: String
    ): Single<*>

    fun updateUser(
            user: User
    ): Single<*>

    fun setAddressActive(
            id:Int,
            isActive: Boolean
    ): Single<*>

    fun getUserAddresses(
        cityId: Int?,
        limit: Int?
    ): Single<*>

    fun setDeliveryDetails(
            body: DeliveryDetailsBody
    ): Single<*>

    fun getCart( ): Single<*>

    fun setOrderDepartment(
            orderId: Int?,
            departmentId:Int?
    ): Single<*>

    fun addProductWithModifiers(
            body: AddToCartBody
    ): Single<*>

    fun removeCartItem(
            id:  Int
    ): Single<*>

    fun loadSettings(): Single<*>


    fun getProductDetails(
            id: Int,
            showComponents: Boolean
    ): Single<*>


    fun updateCartItems(
            items: Map<*, *>
    ): Single<*>

    fun lotteryTickets( ): Single<*>

    fun payOrderByCard(
            orderId: Int,
            amount:  Int,
            token: String,
            paymentCard: PaymentCard
    ): Single<*>

    fun placeOrder(
            comment: String,
            type: String,
            change: Int?,
            onlinePaymentInfo: OnlinePaymentInfo,
            email: String
    ): Single<*>

    fun getAvailableLoginTypes(): Single<*>


    fun rateDelivery(
        rate: Int,
        userComment:  String,
        orderId: Int?
    ): Single<*>

    fun getOsmRoute(
            url: String
    ): Single<*>

    fun yearReview(): Single<*>

    fun setUpdateRequired(needUpdate: Boolean?): Single<*>

    fun applyOffer(
            orderId: Int,
            offerId: Int,
            values: List<*>
    ): Single<*>

    fun getAddressPoints(): Single<*>

    fun selectGift(entity: SelectedGiftEntity): Single<*>

    fun sendEntities(entities: List<*>): Single<*>

    fun sendFeedback(
            rating: Int,
            name: String,
            text: String
    ): Single<*>

    fun getDeliveryTimes(time: Long?): Single<*>

    fun deleteAddress(addressId: Int): Single<*>

    fun applyBonuses(bonuses: Int): Single<*>

    fun editOrder(id: Int): Single<*>

    fun getLandingPage(
            url: String,
            cityId: Int?,
            previewId: Int?
    ): Single<*>

    fun registerUser(user: User): Single<*>

    fun addProductToCart(
            productId: Int,
            modifiers: List<*>,
            comments: List<*>
    ): Single<*>

    fun setAdditionalProducts(
            id: Int,
            additionalProducts: Map<*, *>
    ): Single<*>

    fun uploadPhoto(photo: ByteArray): Single<*>
}
