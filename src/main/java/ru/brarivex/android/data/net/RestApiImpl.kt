/*
 * Implements RestApi by forwarding each call to one Retrofit proxy of ApiMethods, which is built
 * over an OkHttp client with its own TLS trust settings and a chain of identification, auth,
 * logging and server-time interceptors. Most cart calls send the cart token from AppCache and pass
 * the reply through toCartEntity, which either returns the cart or raises an exception. Many other
 * calls run checkSuccess inside doOnSuccess, so a reply with isSuccess false becomes an error on
 * the Single before any mapper sees it. AppCache is the shared state: calls read tokens, city and
 * screen size from it, and getOrderDetails and setOrderType write back to it only after a reply
 * succeeds.
 */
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
import ru.brarivex.android.data.entity.BingoTicketEntity
import ru.brarivex.android.data.entity.BonusProgramEntity
import ru.brarivex.android.data.entity.CartDataEntity
import ru.brarivex.android.data.entity.CartEntity
import ru.brarivex.android.data.entity.CartItemEntity
import ru.brarivex.android.data.entity.CourierRouteEntity
import ru.brarivex.android.data.entity.DonationInfoEntity
import ru.brarivex.android.data.entity.EcoOptionsEntity
import ru.brarivex.android.data.entity.InfoPageEntity
import ru.brarivex.android.data.entity.LandingPageEntity
import ru.brarivex.android.data.entity.LotteryTicketEntity
import ru.brarivex.android.data.entity.OsmRouteEntity
import ru.brarivex.android.data.entity.SettingsEntity
import ru.brarivex.android.data.entity.UserEntity
import ru.brarivex.android.data.entity.banner.BannersEntity
import ru.brarivex.android.data.entity.catalog.CatalogEntity
import ru.brarivex.android.data.entity.catalog.CatalogItemEntity
import ru.brarivex.android.data.entity.tips.TipsReceiptEntity
import ru.brarivex.android.data.entity.tips.TipsResultEntity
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
import ru.brarivex.android.data.net.response.AdditionalSalesResponse
import ru.brarivex.android.data.net.response.AppEvaluationResponse
import ru.brarivex.android.data.net.response.AuthResponse
import ru.brarivex.android.data.net.response.CancelOrderActionResponse
import ru.brarivex.android.data.net.response.CancelOrderReasonsResponse
import ru.brarivex.android.data.net.response.ChangeCartResponse
import ru.brarivex.android.data.net.response.ChatSendMessageResponse
import ru.brarivex.android.data.net.response.GetCitiesResponse
import ru.brarivex.android.data.net.response.GetCoordinatesResponse
import ru.brarivex.android.data.net.response.GetMessagesResponse
import ru.brarivex.android.data.net.response.GetOrdersResponse
import ru.brarivex.android.data.net.response.RepeatOrderEntityResponse
import ru.brarivex.android.data.net.response.SendDonationResponse
import ru.brarivex.android.data.net.response.SendScorePhotosResponse
import ru.brarivex.android.data.net.response.UserCardsResponse
import ru.brarivex.android.data.net.response.UserStatusResponse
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
import ru.brarivex.android.domain.model.RatingProduct
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo

/**
 * A single instance is meant to serve the whole app, because the OkHttp client and Retrofit proxy
 * are built once per instance. The cache is kept and read on every call; logError is used only to
 * build the call adapter factory.
 */
