/*
 * Stand-in for the app's backend, for tests and local runs: serves on 127.0.0.1 every call the app
 * makes (ApiMethods, the SBP bank list, the log collector, the route call) and its order, chat and
 * auth sockets, with state in memory and data from stubs/backend/data. Nothing here marks an
 * order paid, and a tip only by a test's own call (markTipPaid).
 *
 * Use: String base = new BackendServer(dataDir).start(0); ... server.stop();
 * The app is pointed at it with -Dbrarivex.api.url=<base>.
 */
package ru.brarivex.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {

    /** Thrown by a handler to answer with an HTTP status instead of a body. */
    static final class HttpError extends Exception {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    final Catalog catalog;
    final Carts carts;
    final Orders orders;
    final Chats chats;
    private final HttpCore http;
    final SocketIoHub ordersHub;
    final SecureRandom random = new SecureRandom();
    private String baseUrl;

    final Map<String, State.User> usersByPhone = new ConcurrentHashMap<>();
    final Map<String, State.User> usersByToken = new ConcurrentHashMap<>();
    final Map<String, State.PendingCode> codes = new ConcurrentHashMap<>();
    final Map<String, State.MessengerLogin> messengerLogins = new ConcurrentHashMap<>();
    final Map<Integer, JsonObject> uploads = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final List<JsonObject> logEntries = new CopyOnWriteArrayList<>();
    final List<JsonObject> appRatings = new CopyOnWriteArrayList<>();
    final List<String> requestLog = new CopyOnWriteArrayList<>();
    final AtomicInteger ids = new AtomicInteger(1000);
    /** Auth socket connections by phone. */
    final Map<String, List<HttpCore.WsConnection>> authSockets = new ConcurrentHashMap<>();

    public BackendServer(Path dataDir) throws IOException {
        catalog = new Catalog(dataDir);
        carts = new Carts(this, catalog);
        orders = new Orders(this);
        chats = new Chats(this);
        ordersHub = new SocketIoHub((identifier, client) -> orders.pushOrders(identifier));
        http = new HttpCore(this::handle, this::acceptSocket);
    }

    public BackendServer(File dataDir) throws IOException {
        this(dataDir.toPath());
    }

    public BackendServer(String dataDir) throws IOException {
        this(Paths.get(dataDir));
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) and returns the base URL, ending in "/api/". */
    public synchronized String start(int port) throws IOException {
        int bound = http.start(port);
        baseUrl = "http://127.0.0.1:" + bound + "/api/";
        catalog.setBase(baseUrl);
        orders.start();
        return baseUrl;
    }

    public synchronized void stop() {
        orders.stop();
        chats.stop();
        ordersHub.stop();
        http.stop();
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The last code sent to this phone (as the app sends it, or digits only), or null. */
    public String lastSmsCode(String phone) {
        State.PendingCode code = codes.get(normalizePhone(phone));
        return code == null ? null : code.code;
    }

    /**
     * Confirms a messenger login as the messenger would: the auth socket of this phone gets its
     * confirm message. Returns whether a waiting socket got it.
     */
    public boolean confirmMessengerLogin(String phone, String transport) {
        String p = normalizePhone(phone);
        for (State.MessengerLogin login : messengerLogins.values()) {
            if (login.phone.equals(p) && (transport == null || transport.equals(login.transport))) return confirm(login);
        }
        return false;
    }

    /** Moves an order to its next status at once, as time would; returns the new status id. */
    public int advanceOrder(int orderId) {
        return orders.advance(orderId);
    }

    /** Marks the tip last asked for this order paid, as the bank would; false with none asked. */
    public boolean markTipPaid(int orderId) {
        return orders.markTipPaid(orderId);
    }

    /** The operator asks to close the user's open chat, as the chat's socket tells it; false with none open. */
    public boolean requestChatClose(String phone) {
        return chats.askToClose(userForPhone(normalizePhone(phone)));
    }

    /** Whether order statuses move on by themselves with time (on by default). */
    public void setAutoAdvance(boolean auto) {
        orders.autoAdvance = auto;
    }

    /** Sets a user's bonus balance (the user is made if there is none yet). */
    public void setBonuses(String phone, int bonuses) {
        State.User user = userForPhone(normalizePhone(phone));
        synchronized (user) {
            user.bonuses = bonuses;
        }
    }

    /** Sets a user's profile name, as a profile filled in elsewhere would (the user is made if there is none yet). */
    public void setName(String phone, String name) {
        State.User user = userForPhone(normalizePhone(phone));
        synchronized (user) {
            user.name = name;
        }
    }

    /** Gives a user a compensation (a credit usable in a cart) and returns its id. */
    public int addCompensation(String phone, int amount, String code) {
        State.User user = userForPhone(normalizePhone(phone));
        State.Compensation c = new State.Compensation();
        c.id = ids.incrementAndGet();
        c.amount = amount;
        c.code = code;
        synchronized (user) {
            user.compensations.add(c);
        }
        return c.id;
    }

    /** Saves a payment card for a user, as a bank's card binding would; returns its id. */
    public int addPaymentCard(String phone, String mask, String system) {
        State.User user = userForPhone(normalizePhone(phone));
        State.Card card = new State.Card();
        card.id = ids.incrementAndGet();
        card.mask = mask;
        card.system = system;
        synchronized (user) {
            card.isDefault = user.cards.isEmpty();
            user.cards.add(card);
        }
        return card.id;
    }

    /** Entries posted to the log collector. */
    public List<String> loggedErrors() {
        List<String> out = new ArrayList<>();
        for (JsonObject o : logEntries) out.add(o.toString());
        return out;
    }

    /** The push tokens the app registered for this phone's user (sign-in and user/push), empty with no such user. */
    public List<String> pushTokens(String phone) {
        State.User user = usersByPhone.get(normalizePhone(phone));
        if (user == null) return Collections.emptyList();
        synchronized (user) {
            return new ArrayList<>(user.pushTokens);
        }
    }

    /** "METHOD path" of every request served, in order. */
    public List<String> requests() {
        return Collections.unmodifiableList(requestLog);
    }

    public static void main(String[] args) throws Exception {
        String dataDir = args.length > 0 ? args[0] : "stubs/backend/data";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        BackendServer server = new BackendServer(dataDir);
        String url = server.start(port);
        System.out.println(url);
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    // ---- plumbing ----

    static String normalizePhone(String phone) {
        if (phone == null) return "";
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && digits.startsWith("8")) digits = "7" + digits.substring(1);
        if (digits.length() == 10) digits = "7" + digits;
        return digits;
    }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    State.User userForPhone(String phone) {
        return usersByPhone.computeIfAbsent(phone, p -> {
            State.User user = new State.User();
            user.profileId = ids.incrementAndGet();
            user.phone = p;
            user.updateHash = token();
            user.referralCode = "FRIEND" + user.profileId;
            user.bonuses = catalog.obj("auth").get("welcome_bonuses").getAsInt();
            return user;
        });
    }

    State.User userOf(HttpCore.Request request) {
        String auth = request.header("authorization");
        if (auth == null || auth.isEmpty()) return null;
        if (auth.startsWith("Bearer ")) auth = auth.substring(7);
        return usersByToken.get(auth.trim());
    }

    State.User requireUser(HttpCore.Request request) throws HttpError {
        State.User user = userOf(request);
        if (user == null) throw new HttpError(403, "not signed in");
        return user;
    }

    /** The cart a request works on: a shared cart by its header, else the user's, else the device's. */
    State.Cart cartOf(HttpCore.Request request) {
        String sharedId = request.header("shared-cart");
        if (sharedId != null && !sharedId.isEmpty()) {
            State.Cart cart = carts.shared.get(sharedId);
            if (cart != null) return cart;
        }
        State.User user = userOf(request);
        if (user != null) return carts.cart("u:" + user.profileId);
        String uuid = request.header("uuid");
        return carts.cart("g:" + (uuid == null ? "anonymous" : uuid));
    }

    static JsonObject body(HttpCore.Request request) throws HttpError {
        String text = request.bodyText().trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
            JsonObject wrap = new JsonObject();
            wrap.add("_", e);
            return wrap;
        } catch (RuntimeException e) {
            throw new HttpError(400, "bad json");
        }
    }

    static JsonElement bodyElement(HttpCore.Request request) throws HttpError {
        try {
            String text = request.bodyText().trim();
            return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new HttpError(400, "bad json");
        }
    }

    static HttpCore.Response ok(JsonElement json) {
        return HttpCore.Response.json(200, json.toString());
    }

    static JsonObject success() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    static JsonObject failure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("error_message", message);
        return o;
    }

    private HttpCore.Response handle(HttpCore.Request request) {
        requestLog.add(request.method + " " + request.path);
        HttpCore.Response response;
        try {
            response = route(request);
        } catch (HttpError e) {
            response = HttpCore.Response.json(e.status, failure(e.getMessage()).toString());
        } catch (Carts.Refusal e) {
            response = ok(failure(e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            response = HttpCore.Response.json(500, failure("internal error: " + e).toString());
        }
        response.header("x-servertime", Catalog.iso(new Date()).replace(".000Z", "Z"));
        return response;
    }

    private String relPath(String path) {
        String p = path;
        if (p.startsWith("/api/")) p = p.substring(5);
        else if (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/") && p.length() > 0) p = p.substring(0, p.length() - 1);
        return p;
    }

    private HttpCore.Response route(HttpCore.Request request) throws Exception {
        String p = relPath(request.path);
        String m = request.method;
        // variable paths first
        if (p.startsWith("menu/product/")) return ok(menuProduct(request, Integer.parseInt(p.substring(13))));
        if (p.startsWith("orders/details/")) return ok(orders.details(request, Integer.parseInt(p.substring(15))));
        if (p.startsWith("info/page/")) return ok(infoPage(Integer.parseInt(p.substring(10))));
        if (p.startsWith("img/")) return image(p.substring(4).replaceAll("\\.png$", ""));
        if (p.startsWith("files/")) return file(p.substring(6));
        if (p.startsWith("maps/")) return ok(deliveryMap(p.substring(5)));
        if (p.startsWith("route/v1/driving/")) return ok(osmRoute(p.substring(17)));
        if (p.startsWith("pay/")) return paymentPage(p.substring(4));
        if (p.startsWith("receipt/tips/")) return orders.tipsReceipt(p.substring(13));
        switch (m + " " + p) {
            // info
            case "GET info/settings": return ok(settings(request));
            case "GET info/pages": return ok(catalog.arr("info_pages"));
            case "GET info/bonusProgram": return ok(catalog.obj("bonus_program"));
            case "POST info/mobileLandingPage": return ok(landing(request));
            case "POST info/feedback": return ok(feedback(request));
            case "POST info/feedbackUpload": return ok(feedbackUpload(request));
            case "GET info/banners": return ok(banners(request));
            case "GET info/guestLotteryTickets": return ok(orders.lotteryTickets(request));
            case "GET info/donateInfo": return ok(donateInfo());
            case "GET info/foundDonationOffers": return ok(orders.donationOffers(request));
            case "GET info/courierTipsOffers": return ok(orders.tipsOffers(request));
            case "POST info/rateApp": return ok(rateApp(request));
            case "GET cities/list": return ok(cities());
            // geo
            case "POST geo/suggest": return ok(Geo.suggest(this, body(request)));
            case "POST geo/coordinates": return ok(Geo.coordinates(this, body(request)));
            case "POST geo/address": return ok(Geo.address(this, body(request)));
            case "GET geo/courierRoute": return ok(orders.courierRoute(request));
            // user and sign-in
            case "POST user/register": return ok(sendCode(request));
            case "POST user/registerCheck": return ok(checkCode(request));
            case "POST user/login": return ok(login(request));
            case "POST user/clientAuthSocket": return ok(registerAuthSocket(request));
            case "GET messenger/confirm": return messengerConfirm(request);
            case "POST user/removeProfile": return ok(removeProfile(request));
            case "POST user/profile": return ok(updateProfile(request));
            case "GET user/profile": return ok(Users.userJson(this, requireUser(request)));
            case "POST user/push": return pushToken(request);
            case "GET user/status": return ok(userStatus(request));
            case "GET user/getMessages": return ok(chats.messages(request));
            case "POST user/deleteCardToken": return ok(Users.deleteCard(this, request));
            case "POST user/setDefaultCardId": return ok(Users.defaultCard(this, request));
            case "GET user/getAvailableRegisterTypes": return ok(loginTypes());
            case "POST user/addBonusCard": return ok(Users.addBonusCard(this, request));
            case "POST user/pushReceived": return HttpCore.Response.json(200, "{}");
            case "GET user/yearReview": return ok(orders.yearReview(request));
            case "GET user/bingo": return ok(orders.bingoTickets(request));
            case "GET user/getCards": return ok(Users.cards(this, request));
            case "GET wallet/personalCard": return ok(Users.walletCard(this, request));
            // addresses
            case "GET address": return ok(Users.addresses(this, request));
            case "POST address/edit": return ok(Users.editAddress(this, request));
            case "POST address/delete": return ok(Users.deleteAddress(this, request));
            // catalog
            case "GET menu/catalog": return ok(menuCatalog(request));
            case "GET menu/search": return ok(menuSearch(request));
            case "GET menu/recommendedProducts": return ok(recommended(request));
            // cart
            case "GET cart/sharedWebsocket": return ok(CartApi.sharedWebsocket(this, request));
            case "GET cart/getCartStartupData": return ok(CartApi.startupData(this, request));
            case "GET cart": return ok(CartApi.get(this, request));
            case "DELETE cart": return ok(CartApi.clear(this, request));
            case "POST cart/product": return ok(CartApi.product(this, request));
            case "POST cart/additionalProducts": return ok(CartApi.additional(this, request));
            case "POST cart/products": return ok(CartApi.products(this, request));
            case "POST cart/promocode": return ok(CartApi.promocode(this, request));
            case "POST cart/promoevents": return ok(CartApi.promoevents(this, request));
            case "POST cart/send": return ok(orders.create(request));
            case "POST cart/compensations": return ok(CartApi.compensations(this, request));
            case "POST cart/deliveryInfo": return ok(CartApi.deliveryInfo(this, request));
            case "POST cart/shareRevoke": return ok(CartApi.shareRevoke(this, request));
            case "POST cart/unlockOnline": return ok(CartApi.unlockShare(this, request));
            case "POST cart/share": return ok(CartApi.share(this, request));
            case "POST cart/donate": return ok(CartApi.donate(this, request));
            case "POST cart/delivery": return ok(CartApi.delivery(this, request));
            case "POST cart/city": return ok(CartApi.city(this, request));
            case "POST cart/deliveryTime": return ok(CartApi.time(this, request));
            case "POST cart/gift": return ok(CartApi.gift(this, request));
            case "POST cart/giftsAll": return ok(CartApi.gifts(this, request));
            case "POST cart/payment": return ok(CartApi.payment(this, request));
            case "POST cart/eco": return ok(CartApi.eco(this, request));
            case "GET cart/ecoAvailable": return ok(CartApi.ecoAvailable(this));
            case "POST cart/sendKitchenComments": return ok(CartApi.kitchenComments(this, request));
            case "POST cart/ingredientChangeApproval": return ok(CartApi.ingredientApproval(this, request));
            case "POST cart/repeatLastOrder": return ok(orders.repeat(request));
            case "POST cart/paidByBonus": return ok(CartApi.bonuses(this, request));
            case "POST cart/togglePromoevent": return ok(CartApi.togglePromo(this, request));
            // orders
            case "GET orders/list": return ok(orders.list(request));
            case "POST orders/autoDiscount": return ok(orders.autoDiscount(request));
            case "GET orders/current": return ok(orders.current(request));
            case "GET orders/edit": return ok(orders.edit(request));
            case "GET orders/cancelReasons": return ok(orders.cancelReasons());
            case "POST orders/cancel": return ok(orders.cancel(request));
            case "POST orders/donate": return ok(orders.donate(request));
            case "POST orders/score": return ok(orders.score(request));
            case "POST orders/save": return ok(orders.save(request));
            case "GET orders/statuses": return ok(orders.statuses(request).get("_list"));
            case "POST orders/tips": return ok(orders.tips(request));
            case "GET orders/getTipsCheck": return ok(orders.tipsCheck(request));
            case "POST orders/saveBet": return ok(orders.saveBet(request));
            // chat
            case "POST chat/start": return ok(chats.start(request));
            case "POST chat/sendMessage": return ok(chats.send(request));
            case "POST chat/sendFile": return ok(chats.sendFile(request));
            case "POST chat/finish": return ok(chats.finish(request));
            case "POST chat/vote": return ok(chats.vote(request));
            case "GET chat/getOpenedChat": return ok(chats.opened(request));
            // the SBP bank list and the log collector
            case "GET proxyapp/c2bmembers.json": return ok(catalog.obj("sbp_banks"));
            // the payment SDK's remote config (its payments stay unpaid)
            case "GET sdk-gateway/v1/remoteConfigAndroid": return ok(catalog.obj("spay_config"));
            case "POST mobile-log": return logEntry(request);
            default:
                throw new HttpError(404, "no such call: " + m + " " + p);
        }
    }

    // ---- sockets ----

    private HttpCore.WsListener acceptSocket(HttpCore.Request request) {
        if (request.path.startsWith("/socket.io")) return ordersHub;
        return new JsonSockets(this);
    }

    /** Sends the confirm message of a messenger login to the phone's auth sockets. */
    boolean confirm(State.MessengerLogin login) {
        List<HttpCore.WsConnection> conns = authSockets.getOrDefault(login.phone, Collections.emptyList());
        JsonObject ext = new JsonObject();
        ext.addProperty("phone", login.phone);
        ext.addProperty("hash", login.hash);
        ext.addProperty("transport", login.transport);
        ext.addProperty("externalUserId", login.externalUserId);
        JsonObject msg = new JsonObject();
        msg.addProperty("action", "confirm");
        msg.addProperty("body", ext.toString());
        boolean sent = false;
        for (HttpCore.WsConnection c : conns) {
            if (!c.isOpen()) continue;
            String transport = (String) c.attributes.get("transport");
            if (transport != null && !transport.equals(login.transport)) continue;
            c.send(msg.toString());
            sent = true;
        }
        return sent;
    }

    // ---- sign-in ----

    private JsonObject sendCode(HttpCore.Request request) throws HttpError {
        JsonObject body = body(request);
        String phone = normalizePhone(Catalog.str(body, "phone"));
        String verifyType = Catalog.str(body, "verify_type");
        JsonObject auth = catalog.obj("auth");
        int retry = auth.get("retry_seconds").getAsInt();
        if (phone.length() != 11) {
            JsonObject f = failure("Неверный номер телефона");
            f.add("retry_seconds", JsonNull.INSTANCE);
            return f;
        }
        List<String> types = new ArrayList<>();
        for (JsonElement e : auth.getAsJsonArray("types")) types.add(e.getAsString());
        if (verifyType != null && !verifyType.isEmpty() && !types.contains(verifyType)) {
            JsonObject f = failure("Этот способ входа недоступен");
            f.add("retry_seconds", JsonNull.INSTANCE);
            return f;
        }
        long now = System.currentTimeMillis();
        State.PendingCode previous = codes.get(phone);
        if (previous != null && now - previous.sentAt < retry * 1000L) {
            int left = (int) Math.ceil((retry * 1000L - (now - previous.sentAt)) / 1000.0);
            JsonObject f = failure("Повторно отправить код можно через " + left + " с");
            f.addProperty("retry_seconds", left);
            return f;
        }
        int length = auth.get("code_length").getAsInt();
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        State.PendingCode pc = new State.PendingCode();
        pc.code = code.toString();
        pc.verifyType = verifyType;
        pc.sentAt = now;
        pc.expiresAt = now + auth.get("code_lifetime_seconds").getAsInt() * 1000L;
        pc.attemptsLeft = auth.get("max_attempts").getAsInt();
        codes.put(phone, pc);
        System.out.println("[backend stand-in] code for +" + phone + " (" + verifyType + "): " + pc.code);
        System.out.flush();
        JsonObject o = success();
        o.add("error_message", JsonNull.INSTANCE);
        o.addProperty("retry_seconds", retry);
        return o;
    }

    private JsonObject authResponse(State.User user, String token) {
        JsonObject o = success();
        o.addProperty("token", token);
        o.add("userInfo", Users.userJson(this, user));
        o.add("error_message", JsonNull.INSTANCE);
        o.add("error_code", JsonNull.INSTANCE);
        return o;
    }

    private static JsonObject authFailure(String code, String message) {
        JsonObject o = failure(message);
        o.add("token", JsonNull.INSTANCE);
        o.add("userInfo", JsonNull.INSTANCE);
        o.addProperty("error_code", code);
        return o;
    }

    private JsonObject checkCode(HttpCore.Request request) throws HttpError {
        JsonObject body = body(request);
        String phone = normalizePhone(Catalog.str(body, "phone"));
        JsonObject ext = Catalog.objOrNull(body, "ext");
        if (ext != null) {
            String hash = Catalog.str(ext, "hash");
            State.MessengerLogin found = null;
            for (State.MessengerLogin login : messengerLogins.values()) {
                if (login.phone.equals(phone) && login.hash != null && login.hash.equals(hash)) found = login;
            }
            if (found == null) return authFailure("wrong_hash", "Подтверждение не найдено, попробуйте ещё раз");
            messengerLogins.remove(found.token);
        } else {
            String code = Catalog.str(body, "code");
            State.PendingCode pc = codes.get(phone);
            if (pc == null) return authFailure("code_not_sent", "Сначала запросите код");
            if (System.currentTimeMillis() > pc.expiresAt) {
                codes.remove(phone);
                return authFailure("code_expired", "Срок действия кода истёк, запросите новый");
            }
            if (pc.attemptsLeft <= 0) return authFailure("too_many_attempts", "Слишком много попыток, запросите новый код");
            if (code == null || !pc.code.equals(code.trim())) {
                pc.attemptsLeft--;
                return authFailure("wrong_code", "Неверный код");
            }
            codes.remove(phone);
        }
        return signIn(request, phone, Catalog.str(body, "push_token"));
    }

    private JsonObject signIn(HttpCore.Request request, String phone, String pushToken) {
        State.User user = userForPhone(phone);
        String token = token();
        usersByToken.put(token, user);
        if (pushToken != null && !pushToken.isEmpty()) synchronized (user) {
            if (!user.pushTokens.contains(pushToken)) user.pushTokens.add(pushToken);
        }
        // the device's guest cart becomes the user's when the user has none
        String uuid = request.header("uuid");
        State.Cart guest = uuid == null ? null : carts.carts.get("g:" + uuid);
        State.Cart own = carts.cart("u:" + user.profileId);
        if (guest != null && own.lines.isEmpty() && !guest.lines.isEmpty()) {
            carts.carts.put("u:" + user.profileId, guest);
            carts.carts.remove("g:" + uuid);
        }
        return authResponse(user, token);
    }

    /** user/login: phone and code sent as a raw form or JSON body. */
    private JsonObject login(HttpCore.Request request) throws HttpError {
        String text = request.bodyText().trim();
        JsonObject b;
        if (text.startsWith("{")) {
            b = body(request);
        } else {
            b = new JsonObject();
            for (Map.Entry<String, List<String>> e : HttpCore.Request.parseQuery(text).entrySet()) b.addProperty(e.getKey(), e.getValue().get(0));
        }
        String phone = normalizePhone(Catalog.str(b, "phone"));
        String code = Catalog.str(b, "code");
        State.PendingCode pc = codes.get(phone);
        if (pc == null || code == null || !pc.code.equals(code.trim()) || System.currentTimeMillis() > pc.expiresAt) {
            if (pc != null) pc.attemptsLeft--;
            return authFailure("wrong_code", "Неверный код");
        }
        codes.remove(phone);
        return signIn(request, phone, Catalog.str(b, "push_token"));
    }

    private JsonObject registerAuthSocket(HttpCore.Request request) {
        String phone = normalizePhone(request.q("phone"));
        if (phone.length() != 11) return failure("Неверный номер телефона");
        JsonObject o = success();
        o.add("error_message", JsonNull.INSTANCE);
        o.addProperty("ws", wsBase() + "ws/auth");
        JsonObject urls = catalog.obj("messenger_urls");
        for (String transport : new String[]{"telegram", "whatsapp"}) {
            State.MessengerLogin login = new State.MessengerLogin();
            login.phone = phone;
            login.transport = transport;
            login.token = token();
            login.externalUserId = 100000 + random.nextInt(900000);
            messengerLogins.put(login.token, login);
            o.addProperty(transport + "_url", String.format(Locale.ROOT, Catalog.str(urls, transport), login.token));
        }
        return o;
    }

    /** The messenger's side of a login: opening the link confirms it on the auth socket. */
    private HttpCore.Response messengerConfirm(HttpCore.Request request) {
        State.MessengerLogin login = messengerLogins.get(String.valueOf(request.q("token")));
        if (login == null) return HttpCore.Response.text(404, "text/html; charset=utf-8", "<html><body>Ссылка устарела</body></html>");
        login.hash = token();
        boolean sent = confirm(login);
        return HttpCore.Response.text(200, "text/html; charset=utf-8",
                "<html><body>" + (sent ? "Вход подтверждён, вернитесь в приложение" : "Откройте приложение и повторите вход") + "</body></html>");
    }

    String wsBase() {
        return baseUrl.replaceFirst("^http", "ws");
    }

    private JsonObject removeProfile(HttpCore.Request request) throws HttpError {
        State.User user = requireUser(request);
        usersByPhone.remove(user.phone, user);
        usersByToken.values().removeIf(x -> x == user);
        carts.carts.remove("u:" + user.profileId);
        JsonObject o = success();
        o.add("error_message", JsonNull.INSTANCE);
        return o;
    }

    private JsonObject updateProfile(HttpCore.Request request) throws HttpError {
        State.User user = requireUser(request);
        JsonObject body = body(request);
        synchronized (user) {
            String email = Catalog.str(body, "email");
            if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return authFailure("wrong_email", "Неверный адрес почты");
            }
            String birth = Catalog.str(body, "birthdate");
            if (birth != null) {
                Date d = Catalog.parseDate(birth);
                if (d == null || d.after(new Date())) return authFailure("wrong_birthdate", "Неверная дата рождения");
                if (user.birthdate != null && !Users.sameDay(user.birthdate, d)) {
                    return authFailure("birthdate_locked", "Дату рождения можно указать только один раз");
                }
                user.birthdate = d;
            }
            if (body.has("email") && !body.get("email").isJsonNull()) user.email = email;
            if (body.has("name") && !body.get("name").isJsonNull()) user.name = Catalog.str(body, "name");
            if (body.has("sex") && !body.get("sex").isJsonNull()) user.sex = body.get("sex").getAsInt();
            Boolean sms = Catalog.boolOrNull(body, "subscribe_sms");
            if (sms != null) user.subscribeSms = sms;
            Boolean mail = Catalog.boolOrNull(body, "subscribe_email");
            if (mail != null) user.subscribeEmail = mail;
        }
        return authResponse(user, request.header("authorization"));
    }

    private HttpCore.Response pushToken(HttpCore.Request request) throws HttpError {
        State.User user = userOf(request);
        JsonObject body = body(request);
        String token = Catalog.str(body, "push_token");
        if (token == null || token.isEmpty()) return HttpCore.Response.json(422, failure("push_token required").toString());
        if (user != null) synchronized (user) {
            if (!user.pushTokens.contains(token)) user.pushTokens.add(token);
        }
        return HttpCore.Response.json(200, success().toString());
    }

    private JsonObject userStatus(HttpCore.Request request) {
        State.User user = usersByPhone.get(normalizePhone(request.q("phone")));
        JsonObject o = new JsonObject();
        o.addProperty("has_card", user != null && user.bonusCardCode != null);
        o.addProperty("user_registered", user != null && user.name != null);
        return o;
    }

    private JsonObject loginTypes() {
        JsonObject auth = catalog.obj("auth");
        JsonObject o = new JsonObject();
        o.add("types", auth.get("types"));
        o.addProperty("unibel_number", Catalog.str(auth, "unibel_number"));
        return o;
    }

    // ---- info ----

    private JsonObject settings(HttpCore.Request request) {
        JsonObject s = catalog.obj("settings");
        State.User user = userOf(request);
        JsonObject o = new JsonObject();
        o.addProperty("is_lock_version", Catalog.bool(s, "is_lock_version"));
        o.addProperty("has_new_version", Catalog.bool(s, "has_new_version"));
        o.addProperty("chat_unread_message", user == null ? 0 : chats.unread(user));
        o.add("metrika_params", s.get("metrika_params"));
        Integer current = user == null ? null : orders.currentOrderId(user);
        o.add("current_order_id", current == null ? JsonNull.INSTANCE : new JsonPrimitive(current));
        o.addProperty("year_review", user != null && orders.hasYearReview(user));
        JsonObject bonus = new JsonObject();
        bonus.addProperty("xor_promoevents_bonuses", Catalog.bool(s, "xor_promoevents_bonuses"));
        o.add("bonus_system_settings", bonus);
        return o;
    }

    private JsonObject cities() {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject c : catalog.cities.values()) list.add(catalog.cityJson(c));
        o.add("cities", list);
        o.add("expected_cities", catalog.arr("expected_cities"));
        return o;
    }

    private JsonObject infoPage(int id) throws HttpError {
        for (JsonElement e : catalog.arr("info_pages")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new HttpError(404, "no such page");
    }

    private JsonObject landing(HttpCore.Request request) throws HttpError {
        String url = request.q("url");
        Integer previewId = request.qInt("preview_id");
        Integer cityId = request.qInt("city_id");
        for (JsonElement e : catalog.arr("landing_pages")) {
            JsonObject page = e.getAsJsonObject();
            boolean match = (previewId != null && previewId.equals(Catalog.intOrNull(page, "id")))
                    || (url != null && (url.equals(Catalog.str(page, "url")) || url.endsWith("/" + Catalog.str(page, "url"))));
            if (!match) continue;
            JsonObject o = new JsonObject();
            o.addProperty("title", Catalog.str(page, "title"));
            o.addProperty("text", Catalog.str(page, "text"));
            o.addProperty("image", Catalog.str(page, "image"));
            JsonArray products = new JsonArray();
            for (int pid : Catalog.ints(Catalog.arrOrEmpty(page, "product_ids"))) {
                if (catalog.isStopped(pid, cityId, new Date())) continue;
                JsonObject p = catalog.productJson(pid, orders.productScores(pid));
                if (p != null) products.add(p);
            }
            o.add("products", products);
            o.add("expand_blocks", page.get("expand_blocks"));
            return o;
        }
        throw new HttpError(404, "no such landing page");
    }

    private JsonObject feedback(HttpCore.Request request) throws HttpError {
        JsonObject body = body(request);
        int rating = Catalog.intOr(body, "rating", 0);
        String text = Catalog.str(body, "text");
        if (rating < 1 || rating > 5) return failure("Оценка должна быть от 1 до 5");
        if (text == null || text.trim().isEmpty()) return failure("Напишите отзыв");
        State.User user = userOf(request);
        JsonObject entry = body.deepCopy();
        entry.addProperty("date", Catalog.iso(new Date()));
        if (user != null) synchronized (user) {
            user.feedback.add(entry);
        }
        else appRatings.add(entry);
        JsonObject o = success();
        o.add("error_message", JsonNull.INSTANCE);
        return o;
    }

    private JsonObject feedbackUpload(HttpCore.Request request) {
        List<HttpCore.Part> parts = HttpCore.multipart(request);
        JsonObject o = new JsonObject();
        HttpCore.Part file = null;
        for (HttpCore.Part p : parts) if (p.filename != null || "files".equals(p.name)) file = p;
        if (file == null || file.data.length == 0) {
            o.addProperty("success", false);
            o.addProperty("error", "Файл не получен");
            return o;
        }
        int id = ids.incrementAndGet();
        String key = "photo-" + id;
        files.put(key, file.data);
        JsonObject meta = new JsonObject();
        meta.addProperty("key", key);
        meta.addProperty("size", file.data.length);
        uploads.put(id, meta);
        o.addProperty("success", true);
        o.add("error", JsonNull.INSTANCE);
        o.addProperty("files_id", id);
        return o;
    }

    private JsonObject banners(HttpCore.Request request) {
        State.User user = userOf(request);
        JsonObject o = new JsonObject();
        Integer current = user == null ? null : orders.currentOrderId(user);
        o.add("current_order_id", current == null ? JsonNull.INSTANCE : new JsonPrimitive(current));
        o.addProperty("is_lock_version", Catalog.bool(catalog.obj("settings"), "is_lock_version"));
        o.addProperty("chat_unread_message", user == null ? 0 : chats.unread(user));
        JsonArray banners = catalog.arr("banners");
        JsonArray pages = new JsonArray();
        for (JsonElement e : catalog.arr("promo_pages")) {
            JsonObject page = e.getAsJsonObject();
            JsonObject po = new JsonObject();
            po.addProperty("id", page.get("id").getAsInt());
            po.addProperty("image_url", Catalog.str(page, "image_url"));
            po.addProperty("title", Catalog.str(page, "title"));
            JsonArray bs = new JsonArray();
            List<Integer> want = Catalog.ints(Catalog.arrOrEmpty(page, "banner_ids"));
            for (JsonElement b : banners) if (want.contains(b.getAsJsonObject().get("id").getAsInt())) bs.add(b.deepCopy());
            po.add("banners", bs);
            pages.add(po);
        }
        o.add("promo_pages", pages);
        o.add("banners", banners);
        return o;
    }

    private JsonObject donateInfo() {
        JsonObject d = catalog.obj("donation");
        JsonObject o = new JsonObject();
        o.addProperty("is_active", Catalog.bool(d, "is_active"));
        JsonObject info = new JsonObject();
        for (String k : new String[]{"title", "donate_title", "description", "description_link", "image_url", "icon_url", "accent_color"}) {
            info.add(k, d.has(k) ? d.get(k) : JsonNull.INSTANCE);
        }
        o.add("info", info);
        return o;
    }

    private JsonObject rateApp(HttpCore.Request request) throws HttpError {
        JsonObject body = body(request);
        int rate = Catalog.intOr(body, "rate", 0);
        JsonObject o = new JsonObject();
        if (rate < 1 || rate > 5) {
            o.addProperty("success", false);
            o.addProperty("error_code", "wrong_rate");
            o.addProperty("error_message", "Оценка должна быть от 1 до 5");
            return o;
        }
        JsonObject entry = body.deepCopy();
        State.User user = userOf(request);
        if (user != null) entry.addProperty("profile_id", user.profileId);
        appRatings.add(entry);
        o.addProperty("success", true);
        o.add("error_code", JsonNull.INSTANCE);
        o.add("error_message", JsonNull.INSTANCE);
        return o;
    }

    private HttpCore.Response logEntry(HttpCore.Request request) throws HttpError {
        JsonObject body = body(request);
        logEntries.add(body);
        System.out.println("[backend stand-in] app log: " + body);
        return HttpCore.Response.json(200, "{}");
    }

    // ---- catalog ----

    private JsonObject menuCatalog(HttpCore.Request request) {
        Integer cityId = request.qInt("city_id");
        Boolean ignoreSchedule = request.qBool("ignore_schedule");
        JsonObject o = new JsonObject();
        o.add("categories", catalog.categoriesJson());
        JsonArray products = new JsonArray();
        for (int id : catalog.products.keySet()) {
            if (Boolean.FALSE.equals(ignoreSchedule) && catalog.isStopped(id, cityId, new Date())) continue;
            products.add(catalog.productJson(id, orders.productScores(id)));
        }
        o.add("products", products);
        o.add("tags", catalog.tagsJson());
        o.add("stop_list", catalog.stopList(cityId));
        o.addProperty("display_time_zone", Carts.TIME_ZONE);
        return o;
    }

    private JsonObject menuSearch(HttpCore.Request request) {
        String query = request.q("query");
        Integer limit = request.qInt("limit");
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        JsonArray products = new JsonArray();
        for (JsonObject p : catalog.products.values()) {
            if (limit != null && limit > 0 && products.size() >= limit) break;
            String hay = (Catalog.str(p, "name") + " " + Catalog.str(p, "consist") + " " + Catalog.str(p, "description")).toLowerCase(Locale.ROOT);
            if (needle.isEmpty() || hay.contains(needle)) {
                int id = p.get("id").getAsInt();
                products.add(catalog.productJson(id, orders.productScores(id)));
            }
        }
        JsonObject o = new JsonObject();
        o.add("categories", catalog.categoriesJson());
        o.add("products", products);
        o.add("tags", catalog.tagsJson());
        o.add("stop_list", new JsonArray());
        o.addProperty("display_time_zone", Carts.TIME_ZONE);
        return o;
    }

    private JsonObject menuProduct(HttpCore.Request request, int id) throws HttpError {
        JsonObject p = catalog.productJson(id, orders.productScores(id));
        if (p == null) throw new HttpError(404, "no such product");
        if (request.qInt("is_attractive_offer") != null && request.qInt("is_attractive_offer") == 1) {
            // other products of the same category, as offers shown with the product, each titled by its dish
            JsonArray offers = new JsonArray();
            int category = p.get("category_id").getAsInt();
            for (JsonObject other : catalog.products.values()) {
                int oid = other.get("id").getAsInt();
                if (oid == id || other.get("category_id").getAsInt() != category || offers.size() >= 2) continue;
                JsonObject offer = new JsonObject();
                offer.add("product", catalog.productJson(oid, orders.productScores(oid)));
                offer.addProperty("title", Catalog.str(other, "name"));
                offers.add(offer);
            }
            p.add("attractive_offers", offers);
            p.addProperty("attractive_offer_title", offers.size() == 0 ? null : "С этим берут");
        }
        return p;
    }

    private JsonObject recommended(HttpCore.Request request) {
        State.Cart cart = cartOf(request);
        JsonArray cats = new JsonArray();
        for (JsonElement e : catalog.arr("recommended")) {
            JsonObject g = e.getAsJsonObject();
            JsonArray products = new JsonArray();
            for (int pid : Catalog.ints(g.getAsJsonArray("product_ids"))) {
                boolean inCart = false;
                for (State.Line line : cart.lines) if (line.productId == pid) inCart = true;
                if (inCart || catalog.isStopped(pid, cart.cityId, new Date())) continue;
                products.add(catalog.productJson(pid, orders.productScores(pid)));
            }
            JsonObject o = new JsonObject();
            o.add("products", products);
            o.addProperty("title", Catalog.str(g, "title"));
            cats.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("categories", cats);
        return o;
    }

    // ---- static things ----

    /** A picture by name over http, for the payment SDK's own image loader (the app's reads data URLs). */
    private static HttpCore.Response image(String name) {
        return new HttpCore.Response(200, "image/png", Pictures.png(name));
    }

    private HttpCore.Response file(String key) throws HttpError {
        byte[] data = files.get(key);
        if (data == null) throw new HttpError(404, "no such file");
        return new HttpCore.Response(200, "application/octet-stream", data);
    }

    private JsonObject deliveryMap(String name) {
        // A delivery zone per city: a circle of the city's delivery radius, as a GeoJSON polygon.
        int cityId = Integer.parseInt(name.replaceAll("[^0-9].*$", ""));
        JsonObject city = catalog.cities.get(cityId);
        JsonArray ring = new JsonArray();
        double radius = Catalog.dbl(city, "delivery_radius_km");
        double lat = Catalog.dbl(city, "lat");
        double lon = Catalog.dbl(city, "lon");
        for (int i = 0; i <= 36; i++) {
            double a = Math.toRadians(i * 10);
            JsonArray pt = new JsonArray();
            pt.add(lon + radius / (111.32 * Math.cos(Math.toRadians(lat))) * Math.cos(a));
            pt.add(lat + radius / 110.57 * Math.sin(a));
            ring.add(pt);
        }
        JsonArray coords = new JsonArray();
        coords.add(ring);
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "Polygon");
        geometry.add("coordinates", coords);
        JsonObject feature = new JsonObject();
        feature.addProperty("type", "Feature");
        feature.add("geometry", geometry);
        feature.add("properties", new JsonObject());
        JsonArray features = new JsonArray();
        features.add(feature);
        JsonObject o = new JsonObject();
        o.addProperty("type", "FeatureCollection");
        o.add("features", features);
        return o;
    }

    /** The route call: lon,lat;lon,lat... answered OSRM-style with straight legs. */
    private JsonObject osmRoute(String points) {
        JsonObject o = new JsonObject();
        List<double[]> pts = new ArrayList<>();
        try {
            for (String pair : points.split(";")) {
                String[] ll = pair.split(",");
                pts.add(new double[]{Double.parseDouble(ll[1]), Double.parseDouble(ll[0])});
            }
        } catch (RuntimeException e) {
            o.addProperty("code", "InvalidQuery");
            o.addProperty("error", "Неверные координаты");
            return o;
        }
        if (pts.size() < 2) {
            o.addProperty("code", "InvalidQuery");
            o.addProperty("error", "Нужно не меньше двух точек");
            return o;
        }
        JsonArray legs = new JsonArray();
        for (int i = 0; i + 1 < pts.size(); i++) {
            List<double[]> seg = new ArrayList<>();
            double[] a = pts.get(i);
            double[] b = pts.get(i + 1);
            for (int k = 0; k <= 4; k++) seg.add(new double[]{a[0] + (b[0] - a[0]) * k / 4.0, a[1] + (b[1] - a[1]) * k / 4.0});
            JsonObject step = new JsonObject();
            step.addProperty("geometry", Catalog.encodePolyline(seg));
            JsonArray steps = new JsonArray();
            steps.add(step);
            JsonObject leg = new JsonObject();
            leg.add("steps", steps);
            legs.add(leg);
        }
        // Unlike an OSRM server's answer, the route and its legs carry no distance or duration and
        // there is no waypoints list. Each leg has one step whose geometry is the segment between
        // two points, taken at five points in quarter steps and passed to Catalog.encodePolyline.
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        JsonArray routes = new JsonArray();
        routes.add(route);
        o.addProperty("code", "Ok");
        o.add("routes", routes);
        return o;
    }

    /** Payment pages: the stand-in takes no payment, so every page says the payment did not go through. */
    private HttpCore.Response paymentPage(String what) {
        return HttpCore.Response.text(200, "text/html; charset=utf-8",
                "<html><body><h1>Оплата не выполнена</h1><p>Стенд не принимает платежи (" + what.replace("<", "") + ").</p></body></html>");
    }

    String newId() {
        return UUID.randomUUID().toString();
    }

    static String bytes(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }
}
