/*
 * Declares the app's HTTP API as a Retrofit service interface that turns each method call into one
 * request against the base URL of the Retrofit instance that builds it. Annotations on each
 * parameter decide where its value goes: the Shared-Cart header, a query parameter, a path
 * segment, a converted request body, or a multipart part. Every method returns an RxJava Single
 * that emits one parsed response or an error. Most cart-editing calls take the same optional cart
 * token as a header, while profile, order, geo, info and chat calls carry only their own
 * arguments.
 */
package ru.brarivex.android.data.net

import io.reactivex.Single
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import ru.brarivex.android.data.entity.BonusProgramEntity
import ru.brarivex.android.data.entity.CartDataEntity
import ru.brarivex.android.data.entity.CartEntity
import ru.brarivex.android.data.entity.DeliveryDetailsBody
import ru.brarivex.android.data.entity.DonationInfoEntity
import ru.brarivex.android.data.entity.EcoOptionsEntity
import ru.brarivex.android.data.entity.GeoAddressEntity
import ru.brarivex.android.data.entity.InfoPageEntity
import ru.brarivex.android.data.entity.LandingPageEntity
import ru.brarivex.android.data.entity.OrderCreationResultEntity
import ru.brarivex.android.data.entity.OrderEntity
import ru.brarivex.android.data.entity.SelectedGiftEntity
import ru.brarivex.android.data.entity.SettingsEntity
import ru.brarivex.android.data.entity.UserEntity
import ru.brarivex.android.data.entity.banner.BannersEntity
import ru.brarivex.android.data.entity.catalog.CatalogEntity
import ru.brarivex.android.data.entity.catalog.CatalogItemEntity
import ru.brarivex.android.data.entity.tips.TipsReceiptEntity
import ru.brarivex.android.data.entity.tips.TipsResultEntity
import ru.brarivex.android.data.net.requestbody.AddAdditionalProductsBody
import ru.brarivex.android.data.net.requestbody.AddPromoEventsBody
import ru.brarivex.android.data.net.requestbody.AddPromocodeBody
import ru.brarivex.android.data.net.requestbody.AddToCartBody
import ru.brarivex.android.data.net.requestbody.AddToCartMultipleBody
import ru.brarivex.android.data.net.requestbody.ApplyCompensationsBody
import ru.brarivex.android.data.net.requestbody.CancelOrderBody
import ru.brarivex.android.data.net.requestbody.CheckSmsBody
import ru.brarivex.android.data.net.requestbody.CreateBonusCardBody
import ru.brarivex.android.data.net.requestbody.DeleteAddressBody
import ru.brarivex.android.data.net.requestbody.DonateOrderBody
import ru.brarivex.android.data.net.requestbody.EditUserAddressBody
import ru.brarivex.android.data.net.requestbody.FeedbackBody
import ru.brarivex.android.data.net.requestbody.GetAddressBody
import ru.brarivex.android.data.net.requestbody.GetSuggestionsBody
import ru.brarivex.android.data.net.requestbody.IngredientChangeApprovalBody
import ru.brarivex.android.data.net.requestbody.OrderIdBody
import ru.brarivex.android.data.net.requestbody.OrderTypeBody
import ru.brarivex.android.data.net.requestbody.PayByBonusesBody
import ru.brarivex.android.data.net.requestbody.PushTokenBody
import ru.brarivex.android.data.net.requestbody.RepeatOrderBody
import ru.brarivex.android.data.net.requestbody.SaveBetBody
import ru.brarivex.android.data.net.requestbody.SelectCityBody
import ru.brarivex.android.data.net.requestbody.SendAppEvaluationBody
import ru.brarivex.android.data.net.requestbody.SendDonationBody
import ru.brarivex.android.data.net.requestbody.SendKitchenCommentsBody
import ru.brarivex.android.data.net.requestbody.SendRatingBody
import ru.brarivex.android.data.net.requestbody.SendReceivedPushNotificationBody
import ru.brarivex.android.data.net.requestbody.SendSmsBody
import ru.brarivex.android.data.net.requestbody.SendTipsBody
import ru.brarivex.android.data.net.requestbody.SetCreateOrderBody
import ru.brarivex.android.data.net.requestbody.SetEcoOptionsBody
import ru.brarivex.android.data.net.requestbody.SetPaymentTypeBody
import ru.brarivex.android.data.net.requestbody.SetTimeBody
import ru.brarivex.android.data.net.requestbody.UpdatePromoEventBody
import ru.brarivex.android.data.net.requestbody.UpdateUserEntity
import ru.brarivex.android.data.net.requestbody.UserCardIdBody
import ru.brarivex.android.data.net.requestbody.chat.ChatFinishBody
import ru.brarivex.android.data.net.requestbody.chat.ChatSendMessageBody
import ru.brarivex.android.data.net.requestbody.chat.ChatVoteBody
import ru.brarivex.android.data.net.response.AdditionalSalesResponse
import ru.brarivex.android.data.net.response.AppEvaluationResponse
import ru.brarivex.android.data.net.response.AuthResponse
import ru.brarivex.android.data.net.response.BingoTicketsResponse
import ru.brarivex.android.data.net.response.CancelOrderActionResponse
import ru.brarivex.android.data.net.response.CancelOrderReasonsResponse
import ru.brarivex.android.data.net.response.CartShareResponse
import ru.brarivex.android.data.net.response.ChangeCartResponseImpl
import ru.brarivex.android.data.net.response.ChatSendMessageResponse
import ru.brarivex.android.data.net.response.ChatStartResponse
import ru.brarivex.android.data.net.response.CourierRouteResponse
import ru.brarivex.android.data.net.response.CourierTipsOffersResponse
import ru.brarivex.android.data.net.response.EditOrderResponse
import ru.brarivex.android.data.net.response.FoundDonationsOfferResponse
import ru.brarivex.android.data.net.response.GetAvailableLoginTypesResponse
import ru.brarivex.android.data.net.response.GetCitiesResponse
import ru.brarivex.android.data.net.response.GetCoordinatesResponse
import ru.brarivex.android.data.net.response.GetMessagesResponse
import ru.brarivex.android.data.net.response.GetOrderResponse
import ru.brarivex.android.data.net.response.GetOrdersResponse
import ru.brarivex.android.data.net.response.GetSuggestionsResponse
import ru.brarivex.android.data.net.response.LotteryTicketsResponse
import ru.brarivex.android.data.net.response.OsmRoutesResponse
import ru.brarivex.android.data.net.response.RegisterSocketResponse
import ru.brarivex.android.data.net.response.RepeatOrderEntityResponse
import ru.brarivex.android.data.net.response.SaveOrderResponse
import ru.brarivex.android.data.net.response.ScoreOrderResponse
import ru.brarivex.android.data.net.response.SendDonationResponse
import ru.brarivex.android.data.net.response.SendScorePhotosResponse
import ru.brarivex.android.data.net.response.SuccessResponseImpl
import ru.brarivex.android.data.net.response.SuccessResponseWithTimeout
import ru.brarivex.android.data.net.response.UserAddressesResponse
import ru.brarivex.android.data.net.response.UserCardsResponse
import ru.brarivex.android.data.net.response.UserStatusResponse
import ru.brarivex.android.data.net.response.UserYearReviewResponse
import ru.brarivex.android.data.net.response.WalletCardResponse
import ru.brarivex.android.data.net.response.WebSocketResponse