@Singleton
class RestApiImpl(
    internal val cache: AppCache,
    logError: LogError,
) : RestApi {

    companion object {
        // Whether the catalog is requested with flattened categories
        private val flattenCategories = BuildConfig.FLATTEN_CATEGORIES
        /**
         * Full request and response bodies are logged only in debug builds. Release builds log
         * nothing. The chosen level is handed to NoCatalogLogInterceptor rather than to a plain
         * HttpLoggingInterceptor.
         */
        private val logLevel = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // Passes a successful response on, turns a failed one into an error
        private fun <T : SuccessResponse> checkedResponse(response: T): Single<T> =
            if (response.isSuccess) Single.just(response)
            else Single.error(RetrofitException.unexpectedError(Throwable(response.message)))
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so the base URL is
     * rewritten first, then identity and auth headers are applied, then logging and the
     * server-time reading. The uuid is read from the cache once, when this client is built. The
     * base URL comes from the brarivex.api.url system property when it is set, with a fixed
     * default otherwise. Retrofit tries converters in order, so scalar types such as String go
     * through the scalars converter. Every other type goes to Gson, which gets a nullable-aware
     * adapter factory and a custom Date adapter.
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
                    .registerTypeAdapter(Date::class.java, DateTypeAdapter())
                    .create()
            )
        )
        .build()

    /**
     * This proxy is created once and shared by every method below; each override is a thin wrapper
     * around one of its calls.
     */
    private val apiMethods: ApiMethods = retrofit.create(ApiMethods::class.java)

    /**
     * This throws instead of returning a value. Callers invoke it inside doOnSuccess, and RxJava
     * turns an exception thrown there into onError, so downstream map and flatMap steps never run
     * on a failed reply.
     */
    private fun checkSuccess(response: SuccessResponse) {
        if (!response.isSuccess) {
            throw RetrofitException.unexpectedError(Throwable(response.message))
        }
    }

    /**
     * There are three cases. A successful reply returns its cart. A failed reply with no cart
     * becomes RetrofitException.unexpectedError with the server message. A failed reply that still
     * carries a cart becomes ChangeCartException with the message, that cart and a null error
     * code. For example, isSuccess=false with a cart present raises ChangeCartException. Because
     * this runs in map, the exception ends the Single with an error.
     */
    internal fun toCartEntity(res: ChangeCartResponse): CartEntity =
        if (res.isSuccess) res.cart!! else if (res.cart == null) throw RetrofitException.unexpectedError(Throwable(res.message)) else throw ChangeCartException(
            res.message,
            res.cart,
            null
        )

    /**
     * Posts the amount as a SendDonationBody to the donate endpoint under the current cart token.
     * The updated cart, or the error, comes from toCartEntity.
     */
    override fun withdrawBonuses(amount: Int): Single<CartEntity> {
        return apiMethods.donate(cache.cartToken, SendDonationBody(amount)).map { this.toCartEntity(it) }
    }

    /**
     * The promo code is sent under the cart token. A refused code that still returns a cart
     * surfaces as ChangeCartException carrying that cart.
     */
    override fun applyPromoCode(code: String): Single<CartEntity> {
        return apiMethods.addPromocode(cache.cartToken, AddPromocodeBody(code)).map { this.toCartEntity(it) }
    }

    /**
     * Sends the whole list in one request, unlike selectGift below, which sends a single entity to
     * a separate endpoint.
     */
    override fun sendEntities(entities: List<SelectedGiftEntity>): Single<CartEntity> {
        return apiMethods.selectGifts(cache.cartToken, entities).map { this.toCartEntity(it) }
    }

    /**
     * Changes the city on the cart identified by the cached cart token.
     */
    override fun getOrderDetails(cityId: Int): Single<CartEntity> {
        return apiMethods.selectCity(cache.cartToken, SelectCityBody(cityId))
            .map { this.toCartEntity(it) }
            .doOnSuccess {
                // This runs only if toCartEntity did not throw. A failed city change therefore
                // leaves the cached cityId unchanged.
                cache.cityId = cityId
            }
    }

    /**
     * No success check is applied here. The raw SuccessResponseImpl reaches the caller, who must
     * read isSuccess.
     */
    override fun rateOrder(rating: Int, name: String, text: String): Single<SuccessResponseImpl> {
        return apiMethods.sendFeedback(FeedbackBody(rating, name, text))
    }

    override fun deleteFavorites(ids: List<Int>): Single<CartEntity> {
        return apiMethods.addPromoEvents(cache.cartToken, AddPromoEventsBody(ids)).map { this.toCartEntity(it) }
    }

    /**
     * The birthday and name must be non-null. Otherwise !! throws NullPointerException when this
     * method is called, before any Single exists. A null email is sent as an empty string, and the
     * last field of the body is always null.
     */
    override fun updateUser(user: User): Single<AuthResponse> {
        return apiMethods.addBonusCard(CreateBonusCardBody(
            user.phone,
            user.email ?: "",
            user.birthday!!,
            user.name!!,
            null
        ))
    }

    /**
     * A null time is forwarded as is, and the second query argument is always null. The reply is
     * flatMapped, so CourierRouteMapper's result is subscribed to as a further Single.
     */
    override fun getSlotsByTime(time: Long?): Single<CourierRouteEntity> {
        return apiMethods.getCourierRoute(time, null).flatMap { CourierRouteMapper(it) }
    }

    /**
     * getChat maps the reply only after checkSuccess has passed.
     */
    override fun getChat(): Single<ChatEntity> {
        return apiMethods.getOpenedChat().doOnSuccess { this.checkSuccess(it) }.map { GetChatMapper(it) }
    }

    /**
     * A null change amount is sent as 0. The order is created against the cart named by the cached
     * cart token.
     */
    override fun placeOrder(comment: String?, type: String, change: Int?, onlinePaymentInfo: OnlinePaymentInfo?, email: String?): Single<OrderCreationResultEntity> {
        return apiMethods.createOrder(cache.cartToken, SetCreateOrderBody(comment, type, change ?: 0, onlinePaymentInfo, email)).map { CreateOrderMapper(it) }
    }

    /**
     * The token goes to the server without the cached auth token in the body. The interceptors
     * handle headers.
     */
    override fun registerPushToken(pushToken: String): Single<Boolean> {
        return apiMethods.sendPushToken(PushTokenBody(pushToken)).flatMap { SendPushTokenTransformer(it) }
    }

    /**
     * Unlike most cart setters here, no cart token is passed as an argument. The reply still goes
     * through toCartEntity.
     */
    override fun setEcoOptions(ecoOptions: List<String>): Single<CartEntity> {
        return apiMethods.setEcoOptions(SetEcoOptionsBody(ecoOptions)).map { this.toCartEntity(it) }
    }

    /**
     * The reply is returned unchanged once checkSuccess passes. A failed reply reaches the caller
     * only as an error.
     */
    override fun setOrderDepartment(orderId: Int?, departmentId: Int?): Single<FoundDonationsOfferResponse> {
        return apiMethods.getFoundDonationOffers(orderId, departmentId).doOnSuccess { this.checkSuccess(it) }
    }

    /**
     * The CartEntity is returned straight from the endpoint, so toCartEntity's success and
     * exception handling does not apply. needUpdate may be null.
     */
    override fun setUpdateRequired(needUpdate: Boolean?): Single<CartEntity> {
        return apiMethods.getCartEntity(cache.cartToken, needUpdate)
    }

    /**
     * The cached screen width is sent along with the query and limit.
     */
    override fun searchProducts(search: String, limit: Int): Single<CatalogEntity> {
        return apiMethods.searchCatalogItems(search, limit, cache.getScreenWidth())
    }

    /**
     * Uses the same GetSuggestionsBody as getAddressSuggestions but calls the suggestions
     * endpoint, and the reply is mapped to a list of addresses.
     */
    override fun getStreets(cityId: Int, sub: String?, word: String): Single<List<GeoAddressEntity>> {
        return apiMethods.getSuggestions(GetSuggestionsBody(cityId, sub, word)).map { SuggestTransformer(it) }
    }

    /**
     * The reply is flatMapped through SendSmsCodeTransformer, which must yield a Single of Int.
     */
    override fun requestVerificationCode(phone: String, verifyType: String): Single<Int> {
        return apiMethods.sendSmsCode(SendSmsBody(phone, verifyType)).flatMap { SendSmsCodeTransformer(it) }
    }

    /**
     * Sends one gift entity under the cart token. Compare sendEntities, which sends a list.
     */
    override fun selectGift(entity: SelectedGiftEntity): Single<CartEntity> =
        apiMethods.selectGift(cache.cartToken, entity).map { this.toCartEntity(it) }

    /**
     * Forwards to getOrderById. The showComponents flag is passed through unchanged.
     */
    override fun getProductDetails(id: Int, showComponents: Boolean): Single<OrderEntity> {
        return apiMethods.getOrderById(id, showComponents)
    }

    /**
     * Returns the profile endpoint's UserEntity as is, with no success check.
     */
    override fun getCartSummary(): Single<UserEntity> {
        return apiMethods.getProfile()
    }

    /**
     * Both cached screen dimensions are passed, so the banners request depends on the cache
     * holding them.
     */
    override fun getCategories(): Single<BannersEntity> {
        return apiMethods.getBanners(cache.getScreenWidth(), cache.getScreenHeight())
    }

    /**
     * The same body as getStreets goes to the coordinates endpoint, and the raw
     * GetCoordinatesResponse is returned.
     */
    override fun getAddressSuggestions(cityId: Int, sub: String?, address: String): Single<GetCoordinatesResponse> {
        return apiMethods.getCoordinates(GetSuggestionsBody(cityId, sub, address))
    }

    /**
     * All items travel in one AddToCartMultipleBody, and isReplace is forwarded with them.
     */
    override fun replaceCartItems(items: List<AddToCartBody>, isReplace: Boolean): Single<CartEntity> =
        apiMethods.addItemsMultiple(cache.cartToken, AddToCartMultipleBody(items, isReplace)).map { this.toCartEntity(it) }

    /**
     * The message, chat info and creation time are sent as a JSON body. The reply is not checked
     * for success.
     */
    override fun sendChatMessage(message: String, info: ChatInfoEntity, creationTime: Date): Single<ChatSendMessageResponse> {
        return apiMethods.chatSendMessage(ChatSendMessageBody(message, info, creationTime))
    }

    /**
     * A null onlineId is forwarded as is.
     */
    override fun getOnlineOrderStatus(onlineId: String?): Single<OrderEntity> {
        return apiMethods.getCurrentOrder(onlineId)
    }

    /**
     * The caller-built body is sent unchanged under the cart token.
     */
    override fun addToCart(body: AddToCartBody): Single<CartEntity> =
        apiMethods.addItemToCart(cache.cartToken, body).map { this.toCartEntity(it) }

    /**
     * Only reads a catalog item, using the cached cityId and screen width. The cart is not sent.
     */
    override fun removeCartItem(itemId: Int): Single<CatalogItemEntity> {
        return apiMethods.getCatalogItem(itemId, cache.cityId, cache.getScreenWidth())
    }

    /**
     * The reply goes through RemoveAddressByIdTransformer via flatMap to produce the Boolean.
     */
    override fun deleteAddress(addressId: Int): Single<Boolean> {
        return apiMethods.removeAddressById(DeleteAddressBody(addressId)).flatMap { RemoveAddressByIdTransformer(it) }
    }

    override fun additionalSales(): Single<AdditionalSalesResponse> {
        return apiMethods.additionalSales()
    }

    /**
     * Returns the saved-cards response as is.
     */
    override fun availableCards(): Single<UserCardsResponse> {
        return apiMethods.availableCards()
    }

    /**
     * Calls the setDefaultCard endpoint with the card id. Since checkSuccess already turns a
     * failure into an error, the final map can only ever emit true.
     */
    override fun deleteCard(cardId: Int): Single<Boolean> {
        return apiMethods.setDefaultCard(UserCardIdBody(cardId)).doOnSuccess { this.checkSuccess(it) }.map { it.isSuccess }
    }

    /**
     * After the check, flatMapCompletable discards the reply and completes. The Completable
     * therefore completes for a successful vote and errors otherwise.
     */
    override fun sendChatVote(vote: Int, info: ChatInfoEntity): Completable {
        return apiMethods.chatVote(ChatVoteBody(vote, info)).doOnSuccess { this.checkSuccess(it) }.flatMapCompletable { Completable.complete() }
    }

    /**
     * The raw reply is converted to a list by BingoTicketsMapper, with no success check first.
     */
    override fun bingoTickets(): Single<List<BingoTicketEntity>> {
        return apiMethods.bingoTickets().map { BingoTicketsMapper(it) }
    }

    override fun bonusProgram(): Single<BonusProgramEntity> {
        return apiMethods.bonusProgram()
    }

    /**
     * Calls the setDeleteCard endpoint. As in deleteCard, the emitted Boolean is always true,
     * because failures become errors first.
     */
    override fun activateCard(cardId: Int): Single<Boolean> {
        return apiMethods.setDeleteCard(UserCardIdBody(cardId)).doOnSuccess { this.checkSuccess(it) }.map { it.isSuccess }
    }

    /**
     * Passes the cached auth token, not the cart token, to getWalletCardToken and maps the reply
     * to a String.
     */
    override fun getFavorites(): Single<String> {
        return apiMethods.getWalletCardToken(cache.token).map { WalletCardTokenTransformer(it) }
    }

    /**
     * The reply is mapped by ChatStartMapper only after checkSuccess passes.
     */
    override fun chatStart(): Single<ChatEntity> {
        return apiMethods.chatStart().doOnSuccess { this.checkSuccess(it) }.map { ChatStartMapper(it) }
    }

    override fun cities(): Single<GetCitiesResponse> {
        return apiMethods.cities()
    }

    /**
     * CancelOrderChecker's result is discarded inside doOnSuccess. It can only affect the stream
     * by throwing, which turns into an error; otherwise the reply is emitted unchanged.
     */
    override fun cancelOrder(orderId: Int, cancelReasonId: Int?, userComment: String?): Single<CancelOrderActionResponse> {
        return apiMethods.cancelOrder(CancelOrderBody(orderId = orderId, cancelReasonId = cancelReasonId, userComment = userComment)).doOnSuccess {
            CancelOrderChecker(it)
        }
    }

    /**
     * This follows the same pattern as sendChatVote: check the reply, then complete without a
     * value.
     */
    override fun setChatFinished(isFinished: Boolean, info: ChatInfoEntity): Completable {
        return apiMethods.chatFinish(ChatFinishBody(isFinished, info)).doOnSuccess { this.checkSuccess(it) }.flatMapCompletable { Completable.complete() }
    }

    /**
     * Completes only when the server reports success; any other outcome is an error.
     */
    override fun deleteUser(): Completable {
        return apiMethods.deleteUser().doOnSuccess { this.checkSuccess(it) }.flatMapCompletable { Completable.complete() }
    }

    /**
     * The bonus amount is sent with a null second field under the cart token.
     */
    override fun spendBonuses(bonuses: Int): Single<CartEntity> {
        return apiMethods.payByBonuses(cache.cartToken, PayByBonusesBody(bonuses, null)).map { this.toCartEntity(it) }
    }

    override fun sendChatAttachments(data: List<ByteArray>, info: ChatInfoEntity, creationTime: Date): Single<ChatSendMessageResponse> {
        // OkHttp's MultipartBody.Builder.build() throws IllegalStateException when no part was
        // added. An empty data list therefore fails at call time, before a Single is returned.
        val builder = MultipartBody.Builder()
        for (i in 0 until data.size) {
            val fileUpload = data[i]
            val fileBody = fileUpload.toRequestBody("application/octet-stream".toMediaTypeOrNull())
            // Parts are named by position. The first array becomes file-0 with filename test-0,
            // the second file-1, and so on. Each is sent as application/octet-stream.
            builder.addPart(MultipartBody.Part.createFormData("file-$i", "test-$i", fileBody))
        }
        // This uses a fresh default Gson rather than the converter's Gson, so the custom Date
        // adapter and nullable adapter factory do not apply to the chat info.
        val infoText = Gson().toJson(info)
        val infoData = infoText.toRequestBody(MultipartBody.FORM)
        // The serialized info travels as a separate form-typed body next to the file parts, not as
        // a JSON request body.
        return apiMethods.chatSendFile(infoData, builder.build().parts)
    }

    override fun editOrder(id: Int): Single<List<CartEntity.AdditionalProductsEntity>> {
        // The products are read only after the success check passed.
        return apiMethods.editOrder(id).doOnSuccess { this.checkSuccess(it) }.map { EditOrderMapper(it) }
    }

    /**
     * The reply is mapped to an OrderEntity by ScoreOrderByIdTransformer only after the check
     * passes.
     */
    override fun submitOrderScore(id: Int, map: List<RatingProduct>, score: Order.OrderScore?): Single<OrderEntity> {
        return apiMethods.sendOrdersScore(SendRatingBody(id, map, score)).doOnSuccess { this.checkSuccess(it) }.map { ScoreOrderByIdTransformer(it) }
    }

    /**
     * The map is passed as the items field of AddAdditionalProductsBody, with no order id. Compare
     * addAdditionalProducts, which sends an id.
     */
    override fun updateCartItems(items: Map<Int, Int>): Single<CartEntity> =
        apiMethods.addAdditionalItemsMultiple(cache.cartToken, AddAdditionalProductsBody(items = items)).map { this.toCartEntity(it) }

    /**
     * When socketCode is present, it must be JSON matching CheckSmsBody.Ext. Malformed JSON makes
     * Gson throw at call time. The cached push token is attached to every check.
     */
    override fun confirmPhone(phone: String, code: String?, socketCode: String?): Single<AuthResponse> {
        val ext = if (socketCode != null) Gson().fromJson(socketCode, CheckSmsBody.Ext::class.java) else null
        return apiMethods.checkSmsCode(CheckSmsBody(phone, code, ext, cache.pushToken))
    }

    /**
     * The delivery type and city are cached only after the cart response passed toCartEntity, so
     * a failed switch keeps the old ones.
     */
    override fun setOrderType(body: OrderTypeBody): Single<CartEntity> =
        apiMethods.setOrderType(cache.cartToken, cache.getScreenWidth(), body).map { this.toCartEntity(it) }.doOnSuccess { SetOrderTypeApplier(body, this)(it) }

    /**
     * The reply is converted straight to the domain model AvailableLoginData, not to a data
     * entity.
     */
    override fun getAvailableLoginTypes(): Single<AvailableLoginData> {
        return apiMethods.getAvailableLoginTypes().map { AvailableLoginTypesMapper(it) }
    }

    override fun getDonationInfo(): Single<DonationInfoEntity> {
        return apiMethods.getDonationInfo()
    }

    override fun getEcoOptions(): Single<EcoOptionsEntity> {
        return apiMethods.getEcoOptions()
    }

    /**
     * All three arguments may be null and are forwarded unchanged.
     */
    override fun getLandingPage(url: String?, cityId: Int?, previewId: Int?): Single<LandingPageEntity> {
        return apiMethods.getLandingPage(url, cityId, previewId)
    }

    /**
     * The URL may be null. OsmRouteMapper is flatMapped, so it can also end the Single with an
     * error.
     */
    override fun getOsmRoute(url: String?): Single<List<OsmRouteEntity>> {
        return apiMethods.getOsmRoute(url).flatMap { OsmRouteMapper(it) }
    }

    /**
     * TipsReceiptMapper is applied through flatMap, not map, so it returns a Single.
     */
    override fun getTipsReceipt(orderId: Int): Single<TipsReceiptEntity> {
        return apiMethods.getTipsReceipt(orderId).flatMap { TipsReceiptMapper(it) }
    }

    /**
     * Both filters may be null. The reply is mapped into a list of addresses.
     */
    override fun getUserAddresses(cityId: Int?, limit: Int?): Single<List<GeoAddressEntity>> {
        return apiMethods.getUserAddresses(cityId, limit).map { UserAddressesMapper(it) }
    }

    override fun getUserStatus(phone: String?): Single<UserStatusResponse> {
        return apiMethods.getUserStatus(phone)
    }

    /**
     * The compensation ids are sent under the cart token, and the cart comes back through
     * toCartEntity.
     */
    override fun applyCompensations(compensations: List<Int>): Single<CartEntity> {
        return apiMethods.applyCompensations(cache.cartToken, ApplyCompensationsBody(compensations)).map { this.toCartEntity(it) }
    }

    /**
     * Returns the cancel-reason list from getCancelOrderReasons as is.
     */
    override fun getBonusHistory(): Single<CancelOrderReasonsResponse> {
        return apiMethods.getCancelOrderReasons()
    }

    override fun registerUser(user: User): Single<AuthResponse> {
        // The birthday is formatted as day, month and four-digit year separated by dots, using the
        // device's default locale. A null birthday sends a null date instead of an empty string.
        val date: String? = user.birthday?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) }
        // Every profile field is copied from the User unchanged. Only the birthday is converted
        // first.
        return apiMethods.updateProfile(UpdateUserEntity(user.email, user.sex, user.name, date, user.phone, user.subscribedSms, user.subscribedEmail))
    }

    /**
     * Wraps the arguments in one DonateOrderBody, in the order orderId, amount, type, payment. The
     * reply is not checked for success.
     */
    override fun makeDonation(donationType: DonateOrderBody.DonationType, orderId: Int, amount: Int, paymentTypeBody: SetPaymentTypeBody): Single<SendDonationResponse> {
        return apiMethods.donateToCourierOrFund(DonateOrderBody(
            orderId,
            amount,
            donationType,
            paymentTypeBody
        ))
    }

    override fun infoPage(id: Int): Single<InfoPageEntity> {
        return apiMethods.infoPage(id)
    }

    /**
     * Sends the product with its modifiers and comment ids to the sendKitchenComments endpoint
     * under the cart token.
     */
    override fun addProductWithModifiers(productId: Int, modifiers: List<CartItemEntity.ModifierEntity>, comments: List<Int>): Single<CartEntity> =
        apiMethods.sendKitchenComments(
            cache.cartToken,
            SendKitchenCommentsBody(productId, modifiers, comments),
        ).map { this.toCartEntity(it) }

    /**
     * Paging is passed straight through as count and offset.
     */
    override fun getPagedOrders(count: Int, offset: Int): Single<GetOrdersResponse> {
        return apiMethods.getOrders(count, offset)
    }

    /**
     * Posts SaveBetBody to the saveTotalizatorBet endpoint. After the check, the emitted Boolean
     * is always true.
     */
    override fun applyOffer(orderId: Int, offerId: Int, values: List<String>): Single<Boolean> {
        return apiMethods.saveTotalizatorBet(SaveBetBody(orderId, offerId, values)).doOnSuccess { this.checkSuccess(it) }.map { it.isSuccess }
    }

    /**
     * Requests the catalog for the cached city and screen width. The build flag is sent as 1 when
     * categories are flattened and 0 otherwise.
     */
    override fun getOrderHistory(): Single<CatalogEntity> {
        return apiMethods.getCatalog(cache.cityId, cache.getScreenWidth(), if (flattenCategories) 1 else 0)
    }

    /**
     * Returns the raw response with no success check. All string arguments may be null.
     */
    override fun repeatOrder(replaceCart: Boolean, orderId: String?, owner: String?, checkStop: String?): Single<RepeatOrderEntityResponse> {
        return apiMethods.repeatOrder(cache.cartToken, RepeatOrderBody(replaceCart, orderId, owner, checkStop))
    }

    override fun loadSettings(): Single<SettingsEntity> {
        return apiMethods.loadSettings()
    }

    override fun lotteryTickets(): Single<List<LotteryTicketEntity>> {
        return apiMethods.lotteryTickets().map { LotteryTicketsMapper(it) }
    }

    /**
     * When paymentCard is null, its token, saveCard and id fields are all sent as null, while the
     * separate token argument is still sent.
     */
    override fun payOrderByCard(orderId: Int, amount: Int, token: String?, paymentCard: PaymentCard?): Single<TipsResultEntity> {
        return apiMethods.sendTips(SendTipsBody(
            orderId,
            amount,
            token,
            paymentCard?.token,
            paymentCard?.saveCard,
            paymentCard?.id
        )).flatMap { SendTipsTransformer(it) }
    }

    override fun addAdditionalProducts(id: Int, additionalProducts: Map<Int, Int>): Single<Boolean> {
        // Errors are printed to standard output and then passed on unchanged.
        return apiMethods.saveOrder(AddAdditionalProductsBody(id, additionalProducts)).doOnError { println("saveOrder: $it") }
            .doOnSuccess {
                // Every reply is printed before checkSuccess runs, so failed replies are printed
                // too before they become errors.
                println("saveOrder: $it")
                this.checkSuccess(it)
            }.map { it.isSuccess }
    }

    /**
     * Returns the courier-tips offers reply unchanged once the check passes.
     */
    override fun getOrderStatus(orderId: Int): Single<CourierTipsOffersResponse> {
        return apiMethods.getCourierTipsOffers(orderId).doOnSuccess { this.checkSuccess(it) }
    }

    /**
     * Copies every address field in a fixed order into EditUserAddressBody, with a trailing null.
     * EditUserAddressMapper then produces the Boolean through flatMap.
     */
    override fun saveDeliveryAddress(address: GeoAddress): Single<Boolean> {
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
        ).flatMap { EditUserAddressMapper(it) }
    }

    /**
     * The rating, comment and order id are sent as is, and the evaluation response is returned
     * without a check.
     */
    override fun rateDelivery(rate: Int, userComment: String?, orderId: Int?): Single<AppEvaluationResponse> {
        return apiMethods.sendAppEvaluation(SendAppEvaluationBody(rate, userComment, orderId))
    }

    /**
     * Sends the id to the setIngredientChangeApproval endpoint under the cart token and returns
     * the cart through toCartEntity.
     */
    override fun removeFavorite(id: Int): Single<CartEntity> {
        return apiMethods.setIngredientChangeApproval(cache.cartToken, IngredientChangeApprovalBody(id)).map { this.toCartEntity(it) }
    }

    /**
     * The phone is sent, and RegisterSocketMapper runs only on a successful reply.
     */
    override fun registerSocket(phone: String): Single<AuthSocketInfoEntity> {
        return apiMethods.registerSocket(phone).doOnSuccess { this.checkSuccess(it) }.map { RegisterSocketMapper(it) }
    }

    /**
     * Sends the promo event id with its new state under the cart token.
     */
    override fun setGiftActive(id: Int, isActive: Boolean): Single<CartEntity> =
        apiMethods.updatePromoEventState(cache.cartToken, UpdatePromoEventBody(id, isActive)).map { this.toCartEntity(it) }

    /**
     * The caller's body is sent without the cart token argument. The cart still comes back through
     * toCartEntity.
     */
    override fun setDeliveryDetails(body: DeliveryDetailsBody): Single<CartEntity> =
        apiMethods.setDeliveryDetails(body).map { this.toCartEntity(it) }

    /**
     * Calls deleteCart with the cached cart token and returns whatever cart toCartEntity yields.
     */
    override fun getOrders(): Single<CartEntity> =
        apiMethods.deleteCart(cache.cartToken).map { this.toCartEntity(it) }

    /**
     * The coordinates are sent with the city id, and GetAddressMapper turns the reply into a
     * single address.
     */
    override fun findNearestAddress(cityId: Int, lat: Double, lng: Double): Single<GeoAddressEntity> {
        return apiMethods.getAddressByCoordinates(GetAddressBody(cityId, lat, lng)).map { GetAddressMapper(it) }
    }

    override fun uploadAvatar(photo: ByteArray): Single<SendScorePhotosResponse> {
        // The photo goes up as a single part named files, with filename test and type
        // application/octet-stream.
        val fileBody = photo.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("files", "test", fileBody)
        return apiMethods.uploadPhoto(filePart)
    }

    override fun getMessages(count: Int, offset: Int): Single<GetMessagesResponse> {
        // Every error, including ones the call adapter has already classified, is passed into
        // RetrofitException.unexpectedError before it reaches the caller.
        return apiMethods.getMessages(count, offset).onErrorResumeNext { Single.error(RetrofitException.unexpectedError(it)) }
    }

    /**
     * Returns the getCartData reply as is.
     */
    override fun getProductCategories(): Single<CartDataEntity> {
        return apiMethods.getCartData()
    }

    override fun getTimeSlots(time: Date?): Single<CartEntity> {
        // A null time is passed to SetTimeBody.create together with a null second argument.
        return apiMethods.setCartTime(cache.cartToken, SetTimeBody.create(time, null)).map {
            // Failures split by error code. With not_free, the result is ChangeTimeException
            // carrying prevDate and nextDate. With any other code, including null, it is
            // ChangeCartException with that code, even when the cart is null. Only a successful
            // reply reaches toCartEntity, which then returns the cart.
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
        // YearReviewCheckTransformer's result is ignored, so it can only stop the stream by
        // throwing. YearReviewEntityTransformer then builds the entity.
        return apiMethods.yearReview().doOnSuccess { YearReviewCheckTransformer(it) }.map { YearReviewEntityTransformer(it) }
    }

    override fun getProductById(id: Int): Single<OrderEntity> {
        // The id is wrapped in OrderIdBody for getDiscountOrderById, and DiscountOrderMapper is
        // flatMapped to produce the OrderEntity.
        return apiMethods.getDiscountOrderById(OrderIdBody(id)).flatMap { DiscountOrderMapper(it) }
    }

}
