package ru.brarivex.android.data.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Completable
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import ru.brarivex.android.data.BuildConfig
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.entity.CartEntity
import ru.brarivex.android.data.entity.DeliveryDetailsBody
import ru.brarivex.android.data.entity.GeoAddressEntity
import ru.brarivex.android.data.entity.OrderCreationResultEntity
import ru.brarivex.android.data.entity.OrderEntity
import ru.brarivex.android.data.entity.SelectedGiftEntity
import ru.brarivex.android.data.entity.chat.ChatInfoEntity
import ru.brarivex.android.data.entity.user.AuthSocketInfoEntity
import ru.brarivex.android.data.error.ChangeCartException
import ru.brarivex.android.data.error.ChangeTimeException
import ru.brarivex.android.data.net.error.LogError
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.error.RxErrorHandlingCallAdapterFactory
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
import ru.brarivex.android.data.net.requestbody.SendSmsBody
import ru.brarivex.android.data.net.requestbody.SendTipsBody
import ru.brarivex.android.data.net.requestbody.SetCreateOrderBody
import ru.brarivex.android.data.net.requestbody.SetEcoOptionsBody
import ru.brarivex.android.data.net.requestbody.SetPaymentTypeBody
import ru.brarivex.android.data.net.requestbody.SetTimeBody
import ru.brarivex.android.data.net.requestbody.UpdatePromoEventBody
import ru.brarivex.android.data.net.requestbody.UpdateUserEntity
import ru.brarivex.android.data.net.requestbody.UserCardIdBody
import ru.brarivex.android.data.net.requestbody.chat.ChatEntity
import ru.brarivex.android.data.net.requestbody.chat.ChatFinishBody
import ru.brarivex.android.data.net.requestbody.chat.ChatSendMessageBody
import ru.brarivex.android.data.net.requestbody.chat.ChatVoteBody
import ru.brarivex.android.data.net.response.ChangeCartResponse
import ru.brarivex.android.data.net.response.CourierTipsOffersResponse
import ru.brarivex.android.data.net.response.FoundDonationsOfferResponse
import ru.brarivex.android.data.net.response.SuccessResponse
import ru.brarivex.android.data.net.response.SuccessResponseImpl
import ru.brarivex.android.data.net.response.UserYearReviewEntity
import ru.brarivex.android.data.net.util.AuthInterceptor
import ru.brarivex.android.data.net.util.ChangeableBaseUrlInterceptor
import ru.brarivex.android.data.net.util.DateTypeAdapter
import ru.brarivex.android.data.net.util.IdentifyInterceptor
import ru.brarivex.android.data.net.util.LetsScriptCertificates
import ru.brarivex.android.data.net.util.NoCatalogLogInterceptor
import ru.brarivex.android.data.net.util.NullableTypeAdapterFactory
import ru.brarivex.android.data.net.util.ServerTimeInterceptor
import ru.brarivex.android.domain.model.AvailableLoginData
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.PaymentCard
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo

/**
 * Implements RestApi on top of one Retrofit instance. Cart calls send cache.cartToken, and
 * screen-dependent calls send the cached screen size.
 */
