/*
 * Declares the contract for the app's network calls. Each method takes plain values, domain models
 * or request-body objects, and yields an RxJava Single or Completable that carries a data-layer
 * entity, a response wrapper or a bare Boolean, Int or String. The interface holds no state and
 * fixes no call order, so any ordering such as starting a chat before sending to it is left to
 * callers and implementations. A caller receives a result or error only by subscribing to the
 * returned type.
 */
package ru.brarivex.android.data.net

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import ru.brarivex.android.data.entity.BingoTicketEntity
import ru.brarivex.android.data.entity.BonusProgramEntity
import ru.brarivex.android.data.entity.CartDataEntity
import ru.brarivex.android.data.entity.CartEntity
import ru.brarivex.android.data.entity.CartItemEntity
import ru.brarivex.android.data.entity.CourierRouteEntity
import ru.brarivex.android.data.entity.DeliveryDetailsBody
import ru.brarivex.android.data.entity.DonationInfoEntity
import ru.brarivex.android.data.entity.EcoOptionsEntity
import ru.brarivex.android.data.entity.GeoAddressEntity
import ru.brarivex.android.data.entity.InfoPageEntity
import ru.brarivex.android.data.entity.LandingPageEntity
import ru.brarivex.android.data.entity.LotteryTicketEntity
import ru.brarivex.android.data.entity.OrderCreationResultEntity
import ru.brarivex.android.data.entity.OrderEntity
import ru.brarivex.android.data.entity.OsmRouteEntity
import ru.brarivex.android.data.entity.SelectedGiftEntity
import ru.brarivex.android.data.entity.SettingsEntity
import ru.brarivex.android.data.entity.UserEntity
import ru.brarivex.android.data.entity.banner.BannersEntity
import ru.brarivex.android.data.entity.catalog.CatalogEntity
import ru.brarivex.android.data.entity.catalog.CatalogItemEntity
import ru.brarivex.android.data.entity.chat.ChatInfoEntity
import ru.brarivex.android.data.entity.tips.TipsReceiptEntity
import ru.brarivex.android.data.entity.tips.TipsResultEntity
import ru.brarivex.android.data.entity.user.AuthSocketInfoEntity
import ru.brarivex.android.data.net.requestbody.AddToCartBody
import ru.brarivex.android.data.net.requestbody.DonateOrderBody
import ru.brarivex.android.data.net.requestbody.OrderTypeBody
import ru.brarivex.android.data.net.requestbody.SetPaymentTypeBody
import ru.brarivex.android.data.net.requestbody.chat.ChatEntity
import ru.brarivex.android.data.net.response.AdditionalSalesResponse
import ru.brarivex.android.data.net.response.AppEvaluationResponse
import ru.brarivex.android.data.net.response.AuthResponse
import ru.brarivex.android.data.net.response.CancelOrderActionResponse
import ru.brarivex.android.data.net.response.CancelOrderReasonsResponse
import ru.brarivex.android.data.net.response.ChatSendMessageResponse
import ru.brarivex.android.data.net.response.CourierTipsOffersResponse
import ru.brarivex.android.data.net.response.FoundDonationsOfferResponse
import ru.brarivex.android.data.net.response.GetCitiesResponse
import ru.brarivex.android.data.net.response.GetCoordinatesResponse
import ru.brarivex.android.data.net.response.GetMessagesResponse
import ru.brarivex.android.data.net.response.GetOrdersResponse
import ru.brarivex.android.data.net.response.RepeatOrderEntityResponse
import ru.brarivex.android.data.net.response.SendDonationResponse
import ru.brarivex.android.data.net.response.SendScorePhotosResponse
import ru.brarivex.android.data.net.response.SuccessResponseImpl
import ru.brarivex.android.data.net.response.UserCardsResponse
import ru.brarivex.android.data.net.response.UserStatusResponse
import ru.brarivex.android.data.net.response.UserYearReviewEntity
import ru.brarivex.android.domain.model.AvailableLoginData
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.PaymentCard
import ru.brarivex.android.domain.model.RatingProduct
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo

/**
 * Every call returns an RxJava Single or Completable typed with what RestApiImpl emits.
 */
interface RestApi {

    /**
     * Takes an Int amount and resolves to a CartEntity, the same result type most cart-changing
     * calls here share, so callers can handle them alike.
     */
    fun withdrawBonuses(amount: Int): Single<CartEntity>

    fun applyPromoCode(code: String): Single<CartEntity>

    fun sendEntities(entities: List<SelectedGiftEntity>): Single<CartEntity>

    fun getOrderDetails(cityId: Int): Single<CartEntity>