/**
 * Retrofit supplies the implementation at runtime, so methods have no bodies. Each returned Single
 * is cold: the request is sent only on subscription, and subscribing again sends it again.
 */
interface ApiMethods {

    @GET("info/settings")
    fun loadSettings(): Single<SettingsEntity>

    /**
     * Shares its body type with getCoordinates below; only the path and the parsed response type
     * differ, so one built body can feed either call.
     */
    @POST("geo/suggest")
    fun getSuggestions(@Body body: GetSuggestionsBody?): Single<GetSuggestionsResponse>

    @POST("geo/coordinates")
    fun getCoordinates(@Body body: GetSuggestionsBody?): Single<GetCoordinatesResponse>

    /**
     * Returns the same AuthResponse as login, updateProfile and addBonusCard; sendSmsCode posts to
     * user/register, and this posts to user/registerCheck.
     */
    @POST("user/registerCheck")
    fun checkSmsCode(@Body body: CheckSmsBody): Single<AuthResponse>

    /**
     * Takes a raw OkHttp RequestBody, so no converter runs: the caller chooses the content type
     * and encodes the payload itself.
     */
    @POST("user/login")
    fun login(@Body body: RequestBody): Single<AuthResponse>

    /**
     * A POST without a body; the phone goes in the query string, and its non-null type means the
     * parameter is always present.
     */
    @POST("user/clientAuthSocket")
    fun registerSocket(@Query("phone") phone: String): Single<RegisterSocketResponse>