@Singleton
class RestApiImpl(
    private val cache: AppCache,
    logError: LogError,
) : RestApi {

    companion object {
        // Whether the catalog is requested with flattened categories
        private val flattenCategories = BuildConfig.FLATTEN_CATEGORIES
        /**
         * Level passed to NoCatalogLogInterceptor. BODY logs headers and full bodies.
         */
        private val logLevel = HttpLoggingInterceptor.Level.BODY

        // Passes a successful response on, turns a failed one into an error
        private fun <T : SuccessResponse> checkedResponse(response: T): Single<T> =
            if (response.isSuccess) Single.just(response)
            else Single.error(RetrofitException.unexpectedError(Throwable(response.message)))
    }

    /**
     * OkHttp runs application interceptors in the order they are added. So the base URL is
     * rewritten before the identify and auth headers are set, the logging interceptor sees those
     * headers, and ServerTimeInterceptor sits nearest the network. Retrofit uses the first
     * converter that accepts a type, so String and primitive bodies go through the scalars
     * converter rather than Gson.
     */
    private val retrofit = Retrofit.Builder()
        .client(
            OkHttpClient.Builder()
                .sslSocketFactory(
                    LetsScriptCertificates.sslSocketFactory,
                    LetsScriptCertificates.trustManager
                )
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(ChangeableBaseUrlInterceptor())
                .addInterceptor(IdentifyInterceptor(cache.uuid, "1.57.1"))
                .addInterceptor(AuthInterceptor(cache))
                .addInterceptor(NoCatalogLogInterceptor(logLevel))
                .addInterceptor(ServerTimeInterceptor())
                .build()
        )
        .baseUrl(System.getProperty("brarivex.api.url") ?: "https://api.delivery.example/api/")
        .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(cache, logError))
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .registerTypeAdapterFactory(NullableTypeAdapterFactory())
                    .c(Date::class.java, DateTypeAdapter())
                    .create()
            )
        )
        .build()

    /**
     * Created once per instance, and all calls share the same client, interceptors and converters.
     */
    private val apiMethods: ApiMethods = retrofit.create(ApiMethods::class.java)

    /**
     * Throws rather than returns. Inside doOnSuccess, RxJava turns the throw into onError, so the
     * following map never sees a failed response.
     */
    private fun checkSuccess(response: SuccessResponse) {
        if (!response.isSuccess) {
            throw RetrofitException.unexpectedError(Throwable(response.message))
        }
    }

    /**
     * Every cart-changing call goes through this and ends one of three ways. A success returns the
     * cart, and a success with no cart throws NullPointerException. A failure without a cart
     * becomes RetrofitException.unexpectedError carrying the server message. A failure with a cart
     * becomes ChangeCartException, which carries that cart so the caller still gets the server's
     * current cart state.
     */
    private fun toCartEntity(res: ChangeCartResponse): CartEntity =
        if (res.isSuccess) res.cart!! else if (res.cart == null) throw RetrofitException.unexpectedError(Throwable(res.message)) else throw ChangeCartException(
            res.message,
            res.cart,
            null
        )

    override fun withdrawBonuses(amount: Int): Single<CartEntity> {
        // Any failure is reported through toCartEntity, either with or without the server's cart.
        return apiMethods.donate(cache.cartToken, SendDonationBody(amount)).map { this.toCartEntity(it) }
    }

    override fun applyPromoCode(code: String): Single<CartEntity> {
        return apiMethods.addPromocode(cache.cartToken, AddPromocodeBody(code)).map { this.toCartEntity(it) }
    }

    override fun sendEntities(entities: List<SelectedGiftEntity>): Single<CartEntity> {
        return apiMethods.selectGifts(cache.cartToken, entities).map { this.toCartEntity(it) }
    }

    /**
     * The city id is cached only after toCartEntity has accepted the response. A rejected change
     * leaves cache.cityId untouched.
     */
    override fun getOrderDetails(cityId: Int): Single<CartEntity> {
        return apiMethods.selectCity(cache.cartToken, SelectCityBody(cityId))
            .map { this.toCartEntity(it) }
            .doOnSuccess {
                cache.cityId = cityId
            }
    }

    override fun rateOrder(rating: Int, name: String, text: String): Single<Any> {
        return apiMethods.sendFeedback(FeedbackBody(rating, name, text))
    }

    override fun deleteFavorites(ids: List<Int>): Single<CartEntity> {
        return apiMethods.addPromoEvents(cache.cartToken, AddPromoEventsBody(ids)).map { this.toCartEntity(it) }
    }

    /**
     * birthday and name must be non-null, or !! throws NullPointerException before any request is
     * made. A missing email is sent as an empty string.
     */
    override fun updateUser(user: User): Single<SuccessResponse> {
        return apiMethods.addBonusCard(CreateBonusCardBody(
            user.phone,
            user.email ?: "",
            user.birthday!!,
            user.name!!,
            null
        ))
    }

    override fun getSlotsByTime(time: Long?): Single<List<OrdersEntity>> {
        return apiMethods.getCourierRoute(time, null).flatMap { checkedResponse(it) }
    }

    override fun getCart(): Single<ChatEntity> {
        // The chat is emitted only after the success check, so a failed response never reaches
        // map.
        return apiMethods.getOpenedChat().doOnSuccess { this.checkSuccess(it) }.map { it.chat }
    }

    /**
     * A null change amount is sent as 0.
     */
    override fun placeOrder(comment: String?, type: String, change: Int?, onlinePaymentInfo: OnlinePaymentInfo?, email: String?): Single<OrderCreationResultEntity> {
        return apiMethods.createOrder(cache.cartToken, SetCreateOrderBody(comment, type, change ?: 0, onlinePaymentInfo, email)).map { it.data }
    }

    override fun registerPushToken(pushToken: String): Single<Any> {
        return apiMethods.sendPushToken(PushTokenBody(pushToken)).flatMap { checkedResponse(it) }
    }

    override fun setEcoOptions(ecoOptions: List<Int>): Single<CartEntity> {
        return apiMethods.setEcoOptions(SetEcoOptionsBody(ecoOptions)).map { this.toCartEntity(it) }
    }

    override fun setOrderDepartment(orderId: Int?, departmentId: Int?): Single<FoundDonationsOfferResponse> {
        // Same as above: only a response with isSuccess true is emitted.
        return apiMethods.getFoundDonationOffers(orderId, departmentId).doOnSuccess { this.checkSuccess(it) }
    }

    override fun setUpdateRequired(needUpdate: Boolean?): Single<AddToCartResult> {
        return apiMethods.getCartEntity(cache.cartToken, needUpdate)
    }

    override fun searchProducts(search: String, limit: Int): Single<ProductList> {
        return apiMethods.searchCatalogItems(search, limit, cache.getScreenWidth())
    }

    override fun getStreets(cityId: Int, sub: String?, word: String): Single<List<GeoAddressEntity>> {
        return apiMethods.getSuggestions(GetSuggestionsBody(cityId, sub, word)).map { it.suggestions }
    }

    override fun requestVerificationCode(phone: String, verifyType: String): Single<SendSmsResult> {
        return apiMethods.sendSmsCode(SendSmsBody(phone, verifyType)).flatMap { checkedResponse(it) }
    }

    override fun selectGift(entity: SelectedGiftEntity): Single<CartEntity> =
        apiMethods.selectGift(cache.cartToken, entity).map { this.toCartEntity(it) }

    override fun getProductDetails(id: Int, showComponents: Boolean): Single<ProductApiEntity> {
        return apiMethods.getOrderById(id, showComponents)
    }

    override fun getCartSummary(): Single<UserApiEntity> {
        return apiMethods.getProfile()
    }

    override fun getCategories(): Single<List<StoryApiEntity>> {
        return apiMethods.getBanners(cache.getScreenWidth(), cache.getScreenHeight())
    }

    override fun getAddressSuggestions(cityId: Int, sub: String?, address: String): Single<Any> {
        return apiMethods.getCoordinates(GetSuggestionsBody(cityId, sub, address))
    }

    /**
     * isReplace is passed through to the server together with the whole item list in a single
     * request.
     */
    override fun replaceCartItems(items: List<AddToCartBody>, isReplace: Boolean): Single<CartEntity> =
        apiMethods.addItemsMultiple(cache.cartToken, AddToCartMultipleBody(items, isReplace)).map { this.toCartEntity(it) }

    override fun sendChatMessage(message: String, info: ChatInfoEntity, creationTime: Date): Single<ChatListEntity> {
        return apiMethods.chatSendMessage(ChatSendMessageBody(message, info, creationTime))
    }

    override fun getOnlineOrderStatus(onlineId: String?): Single<OnlineOrderStatusEntity> {
        return apiMethods.getCurrentOrder(onlineId)
    }

    override fun addToCart(body: AddToCartBody): Single<CartEntity> =
        apiMethods.addItemToCart(cache.cartToken, body).map { this.toCartEntity(it) }

    override fun removeCartItem(itemId: Int): Single<AddToCartResult> {
        return apiMethods.getCatalogItem(itemId, cache.cityId, cache.getScreenWidth())
    }

    override fun deleteAddress(addressId: Int): Single<Any> {
        return apiMethods.removeAddressById(DeleteAddressBody(addressId)).flatMap { checkedResponse(it) }
    }

    override fun additionalSales(): Single<List<Any>> {
        return apiMethods.additionalSales()
    }

    override fun availableCards(): Single<PaymentCards> {
        return apiMethods.availableCards()
    }

    override fun deleteCard(cardId: Int): Single<Boolean> {
        // A failed response becomes an error before map, so the emitted Boolean can only be true.
        return apiMethods.setDefaultCard(UserCardIdBody(cardId)).doOnSuccess { this.checkSuccess(it) }.map { it.isSuccess }
    }

    override fun sendChatVote(vote: Int, info: ChatInfoEntity): Completable {
        // The response value is dropped. The Completable completes only if checkSuccess passed,
        // and a failed response becomes an error.
        return apiMethods.chatVote(ChatVoteBody(vote, info)).doOnSuccess { this.checkSuccess(it) }.flatMapCompletable { Completable.complete() }
    }

    override fun bingoTickets(): Single<List<BalanceEntity>> {
        return apiMethods.bingoTickets().map { it.tickets }
    }

    override fun bonusProgram(): Single<List<BonusEntity>> {
        return apiMethods.bonusProgram()
    }

    override fun activateCard(cardId: Int): Single<Boolean> {
        // Same as above: only a successful response reaches map, so this emits true or errors.
        return apiMethods.setDeleteCard(UserCardIdBody(cardId)).doOnSuccess { this.checkSuccess(it) }.map { it.isSuccess }
    }

    /**
     * Sends cache.token and emits only the token field of the response.
     */
    override fun getFavorites(): Single<String> {
        return apiMethods.getWalletCardToken(cache.token).map { it.token }
    }

    override fun chatStart(): Single<ChatEntity> {
        return apiMethods.chatStart().doOnSuccess { this.checkSuccess(it) }.map { it.chat }
    }

    override fun cities(): Single<List<SelectCityEntity>> {
        return apiMethods.cities()
    }

    override fun cancelOrder(orderId: Int, cancelReasonId: Int?, userComment: String?): Single<CancelOrderResult> {
        // A failed cancellation is raised as an error with the server message, so subscribers
        // receive only successful results.
        return apiMethods.cancelOrder(CancelOrderBody(orderId = orderId, cancelReasonId = cancelReasonId, userComment = userComment)).doOnSuccess {
            if (!it.isSuccess) throw RetrofitException.unexpectedError(Throwable(it.message))
        }
    }

    /**
     * Same pattern as sendChatVote: completion means the server reported success.
     */
    override fun setChatFinished(isFinished: Boolean, info: ChatInfoEntity): Completable {
        return apiMethods.chatFinish(ChatFinishBody(isFinished, info)).doOnSuccess { this.checkSuccess(it) }.flatMapCompletable { Completable.complete() }
    }

    /**
     * Completes only when the server reports success. A failed response becomes an error instead.
     */
    override fun deleteUser(): Completable {
        return apiMethods.deleteUser().doOnSuccess { this.checkSuccess(it) }.flatMapCompletable { Completable.complete() }
    }

    override fun spendBonuses(bonuses: Int): Single<CartEntity> {
        return apiMethods.payByBonuses(cache.cartToken, PayByBonusesBody(bonuses, null)).map { this.toCartEntity(it) }
    }

    /**
     * Each byte array becomes its own part named file-0, file-1 and so on, in list order. With an
     * empty list, MultipartBody.Builder.build() throws IllegalStateException, because OkHttp
     * requires at least one part.
     */
    override fun sendChatAttachments(data: List<ByteArray>, info: ChatInfoEntity, creationTime: Date): Single<ChatFileResult> {
        val builder = MultipartBody.Builder()
        for (i in 0 until data.size) {
            val fileUpload = data[i]
            val fileBody = fileUpload.toRequestBody("application/octet-stream".toMediaTypeOrNull())
            builder.addPart(MultipartBody.Part.createFormData("file-$i", "test-$i", fileBody))
        }
        // info is serialized with a default Gson, so the Date and nullable adapters registered on
        // the Retrofit converter do not apply to it.
        val infoText = Gson().toJson(info)
        val infoData = infoText.toRequestBody(MultipartBody.FORM)
        return apiMethods.chatSendFile(infoData, builder.build().parts)
    }

    override fun editOrder(id: Int): Single<List<EditOrderResult>> {
        // items is read only after the success check passed.
        return apiMethods.editOrder(id).doOnSuccess { this.checkSuccess(it) }.map { it.items }
    }

    override fun submitOrderScore(id: Int, map: List<QuestionAnswer>, score: Order.OrderScore?): Single<OrderEntity> {
        // order is read only after the success check passed.
        return apiMethods.sendOrdersScore(SendRatingBody(id, map, score)).doOnSuccess { this.checkSuccess(it) }.map { it.order }
    }

    /**
     * items maps one Int to another and is sent as-is in a single request.
     */
    override fun updateCartItems(items: Map<Int, Int>): Single<CartEntity> =
        apiMethods.addAdditionalItemsMultiple(cache.cartToken, AddAdditionalProductsBody(additionalProducts = items)).map { this.toCartEntity(it) }

    /**
     * socketCode is JSON for CheckSmsBody.Ext, and null sends no ext. Malformed JSON throws
     * JsonSyntaxException here, when the call is made, rather than through the returned Single.
     */
    override fun confirmPhone(phone: String, code: String?, socketCode: String?): Single<CheckSmsResponse> {
        val ext = if (socketCode != null) Gson().fromJson(socketCode, CheckSmsBody.Ext::class.java) else null
        return apiMethods.checkSmsCode(CheckSmsBody(phone, code, ext, cache.pushToken))
    }

    /**
     * cache.orderType is set only after the cart response passed toCartEntity, so a failed switch
     * keeps the old type.
     */
    override fun setOrderType(body: OrderTypeBody): Single<CartEntity> =
        apiMethods.setOrderType(cache.cartToken, cache.getScreenWidth(), body).map { this.toCartEntity(it) }.doOnSuccess { cache.orderType = body.type }

    override fun getAvailableLoginTypes(): Single<AvailableLoginData> {
        return apiMethods.getAvailableLoginTypes().map { it.data }
    }

    override fun getDonationInfo(): Single<DonationShelterEntity> {
        return apiMethods.getDonationInfo()
    }

    override fun getEcoOptions(): Single<List<EcoOption>> {
        return apiMethods.getEcoOptions()
    }

    override fun getLandingPage(url: String?, cityId: Int?, previewId: Int?): Single<LandingPage> {
        return apiMethods.getLandingPage(url, cityId, previewId)
    }

    override fun getOsmRoute(url: String?): Single<OsmRouteResult> {
        return apiMethods.getOsmRoute(url).flatMap { checkedResponse(it) }
    }

    override fun getTipsReceipt(orderId: Int): Single<TipsReceiptResult> {
        return apiMethods.getTipsReceipt(orderId).flatMap { checkedResponse(it) }
    }

    override fun getUserAddresses(cityId: Int?, limit: Int?): Single<List<GeoAddressEntity>> {
        return apiMethods.getUserAddresses(cityId, limit).map { it.addresses }
    }

    override fun getUserStatus(phone: String?): Single<UserStatus> {
        return apiMethods.getUserStatus(phone)
    }

    override fun applyCompensations(compensations: List<OrderCompensationEntity>): Single<CartEntity> {
        return apiMethods.applyCompensations(cache.cartToken, ApplyCompensationsBody(compensations)).map { this.toCartEntity(it) }
    }

    override fun getBonusHistory(): Single<List<CancelOrderReasonEntity>> {
        return apiMethods.getCancelOrderReasons()
    }

    override fun registerUser(user: User): Single<UserApiEntity> {
        // For example, a birthday of 5 March 1990 is sent as "05.03.1990". A null birthday is sent
        // as null.
        val date: String? = user.birthday?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) }
        return apiMethods.updateProfile(UpdateUserEntity(user.email, user.sex, user.name, date, user.phone, user.subscribedSms, user.subscribedEmail))
    }

    override fun makeDonation(donationType: DonateOrderBody.DonationType, orderId: Int, amount: Int, paymentTypeBody: SetPaymentTypeBody): Single<Any> {
        return apiMethods.donateToCourierOrFund(DonateOrderBody(
            orderId,
            amount,
            donationType,
            paymentTypeBody
        ))
    }

    override fun infoPage(id: Int): Single<InfoPage> {
        return apiMethods.infoPage(id)
    }

    override fun addProductWithModifiers(productId: Int, modifiers: List<Int>, comments: List<String>): Single<CartEntity> =
        apiMethods.sendKitchenComments(
            cache.cartToken,
            SendKitchenCommentsBody(productId, emptyList(), comments),
        ).map { this.toCartEntity(it) }

    override fun getPagedOrders(count: Int, offset: Int): Single<PagedOrdersResponse> {
        return apiMethods.getOrders(count, offset)
    }

    override fun applyOffer(orderId: Int, offerId: Int, values: List<TotalizatorValue>): Single<Boolean> {
        // Only successful responses reach map, so the Boolean is always true when emitted.
        return apiMethods.saveTotalizatorBet(SaveBetBody(orderId, offerId, values)).doOnSuccess { this.checkSuccess(it) }.map { it.isSuccess }
    }

    override fun getOrderHistory(): Single<Catalog> {
        // The build flag is sent as 1 when categories are flattened and 0 otherwise.
        return apiMethods.getCatalog(cache.cityId, cache.getScreenWidth(), if (flattenCategories) 1 else 0)
    }

    override fun repeatOrder(replaceCart: Boolean, orderId: String?, owner: String?, checkStop: String?): Single<Any> {
        return apiMethods.repeatOrder(cache.cartToken, RepeatOrderBody(replaceCart, orderId, owner, checkStop))
    }

    override fun loadSettings(): Single<SettingsResult> {
        return apiMethods.loadSettings()
    }

    override fun lotteryTickets(): Single<List<BalanceEntity>> {
        return apiMethods.lotteryTickets().map { it.tickets }
    }

    /**
     * Without a payment card, the card token, save flag and card id are all sent as null, and only
     * the token argument identifies the payment.
     */
    override fun payOrderByCard(orderId: Int, amount: Int, token: String?, paymentCard: PaymentCard?): Single<PaymentResult> {
        return apiMethods.sendTips(SendTipsBody(
            orderId,
            amount,
            token,
            paymentCard?.token,
            paymentCard?.getSaveCard(),
            paymentCard?.id
        )).flatMap { checkedResponse(it) }
    }

    override fun addAdditionalProducts(id: Int, additionalProducts: Map<Int, Int>): Single<Boolean> {
        return apiMethods.saveOrder(AddAdditionalProductsBody(id, additionalProducts)).j { println("saveOrder: $it") }
            .doOnSuccess {
                println("saveOrder: $it")
                this.checkSuccess(it)
            }.map { it.isSuccess }
    }

    override fun getOrderStatus(orderId: Int): Single<CourierTipsOffersResponse> {
        // The response itself is emitted after the success check. A failed response becomes an
        // error.
        return apiMethods.getCourierTipsOffers(orderId).doOnSuccess { this.checkSuccess(it) }
    }

    override fun saveDeliveryAddress(address: GeoAddress): Single<BonusCoordinateEntity> {
        return apiMethods.editUserAddress(
            EditUserAddressBody(
                address.id,
                address.cityId,
                address.city,
                address.street,
                address.house,
                address.entrance,
                address.floor,
                address.flat,
                address.intercom,
                address.comment,
                address.lat,
                address.lng,
                null
            )
        ).flatMap { checkedResponse(it) }
    }

    override fun rateDelivery(rate: Int, userComment: String?, orderId: Int?): Single<SuccessResponseImpl> {
        return apiMethods.sendAppEvaluation(SendAppEvaluationBody(rate, userComment, orderId))
    }

    override fun removeFavorite(id: Int): Single<CartEntity> {
        return apiMethods.setIngredientChangeApproval(cache.cartToken, IngredientChangeApprovalBody(id)).map { this.toCartEntity(it) }
    }

    override fun registerSocket(phone: String): Single<AuthSocketInfoEntity> {
        // data is emitted only after the success check passed.
        return apiMethods.registerSocket(phone).doOnSuccess { this.checkSuccess(it) }.map { it.data }
    }

    override fun setAddressActive(id: Int, isActive: Boolean): Single<CartEntity> =
        apiMethods.updatePromoEventState(cache.cartToken, UpdatePromoEventBody(id, isActive)).map { this.toCartEntity(it) }

    override fun setDeliveryDetails(body: DeliveryDetailsBody): Single<CartEntity> =
        apiMethods.setDeliveryDetails(body).map { this.toCartEntity(it) }

    override fun getOrders(): Single<CartEntity> =
        apiMethods.deleteCart(cache.cartToken).map { this.toCartEntity(it) }

    override fun findNearestAddress(cityId: Int, lat: Double, lng: Double): Single<GeoAddressEntity> {
        return apiMethods.getAddressByCoordinates(GetAddressBody(cityId, lat, lng)).map { it.address }
    }

    override fun uploadAvatar(photo: ByteArray): Single<LoginEntity> {
        val fileBody = photo.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("files", "test", fileBody)
        return apiMethods.uploadPhoto(filePart)
    }

    override fun getNotifications(count: Int, offset: Int): Single<CatalogEntity> {
        // Every error, whatever its type, is re-emitted as RetrofitException.unexpectedError
        // wrapping the original throwable.
        return apiMethods.getMessages(count, offset).onErrorResumeNext { Single.error(RetrofitException.unexpectedError(it)) }
    }

    override fun getProductCategories(): Single<List<ProductCategoryApiEntity>> {
        return apiMethods.getCartData()
    }

    /**
     * Failures are checked before toCartEntity runs. An "not_free" error code gives
     * ChangeTimeException with the server's previous and next dates. Any other failure gives
     * ChangeCartException with the error code, even when the cart is null, unlike the failure path
     * inside toCartEntity.
     */
    override fun getTimeSlots(time: Date?): Single<CartEntity> {
        return apiMethods.setCartTime(cache.cartToken, SetTimeBody.fromDate(time, null)).map {
            if (!it.isSuccess && "not_free" == it.errorCode) throw ChangeTimeException(
                it.prevDate,
                it.nextDate,
                it.message,
                it.cart,
                it.errorCode
            ) else if (!it.isSuccess) throw ChangeCartException(
                it.message,
                it.cart,
                it.errorCode
            ) else this.toCartEntity(it)
        }
    }

    override fun yearReview(): Single<UserYearReviewEntity> {
        // data is read only after the success check, so a failed response never reaches map.
        return apiMethods.yearReview().doOnSuccess {
            if (!it.isSuccess) throw RetrofitException.unexpectedError(Throwable(it.message))
        }.map { it.data }
    }

    override fun getProductById(id: Int): Single<GetOrderByIdResult> {
        return apiMethods.getDiscountOrderById(OrderIdBody(id)).flatMap { checkedResponse(it) }
    }

}