    fun rateOrder(rating: Int, name: String, text: String): Single<SuccessResponseImpl>

    fun deleteFavorites(ids: List<Int>): Single<CartEntity>

    fun updateUser(user: User): Single<AuthResponse>

    /**
     * The time is a nullable Long here, while getTimeSlots takes a nullable Date, so callers must
     * convert to the type each method expects.
     */
    fun getSlotsByTime(time: Long?): Single<CourierRouteEntity>

    fun getChat(): Single<ChatEntity>

    /**
     * Of the five parameters only type is non-null, so comment, change, online payment info and
     * email may each be omitted by passing null.
     */
    fun placeOrder(comment: String?, type: String, change: Int?, onlinePaymentInfo: OnlinePaymentInfo?, email: String?): Single<OrderCreationResultEntity>

    fun registerPushToken(pushToken: String): Single<Boolean>

    fun setEcoOptions(ecoOptions: List<String>): Single<CartEntity>

    fun setOrderDepartment(orderId: Int?, departmentId: Int?): Single<FoundDonationsOfferResponse>

    fun setUpdateRequired(needUpdate: Boolean?): Single<CartEntity>

    fun searchProducts(search: String, limit: Int): Single<CatalogEntity>

    fun getStreets(cityId: Int, sub: String?, word: String): Single<List<GeoAddressEntity>>

    /**
     * Emits a bare Int rather than a response object, so callers get no other fields from this
     * call.
     */
    fun requestVerificationCode(phone: String, verifyType: String): Single<Int>

    fun selectGift(entity: SelectedGiftEntity): Single<CartEntity>

    fun getProductDetails(id: Int, showComponents: Boolean): Single<OrderEntity>

    fun getCartSummary(): Single<UserEntity>

    fun getCategories(): Single<BannersEntity>

    fun getAddressSuggestions(cityId: Int, sub: String?, address: String): Single<GetCoordinatesResponse>

    /**
     * The isReplace flag travels with the item list, so the one method serves both calls; an empty
     * list is allowed by the type.
     */
    fun replaceCartItems(items: List<AddToCartBody>, isReplace: Boolean): Single<CartEntity>

    fun sendChatMessage(message: String, info: ChatInfoEntity, creationTime: Date): Single<ChatSendMessageResponse>

    fun getOnlineOrderStatus(onlineId: String?): Single<OrderEntity>

    fun addToCart(body: AddToCartBody): Single<CartEntity>

    fun removeCartItem(itemId: Int): Single<CatalogItemEntity>

    fun deleteAddress(addressId: Int): Single<Boolean>

    fun additionalSales(): Single<AdditionalSalesResponse>

    fun availableCards(): Single<UserCardsResponse>

    fun deleteCard(cardId: Int): Single<Boolean>

    /**
     * Completable emits no value, only completion or an error, so callers of this, setChatFinished
     * and deleteUser learn nothing beyond success.
     */
    fun sendChatVote(vote: Int, info: ChatInfoEntity): Completable

    fun bingoTickets(): Single<List<BingoTicketEntity>>

    fun bonusProgram(): Single<BonusProgramEntity>

    fun activateCard(cardId: Int): Single<Boolean>

    /**
     * Resolves to a raw String, so any structure in the favorites data must be parsed by the
     * caller.
     */
    fun getFavorites(): Single<String>

    fun chatStart(): Single<ChatEntity>

    fun cities(): Single<GetCitiesResponse>

    fun cancelOrder(orderId: Int, cancelReasonId: Int?, userComment: String?): Single<CancelOrderActionResponse>

    fun setChatFinished(isFinished: Boolean, info: ChatInfoEntity): Completable

    fun deleteUser(): Completable

    fun spendBonuses(bonuses: Int): Single<CartEntity>

    /**
     * Each ByteArray in the list is one attachment's raw content, sent with the chat info and a
     * creation time like sendChatMessage.
     */
    fun sendChatAttachments(data: List<ByteArray>, info: ChatInfoEntity, creationTime: Date): Single<ChatSendMessageResponse>

    fun editOrder(id: Int): Single<List<CartEntity.AdditionalProductsEntity>>

    fun submitOrderScore(id: Int, map: List<RatingProduct>, score: Order.OrderScore?): Single<OrderEntity>

    /**
     * Because the argument is a Map, each Int key appears once, so a duplicate key cannot be sent;
     * a repeated put keeps only the last value.
     */
    fun updateCartItems(items: Map<Int, Int>): Single<CartEntity>

    /**
     * Both code and socketCode are nullable, so a caller may supply either one, both or neither.
     */
    fun confirmPhone(phone: String, code: String?, socketCode: String?): Single<AuthResponse>