    @POST("user/removeProfile")
    fun deleteUser(): Single<SuccessResponseImpl>

    /**
     * Shares the user/profile path with getProfile: POST sends changes and parses an AuthResponse,
     * while GET parses a UserEntity.
     */
    @POST("user/profile")
    fun updateProfile(@Body entity: UpdateUserEntity): Single<AuthResponse>

    @GET("user/profile")
    fun getProfile(): Single<UserEntity>

    /**
     * Wrapping in Response<Void> means a non-2xx status still emits a Response instead of failing
     * the Single, so callers must check isSuccessful; only network or conversion failures reach
     * onError.
     */
    @POST("user/push")
    fun sendPushToken(@Body body: PushTokenBody?): Single<Response<Void>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null phone produces a plain
     * user/status request.
     */
    @GET("user/status")
    fun getUserStatus(@Query("phone") phone: String?): Single<UserStatusResponse>

    @POST("user/register")
    fun sendSmsCode(@Body body: SendSmsBody): Single<SuccessResponseWithTimeout>

    @GET("cart/sharedWebsocket")
    fun webSocketInfo(): Single<WebSocketResponse>

    //CART
    @GET("cart/getCartStartupData")
    fun getCartData(): Single<CartDataEntity>

    /**
     * A null cityId leaves out city_id. ignoreStopList fills the ignore_schedule key, and its
     * Kotlin default makes Kotlin callers that skip it send ignore_schedule=true, while passing
     * null explicitly drops the key. Java callers get no defaults and must pass every argument.
     */
    @GET("menu/catalog")
    fun getCatalog(
        @Query("city_id") cityId: Int?,
        @Query("screen_width") screenWidth: Int,
        @Query("flatten_categories") flattenCategories: Int,
        @Query("ignore_schedule") ignoreStopList: Boolean? = true
    ): Single<CatalogEntity>

    /**
     * A null cartToken makes Retrofit leave out the Shared-Cart header entirely; the same holds
     * for every method below that takes it.
     */
    @POST("cart/product")
    fun addItemToCart(
        @Header("Shared-Cart") cartToken: String?,
        @Body body: AddToCartBody
    ): Single<ChangeCartResponseImpl>

    /**
     * Uses the same body type as saveOrder, but posts to the cart path and carries the Shared-Cart
     * header.
     */
    @POST("cart/additionalProducts")
    fun addAdditionalItemsMultiple(
        @Header("Shared-Cart") cartToken: String?,
        @Body body: AddAdditionalProductsBody
    ): Single<ChangeCartResponseImpl>

    @POST("cart/products")
    fun addItemsMultiple(
        @Header("Shared-Cart") cartToken: String?,
        @Body body: AddToCartMultipleBody
    ): Single<ChangeCartResponseImpl>

    @POST("cart/promocode")
    fun addPromocode(
        @Header("Shared-Cart") cartToken: String?,
        @Body body: AddPromocodeBody?
    ): Single<ChangeCartResponseImpl>

    @POST("cart/promoevents")
    fun addPromoEvents(
        @Header("Shared-Cart") cartToken: String?,
        @Body body: AddPromoEventsBody?
    ): Single<ChangeCartResponseImpl>

    /**
     * Unlike most cart calls, the result is parsed as OrderCreationResultEntity, not as a
     * ChangeCartResponseImpl.
     */
    @POST("cart/send")
    fun createOrder(
        @Header("Shared-Cart") cartToken: String?,
        @Body body: SetCreateOrderBody?
    ): Single<OrderCreationResultEntity>

    @POST("cart/compensations")
    fun applyCompensations(
        @Header("Shared-Cart") cartToken: String?,
        @Body body: ApplyCompensationsBody
    ): Single<ChangeCartResponseImpl>

    /**
     * The request carries only the optional Shared-Cart header and has no body.
     */
    @DELETE("cart")
    fun deleteCart(@Header("Shared-Cart") cartToken: String?): Single<ChangeCartResponseImpl>

    /**
     * Takes no cart token, so this request never carries a Shared-Cart header; setEcoOptions does
     * the same.
     */
    @POST("cart/deliveryInfo")
    fun setDeliveryDetails(@Body body: DeliveryDetailsBody?): Single<ChangeCartResponseImpl>


    @POST("cart/shareRevoke")
    fun revokeCartShare(): Single<SuccessResponseImpl> //отключить общее использование корзины

    @POST("cart/unlockOnline")
    fun unlockCartShare(): Single<SuccessResponseImpl> //разблокировать общее использование корзины

    /**
     * Marked deprecated, so Kotlin call sites get a compiler warning, but the call is still fully
     * routed to cart/donate.
     */
    @Deprecated("")
    @POST("cart/donate")
    fun donate(
        @Header("Shared-Cart") cartToken: String?,
        @Body body: SendDonationBody
    ): Single<ChangeCartResponseImpl>

    /**
     * Combines the optional header, a screen_width query value and a JSON body in one request.
     */
    @POST("cart/delivery")
    fun setOrderType(
        @Header("Shared-Cart") cartToken: String?,
        @Query("screen_width") screenWidth: Int,
        @Body body: OrderTypeBody?
    ): Single<ChangeCartResponseImpl>

    @POST("cart/city")
    fun selectCity(
        @Header("Shared-Cart") cartToken: String?,
        @Body body: SelectCityBody?
    ): Single<ChangeCartResponseImpl>

    @POST("cart/deliveryTime")
    fun setCartTime(
        @Header("Shared-Cart") cartToken: String?,
        @Body body: SetTimeBody?
    ): Single<ChangeCartResponseImpl>

    /**
     * Posts a single SelectedGiftEntity; selectGifts posts a list to cart/giftsAll instead.
     */
    @POST("cart/gift")
    fun selectGift(
        @Header("Shared-Cart") cartToken: String?,
        @Body item: SelectedGiftEntity
    ): Single<ChangeCartResponseImpl>

    @POST("cart/giftsAll")
    @JvmSuppressWildcards
    fun selectGifts(
        @Header("Shared-Cart") cartToken: String?,
        @Body items: List<SelectedGiftEntity>
    ): Single<ChangeCartResponseImpl>

    @POST("cart/payment")
    fun setPaymentType(
        @Header("Shared-Cart") cartToken: String?,
        @Body body: SetPaymentTypeBody?
    ): Single<ChangeCartResponseImpl>

    @POST("cart/eco")
    fun setEcoOptions(@Body body: SetEcoOptionsBody): Single<ChangeCartResponseImpl>

    @POST("cart/sendKitchenComments")
    fun sendKitchenComments(
        @Header("Shared-Cart") cartToken: String?,
        @Body body: SendKitchenCommentsBody?
    ): Single<ChangeCartResponseImpl>

    @POST("cart/ingredientChangeApproval")
    fun setIngredientChangeApproval(
        @Header("Shared-Cart") cartToken: String?,
        @Body body: IngredientChangeApprovalBody?
    ): Single<ChangeCartResponseImpl>