    fun setOrderType(body: OrderTypeBody): Single<CartEntity>

    fun getAvailableLoginTypes(): Single<AvailableLoginData>

    fun getDonationInfo(): Single<DonationInfoEntity>

    fun getEcoOptions(): Single<EcoOptionsEntity>

    fun getLandingPage(url: String?, cityId: Int?, previewId: Int?): Single<LandingPageEntity>

    fun getOsmRoute(url: String?): Single<List<OsmRouteEntity>>

    fun getTipsReceipt(orderId: Int): Single<TipsReceiptEntity>

    fun getUserAddresses(cityId: Int?, limit: Int?): Single<List<GeoAddressEntity>>

    fun getUserStatus(phone: String?): Single<UserStatusResponse>

    fun applyCompensations(compensations: List<Int>): Single<CartEntity>

    fun getBonusHistory(): Single<CancelOrderReasonsResponse>

    fun registerUser(user: User): Single<AuthResponse>

    /**
     * Combines a donation type, target order, Int amount and a payment-type body in one request,
     * returning a SendDonationResponse.
     */
    fun makeDonation(donationType: DonateOrderBody.DonationType, orderId: Int, amount: Int, paymentTypeBody: SetPaymentTypeBody): Single<SendDonationResponse>

    fun infoPage(id: Int): Single<InfoPageEntity>

    fun addProductWithModifiers(productId: Int, modifiers: List<CartItemEntity.ModifierEntity>, comments: List<Int>): Single<CartEntity>

    /**
     * Paging uses count and offset, as getMessages does; for example count 20 with offset 40 names
     * the third page of twenty.
     */
    fun getPagedOrders(count: Int, offset: Int): Single<GetOrdersResponse>

    fun applyOffer(orderId: Int, offerId: Int, values: List<String>): Single<Boolean>

    fun getOrderHistory(): Single<CatalogEntity>

    /**
     * The order id is a nullable String here, unlike the Int order ids elsewhere, and owner and
     * checkStop are nullable Strings too.
     */
    fun repeatOrder(replaceCart: Boolean, orderId: String?, owner: String?, checkStop: String?): Single<RepeatOrderEntityResponse>

    fun loadSettings(): Single<SettingsEntity>

    fun lotteryTickets(): Single<List<LotteryTicketEntity>>

    /**
     * Both token and paymentCard are nullable, so one payment call covers a tokenised payment and
     * a saved card.
     */
    fun payOrderByCard(orderId: Int, amount: Int, token: String?, paymentCard: PaymentCard?): Single<TipsResultEntity>

    /**
     * Like updateCartItems, the Map allows one Int value per product key; the result is only a
     * Boolean.
     */
    fun addAdditionalProducts(id: Int, additionalProducts: Map<Int, Int>): Single<Boolean>

    fun getOrderStatus(orderId: Int): Single<CourierTipsOffersResponse>

    fun saveDeliveryAddress(address: GeoAddress): Single<Boolean>

    /**
     * The comment and order id are nullable, so a rating can be sent with the Int rate alone.
     */
    fun rateDelivery(rate: Int, userComment: String?, orderId: Int?): Single<AppEvaluationResponse>

    fun removeFavorite(id: Int): Single<CartEntity>

    fun registerSocket(phone: String): Single<AuthSocketInfoEntity>

    fun setGiftActive(id: Int, isActive: Boolean): Single<CartEntity>

    fun setDeliveryDetails(body: DeliveryDetailsBody): Single<CartEntity>

    fun getOrders(): Single<CartEntity>

    /**
     * Coordinates are raw Doubles for latitude and longitude, paired with a non-null city id, and
     * the result is a single GeoAddressEntity.
     */
    fun findNearestAddress(cityId: Int, lat: Double, lng: Double): Single<GeoAddressEntity>

    /**
     * Sends one raw ByteArray image and returns a SendScorePhotosResponse.
     */
    fun uploadAvatar(photo: ByteArray): Single<SendScorePhotosResponse>

    /**
     * Shares the count and offset paging scheme of getPagedOrders.
     */
    fun getMessages(count: Int, offset: Int): Single<GetMessagesResponse>

    fun getProductCategories(): Single<CartDataEntity>

    /**
     * Takes a nullable Date, unlike getSlotsByTime's Long, and resolves to a CartEntity.
     */
    fun getTimeSlots(time: Date?): Single<CartEntity>

    fun yearReview(): Single<UserYearReviewEntity>

    /**
     * Takes only an Int id, while getProductDetails also takes a showComponents flag; both resolve
     * to an OrderEntity.
     */
    fun getProductById(id: Int): Single<OrderEntity>
}