    /**
     * Parses a RepeatOrderEntityResponse, not the usual cart-change response.
     */
    @POST("cart/repeatLastOrder")
    fun repeatOrder(
        @Header("Shared-Cart") cartToken: String?,
        @Body body: RepeatOrderBody
    ): Single<RepeatOrderEntityResponse>

    @POST("cart/paidByBonus")
    fun payByBonuses(
        @Header("Shared-Cart") cartToken: String?,
        @Body body: PayByBonusesBody?
    ): Single<ChangeCartResponseImpl>

    @POST("cart/togglePromoevent")
    fun updatePromoEventState(
        @Header("Shared-Cart") cartToken: String?,
        @Body body: UpdatePromoEventBody
    ): Single<ChangeCartResponseImpl>

    /**
     * Retrofit URL-encodes query; limit caps the result count sent to the server, and the result
     * reuses the CatalogEntity type of getCatalog.
     */
    @GET("menu/search")
    fun searchCatalogItems(
        @Query("query") query: String,
        @Query("limit") limit: Int,
        @Query("screen_width") screenWidth: Int
    ): Single<CatalogEntity>

    /**
     * itemId fills the {id} segment through its string form, for example 42 gives menu/product/42.
     * If isAttractiveOffer is omitted in Kotlin, is_attractive_offer=1 is sent.
     */
    @GET("menu/product/{id}")
    fun getCatalogItem(
        @Path("id") itemId: Int,
        @Query("city_id") cityId: Int,
        @Query("screen_width") screenWidth: Int,
        @Query("is_attractive_offer") isAttractiveOffer: Int = 1,
    ): Single<CatalogItemEntity>

    /**
     * A null needUpdate leaves out need_update, so the request then carries only the optional
     * header.
     */
    @GET("cart")
    fun getCartEntity(@Header("Shared-Cart") cartToken: String?, @Query("need_update") needUpdate: Boolean?): Single<CartEntity>

    //MESSAGIS
    @GET("user/getMessages")
    fun getMessages(
        @Query("max_records") count: Int?,
        @Query("offset") offset: Int?,
    ): Single<GetMessagesResponse>

    /**
     * setDeleteCard and setDefaultCard post the same UserCardIdBody and differ only in the path.
     */
    @POST("user/deleteCardToken")
    fun setDeleteCard(@Body body: UserCardIdBody): Single<SuccessResponseImpl>

    @POST("user/setDefaultCardId")
    fun setDefaultCard(@Body body: UserCardIdBody): Single<SuccessResponseImpl>

    @GET("user/getAvailableRegisterTypes")
    fun getAvailableLoginTypes(): Single<GetAvailableLoginTypesResponse>

    //ORDERS
    @GET("orders/list")
    fun getOrders(
        @Query("max_records") count: Int?,
        @Query("offset") offset: Int?,
        @Query("with_cancelled") withCancelled: Boolean? = true,
        @Query("detailed") needProducts: Boolean? = true,
    ): Single<GetOrdersResponse>

    @POST("cart/share")
    fun cartShare(): Single<CartShareResponse>

    /**
     * The fixed displayWorkTime=true query is part of the relative path, so every request includes
     * it without a parameter.
     */
    @GET("cities/list?displayWorkTime=true")
    fun cities(): Single<GetCitiesResponse>

    /**
     * A POST with an OrderIdBody to orders/autoDiscount that returns the GetOrderResponse wrapper,
     * not a bare OrderEntity as getOrderById does.
     */
    @POST("orders/autoDiscount")
    fun getDiscountOrderById(@Body body: OrderIdBody?): Single<GetOrderResponse>

    /**
     * A null onlineId leaves out online_id; show_additional_products defaults to true for Kotlin
     * callers.
     */
    @GET("orders/current")
    fun getCurrentOrder(
        @Query("online_id") onlineId: String?,
        @Query("show_additional_products") showAdditionalProducts: Boolean? = true
    ): Single<OrderEntity>

    @GET("orders/edit")
    fun editOrder(@Query("order_id") orderId: Int): Single<EditOrderResponse>

    /**
     * A null showComponents leaves out show_components, while id is always placed in the path.
     */
    @GET("orders/details/{id}")
    fun getOrderById(
        @Path("id") id: Int,
        @Query("show_components") showComponents: Boolean?
    ): Single<OrderEntity>

    @GET("info/guestLotteryTickets")
    fun lotteryTickets(): Single<LotteryTicketsResponse>

    @GET("orders/cancelReasons")
    fun getCancelOrderReasons(): Single<CancelOrderReasonsResponse>

    /**
     * Posts a CancelOrderBody; getCancelOrderReasons fetches the reasons list from
     * orders/cancelReasons.
     */
    @POST("orders/cancel")
    fun cancelOrder(@Body body: CancelOrderBody): Single<CancelOrderActionResponse>

    @Deprecated("")
    @GET("info/donateInfo")
    fun getDonationInfo(): Single<DonationInfoEntity>

    /**
     * Both ids are optional, and each null one is simply left out of the query.
     */
    @GET("info/foundDonationOffers")
    fun getFoundDonationOffers(
        @Query("order_id") orderId: Int?,
        @Query("department_id") departmentId: Int?
    ): Single<FoundDonationsOfferResponse>

    @GET("cart/ecoAvailable")
    fun getEcoOptions(): Single<EcoOptionsEntity>

    @POST("orders/donate")
    fun donateToCourierOrFund(@Body body: DonateOrderBody): Single<SendDonationResponse>

    /**
     * Both filters are nullable; a null from_time or courier_id is left out of the query string.
     */
    @GET("geo/courierRoute")
    fun getCourierRoute(
        @Query("from_time") time: Long?,
        @Query("courier_id") courierId: String?
    ): Single<CourierRouteResponse>

    @POST("orders/score")
    fun sendOrdersScore(@Body body: SendRatingBody): Single<ScoreOrderResponse>

    /**
     * Posts the same AddAdditionalProductsBody as addAdditionalItemsMultiple, but to orders/save,
     * with no Shared-Cart header, and parses a SaveOrderResponse.
     */
    @POST("orders/save")
    fun saveOrder(@Body body: AddAdditionalProductsBody): Single<SaveOrderResponse>

    /**
     * Each map entry becomes one query parameter, so an empty map sends a bare orders/statuses
     * request. The JSON is read as a top-level array of status entities.
     */
    @GET("orders/statuses")
    fun getStatuses(@QueryMap params: Map<String, String>): Single<List<OrderEntity.OrderStatusEntity>>

    @Deprecated("")
    @POST("orders/tips")
    fun sendTips(@Body body: SendTipsBody): Single<TipsResultEntity>

    @GET("orders/getTipsCheck")
    fun getTipsReceipt(@Query("order_id") orderId: Int): Single<TipsReceiptEntity>

    @GET("user/yearReview")
    fun yearReview(): Single<UserYearReviewResponse>

    @GET("info/pages")
    fun infoPages(): Single<List<InfoPageEntity>>

    @GET("info/page/{id}")
    fun infoPage(@Path("id") id: Int): Single<InfoPageEntity>

    /**
     * A null token leaves out the token query parameter.
     */
    @GET("wallet/personalCard")
    fun getWalletCardToken(@Query("token") token: String?): Single<WalletCardResponse>

    @GET("info/bonusProgram")
    fun bonusProgram(): Single<BonusProgramEntity>

    /**
     * Posts a GetAddressBody and parses the result as a GeoAddressEntity.
     */
    @POST("geo/address")
    fun getAddressByCoordinates(@Body body: GetAddressBody): Single<GeoAddressEntity>

    /**
     * The whole address comes from url: Retrofit resolves a relative value against the base URL,
     * while an absolute one replaces the base URL entirely; the reply is parsed as
     * OsmRoutesResponse.
     */
    @GET
    fun getOsmRoute(@Url url: String?): Single<OsmRoutesResponse>

    @POST("address/delete")
    fun removeAddressById(@Body body: DeleteAddressBody?): Single<SuccessResponseImpl>

    @GET("user/getCards")
    fun availableCards(): Single<UserCardsResponse>

    /**
     * Like sendPushToken, an error status arrives as a Response, not as an error on the Single.
     */
    @POST("address/edit")
    fun editUserAddress(@Body body: EditUserAddressBody): Single<Response<Void>>

    /**
     * Either filter may be null, and a null filter is then left out.
     */
    @GET("address")
    fun getUserAddresses(
        @Query("city_id") cityId: Int?,
        @Query("limit") limit: Int?,
    ): Single<UserAddressesResponse>

    /**
     * A POST with only query parameters and no body; every null argument is left out of the query.
     */
    @POST("info/mobileLandingPage")
    fun getLandingPage(
        @Query("url") url: String?,
        @Query("city_id") cityId: Int?,
        @Query("preview_id") previewId: Int?
    ): Single<LandingPageEntity>

    @POST("info/feedback")
    fun sendFeedback(@Body body: FeedbackBody?): Single<SuccessResponseImpl>

    //Чаты
    @POST("chat/start")
    fun chatStart(): Single<ChatStartResponse>

    @POST("chat/sendMessage")
    fun chatSendMessage(@Body body: ChatSendMessageBody): Single<ChatSendMessageResponse>

    /**
     * Sends a multipart request: chat_info is a named part holding the caller's RequestBody
     * unchanged, and each element of file is added as its own pre-built part, so an empty list
     * sends no file parts.
     */
    @Multipart
    @POST("chat/sendFile")
    fun chatSendFile(@Part("chat_info") body: RequestBody, @Part file: List<MultipartBody.Part>): Single<ChatSendMessageResponse>

    @POST("chat/finish")
    fun chatFinish(@Body body: ChatFinishBody): Single<SuccessResponseImpl>

    @POST("chat/vote")
    fun chatVote(@Body body: ChatVoteBody): Single<SuccessResponseImpl>

    /**
     * Parses the same ChatStartResponse type as chatStart.
     */
    @GET("chat/getOpenedChat")
    fun getOpenedChat(): Single<ChatStartResponse>

    @POST("user/addBonusCard")
    fun addBonusCard(@Body body: CreateBonusCardBody): Single<AuthResponse>

    /**
     * Sends one multipart part that the caller has already named and typed, and parses a
     * SendScorePhotosResponse.
     */
    @Multipart
    @POST("info/feedbackUpload")
    fun uploadPhoto(@Part photo: MultipartBody.Part): Single<SendScorePhotosResponse>

    /**
     * Both sizes are optional; null values are left out of the query string.
     */
    @GET("info/banners")
    fun getBanners(
        @Query("screen_width") width: Int?,
        @Query("screen_height") height: Int?
    ): Single<BannersEntity>

    @POST("orders/saveBet")
    fun saveTotalizatorBet(@Body body: SaveBetBody): Single<SuccessResponseImpl>

    @GET("info/courierTipsOffers")
    fun getCourierTipsOffers(@Query("order_id") orderId: Int): Single<CourierTipsOffersResponse>

    /**
     * A nullable body, wrapped in Response<Void> so that HTTP error statuses reach the caller as
     * values.
     */
    @POST("user/pushReceived")
    fun sendReceivedPushNotification(@Body body: SendReceivedPushNotificationBody?): Single<Response<Void>>

    @POST("info/rateApp")
    fun sendAppEvaluation(@Body body: SendAppEvaluationBody): Single<AppEvaluationResponse>

    @GET("menu/recommendedProducts")
    fun additionalSales(): Single<AdditionalSalesResponse>

    @GET("user/bingo")
    fun bingoTickets(): Single<BingoTicketsResponse>

    /**
     * The companion object declares no members.
     */
    companion object

}
