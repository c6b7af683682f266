/*
 * Stand-in for the app's backend: orders. Checkout turns a cart into an order whose status moves on
 * with time (or by advanceOrder) and is pushed on the orders socket; list, details, repeat, edit,
 * cancel, rating, tips, donations, bets, lottery and bingo tickets, the year review and the
 * courier's route. Online payments are never completed here: such orders wait for payment, and
 * a tip is paid only by a test's own call (BackendServer.markTipPaid).
 */
package ru.brarivex.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class Orders {

    static final int WAITING_PAYMENT = 60;
    static final int ACCEPTED = 10;
    static final int COOKING = 200;
    static final int ON_THE_WAY = 80;
    static final int DONE = 30;
    static final int CANCELLED = 90;
    static final int[] FLOW = {ACCEPTED, COOKING, ON_THE_WAY, DONE};

    private final BackendServer server;
    final Map<Integer, State.Order> orders = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(5000);
    volatile boolean autoAdvance = true;
    private ScheduledExecutorService timer;

    Orders(BackendServer server) {
        this.server = server;
    }

    void start() {
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "backend-order-statuses");
            t.setDaemon(true);
            return t;
        });
        timer.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    void stop() {
        if (timer != null) timer.shutdownNow();
    }

    private void tick() {
        try {
            if (!autoAdvance) return;
            long now = System.currentTimeMillis();
            for (State.Order order : orders.values()) {
                if (order.cancelled || order.statusId == DONE || order.statusId == WAITING_PAYMENT) continue;
                Integer seconds = Catalog.intOrNull(server.catalog.statuses.get(order.statusId), "seconds");
                if (seconds != null && now - order.statusSince >= seconds * 1000L) advance(order.id);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Moves an order one status on; an order waiting for payment or finished stays where it is. */
    int advance(int orderId) {
        State.Order order = orders.get(orderId);
        if (order == null) return -1;
        synchronized (order) {
            if (order.cancelled || order.statusId == DONE || order.statusId == WAITING_PAYMENT) return order.statusId;
            for (int i = 0; i < FLOW.length - 1; i++) {
                if (FLOW[i] == order.statusId) {
                    order.statusId = FLOW[i + 1];
                    break;
                }
            }
            order.statusSince = System.currentTimeMillis();
            if (order.statusId == ON_THE_WAY && "delivery".equals(order.deliveryType)) {
                order.courierId = "courier-" + order.id;
                order.routeStartedAt = order.statusSince;
            }
            if (order.statusId == DONE) complete(order);
        }
        pushOrders(order.user.updateHash, order);
        return order.statusId;
    }

    private void complete(State.Order order) {
        State.User user = order.user;
        synchronized (user) {
            if (!order.bonusesAccrued) {
                user.bonuses += order.bonusesGained;
                user.totalSpent += order.totalAmountClean;
                order.bonusesAccrued = true;
            }
            JsonObject lottery = server.catalog.obj("lottery");
            if (order.totalAmount >= Catalog.intOr(lottery, "min_amount", Integer.MAX_VALUE)) {
                JsonObject t = new JsonObject();
                t.addProperty("id", server.ids.incrementAndGet());
                t.addProperty("number", String.format("%08d", server.random.nextInt(100000000)));
                t.addProperty("created_at", Catalog.iso(new Date()));
                t.addProperty("order_id", order.id);
                t.addProperty("image_url", Catalog.str(lottery, "image_url"));
                t.addProperty("destination_url", Catalog.str(lottery, "destination_url"));
                user.lotteryTickets.add(t);
            }
            JsonObject bingo = server.catalog.obj("bingo");
            int count = Catalog.intOr(bingo, "numbers_per_ticket", 5);
            int max = Catalog.intOr(bingo, "max_number", 75);
            Set<Integer> numbers = new LinkedHashSet<>();
            while (numbers.size() < count) numbers.add(1 + server.random.nextInt(max));
            JsonObject b = new JsonObject();
            b.addProperty("background_url", Catalog.str(bingo, "background_url"));
            b.addProperty("id", server.ids.incrementAndGet());
            b.add("numbers", Catalog.toArray(new ArrayList<>(numbers)));
            b.addProperty("order_date", Catalog.iso(order.created));
            b.addProperty("order_code", order.code);
            user.bingoTickets.add(b);
        }
    }

    /** Sends the user's orders (current ones and the one that changed) on the orders socket. */
    void pushOrders(String identifier) {
        pushOrders(identifier, null);
    }

    void pushOrders(String identifier, State.Order changed) {
        if (identifier == null) return;
        State.User user = null;
        for (State.User x : server.usersByPhone.values()) if (identifier.equals(x.updateHash)) user = x;
        if (user == null) return;
        JsonArray list = new JsonArray();
        for (State.Order order : ofUser(user)) {
            if (order == changed || (!order.cancelled && order.statusId != DONE)) list.add(orderJson(order, false));
        }
        JsonObject data = new JsonObject();
        data.add("orderStatus", list);
        JsonObject msg = new JsonObject();
        msg.add("data", data);
        server.ordersHub.emit(identifier, "message", msg);
    }

    List<State.Order> ofUser(State.User user) {
        List<State.Order> list = new ArrayList<>();
        for (State.Order order : orders.values()) if (order.user == user) list.add(order);
        list.sort(Comparator.comparingInt((State.Order order) -> order.id).reversed());
        return list;
    }

    Integer currentOrderId(State.User user) {
        for (State.Order order : ofUser(user)) if (!order.cancelled && order.statusId != DONE) return order.id;
        return null;
    }

    boolean hasHistory(State.User user) {
        for (State.Order order : ofUser(user)) if (order.cancelled || order.statusId == DONE) return true;
        return false;
    }

    Integer unratedOrder(State.User user) {
        for (State.Order order : ofUser(user)) if (order.statusId == DONE && !order.cancelled && order.score == null) return order.id;
        return null;
    }

    int unratedCount(State.User user) {
        int n = 0;
        for (State.Order order : ofUser(user)) if (order.statusId == DONE && !order.cancelled && order.score == null) n++;
        return n;
    }

    List<Integer> productScores(int productId) {
        List<Integer> out = new ArrayList<>();
        for (State.Order order : orders.values()) {
            Integer sc = order.productScores.get(productId);
            if (sc != null) out.add(sc);
        }
        return out;
    }

    boolean hasYearReview(State.User user) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (State.Order order : ofUser(user)) {
            Calendar c = Calendar.getInstance();
            c.setTime(order.created);
            if (order.statusId == DONE && !order.cancelled && c.get(Calendar.YEAR) == year) return true;
        }
        return false;
    }

    private State.Order owned(HttpCore.Request request, Integer id) throws BackendServer.HttpError {
        State.User user = server.requireUser(request);
        State.Order order = id == null ? null : orders.get(id);
        if (order == null || order.user != user) throw new BackendServer.HttpError(404, "Заказ не найден");
        return order;
    }

    // ---- checkout ----

    static boolean isOnline(String type) {
        return type != null && !"cash".equals(type) && !"cashless".equals(type);
    }

    JsonObject create(HttpCore.Request request) throws BackendServer.HttpError {
        State.User user = server.userOf(request);
        State.Cart cart = server.cartOf(request);
        JsonObject body = BackendServer.body(request);
        synchronized (cart) {
            String error = null;
            String code = null;
            server.carts.normalize(cart, user);
            Carts.Totals t = server.carts.totals(cart, user);
            JsonObject payment = Catalog.objOrNull(body, "payment_info");
            String type = payment == null ? cart.paymentType : Catalog.str(payment, "type");
            JsonObject online = Catalog.objOrNull(payment, "online");
            if (online != null && Catalog.str(online, "type") != null && "online".equals(type)) type = Catalog.str(online, "type");
            Integer change = payment == null ? cart.changeFrom : Catalog.intOrNull(payment, "change_from");
            String email = Catalog.str(Catalog.objOrNull(body, "user_data"), "email");
            boolean hasGoods = false;
            for (State.Line line : cart.lines) if (!line.gift) hasGoods = true;
            if (user == null) {
                code = "not_authorized";
                error = "Войдите, чтобы оформить заказ";
            } else if (!hasGoods) {
                code = "cart_empty";
                error = "Корзина пуста";
            } else if (cart.deliveryType == null || cart.cityId == null) {
                code = "delivery_type";
                error = "Выберите способ получения";
            } else if ("delivery".equals(cart.deliveryType) && cart.address == null) {
                code = "address_required";
                error = "Укажите адрес доставки";
            } else if (t.goods - t.catalogDiscount < t.minimumAmount) {
                code = "minimum_amount";
                error = "Минимальная сумма заказа " + t.minimumAmount + " ₽";
            } else if (type == null || !server.carts.paymentTypeAllowed(cart, type)) {
                code = "payment_type";
                error = "Выберите способ оплаты";
            } else if ("cash".equals(type) && change != null && change > 0 && change < t.total) {
                code = "change_from";
                error = "Сумма для сдачи меньше суммы заказа";
            } else if (cart.paidByBonuses > user.bonuses) {
                code = "not_enough_bonuses";
                error = "Недостаточно бонусов";
            } else if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                code = "wrong_email";
                error = "Неверный адрес почты для чека";
            } else {
                Date at = cart.desiredTime == null ? server.carts.minimumTime(cart) : cart.desiredTime;
                for (State.Line line : cart.lines) {
                    if (!line.gift && server.catalog.isStopped(line.productId, cart.cityId, at)) {
                        code = "stop_list";
                        error = "Некоторые товары недоступны";
                    }
                }
                if (error == null && cart.desiredTime == null && !server.carts.isOpen(cart, at)) {
                    code = "not_free";
                    error = "Сейчас мы закрыты, выберите время";
                }
            }
            JsonObject res = new JsonObject();
            if (error != null) {
                res.addProperty("success", false);
                res.addProperty("error_message", error);
                res.addProperty("error_code", code);
                res.add("cart", server.carts.cartJson(cart, user));
                return res;
            }
            State.Order order = new State.Order();
            order.id = nextId.incrementAndGet();
            order.code = String.valueOf(order.id);
            order.onlineId = UUID.randomUUID().toString();
            order.user = user;
            order.created = new Date();
            order.deliveryTime = cart.desiredTime == null ? server.carts.minimumTime(cart) : cart.desiredTime;
            order.paymentType = type;
            order.paymentTitle = paymentTitle(cart, type);
            order.totalAmount = t.total;
            order.totalAmountClean = t.clean;
            order.discountAmount = t.discountAmount;
            order.paidByBonuses = cart.paidByBonuses;
            order.bonusesGained = t.bonusesGained;
            order.deliveryType = cart.deliveryType;
            order.departmentId = cart.departmentId == null ? 0 : cart.departmentId;
            order.cityId = cart.cityId;
            order.comment = Catalog.str(Catalog.objOrNull(body, "delivery_address"), "comment");
            order.email = email;
            if (cart.address != null) {
                order.address = Catalog.str(cart.address, "street") + ", " + Catalog.str(cart.address, "house");
                List<String> extra = new ArrayList<>();
                if (Catalog.str(cart.address, "entrance") != null) extra.add("подъезд " + Catalog.str(cart.address, "entrance"));
                if (Catalog.str(cart.address, "floor") != null) extra.add("этаж " + Catalog.str(cart.address, "floor"));
                if (Catalog.str(cart.address, "flat") != null) extra.add("кв. " + Catalog.str(cart.address, "flat"));
                order.addressPostfix = extra.isEmpty() ? null : String.join(", ", extra);
                order.lat = Catalog.dbl(cart.address, "lat");
                order.lng = Catalog.dbl(cart.address, "lon");
            }
            for (State.Line line : cart.lines) order.lines.add(line);
            order.additional.putAll(cart.additional);
            order.autoDiscount = t.discountPercent > 0;
            order.statusId = isOnline(type) ? WAITING_PAYMENT : ACCEPTED;
            order.statusSince = System.currentTimeMillis();
            synchronized (user) {
                user.bonuses -= cart.paidByBonuses;
                for (State.Compensation comp : user.compensations) {
                    if (cart.compensations.contains(comp.id) && !comp.used) {
                        comp.used = true;
                        order.compensationIds.add(comp.id);
                    }
                }
                order.compensation = t.compensation;
                // codes that work once (and friends' referral codes) are used up by the order
                for (int id : cart.promoApplied) {
                    String typed = cart.promoCodes.get(id);
                    if (typed == null) continue;
                    user.usedPromocodes.add(typed);
                    if (Catalog.bool(server.catalog.promoEvents.get(id), "once")) user.usedPromocodes.add("#" + id);
                }
                if (email != null && !email.isEmpty() && user.email == null) user.email = email;
            }
            for (State.Line line : cart.lines) if (!line.gift) server.catalog.sold.merge(line.productId, line.quantity, Integer::sum);
            orders.put(order.id, order);
            // the cart empties; where and how it is delivered stays
            server.carts.clear(cart);
            res.addProperty("success", true);
            res.add("error_message", JsonNull.INSTANCE);
            res.add("error_code", JsonNull.INSTANCE);
            res.add("cart", server.carts.cartJson(cart, user));
            res.addProperty("number", order.code);
            String base = server.baseUrl();
            if (isOnline(type)) {
                res.addProperty("url", base + "pay/order/" + order.onlineId);
                if ("qr".equals(type)) res.addProperty("qr_url", base + "pay/qr/" + order.onlineId);
                else res.add("qr_url", JsonNull.INSTANCE);
                JsonObject pd = new JsonObject();
                pd.addProperty("bank_invoice_id", "invoice-" + order.onlineId);
                res.add("payment_data", pd);
            } else {
                res.add("url", JsonNull.INSTANCE);
                res.add("qr_url", JsonNull.INSTANCE);
                res.add("payment_data", JsonNull.INSTANCE);
            }
            res.addProperty("online_id", order.onlineId);
            pushOrders(user.updateHash, order);
            return res;
        }
    }

    private String paymentTitle(State.Cart cart, String type) {
        for (JsonElement e : server.carts.paymentTypes(cart)) {
            JsonObject p = e.getAsJsonObject();
            if (type.equals(Catalog.str(p, "id"))) return Catalog.str(p, "name");
            for (JsonElement x : Catalog.arrOrEmpty(p, "types")) if (type.equals(Catalog.str(x.getAsJsonObject(), "type"))) return Catalog.str(x.getAsJsonObject(), "name");
        }
        return type;
    }

    // ---- the OrderEntity shape ----

    JsonObject statusJson(State.Order order) {
        JsonObject st = server.catalog.statuses.get(order.statusId);
        boolean self = !"delivery".equals(order.deliveryType);
        JsonObject out = new JsonObject();
        out.addProperty("id", order.statusId);
        out.addProperty("title", self && st.has("self_title") ? Catalog.str(st, "self_title") : Catalog.str(st, "title"));
        out.addProperty("text", self && st.has("self_text") ? Catalog.str(st, "self_text") : Catalog.str(st, "text"));
        out.addProperty("complete", Catalog.bool(st, "complete"));
        JsonArray templates = new JsonArray();
        if (!order.cancelled && order.statusId != DONE) {
            long minutes = Math.max(0, (order.deliveryTime.getTime() - System.currentTimeMillis()) / 60000);
            // The app tells today from tomorrow in the device's own time zone, so the template is
            // given for both days and the app picks its own.
            for (String day : new String[] {"today", "tomorrow"}) {
                JsonObject tpl = new JsonObject();
                tpl.addProperty("text", "Будет через {minutes} мин");
                tpl.addProperty("type", day);
                JsonObject interval = new JsonObject();
                interval.addProperty("from", (int) Math.max(0, minutes - 5));
                interval.addProperty("to", (int) minutes + 5);
                tpl.add("interval", interval);
                templates.add(tpl);
            }
        }
        out.add("templates", templates);
        return out;
    }

    JsonObject orderJson(State.Order order, boolean showComponents) {
        synchronized (order) {
            JsonObject j = new JsonObject();
            j.addProperty("id", order.id);
            j.addProperty("code", order.code);
            j.addProperty("bonuses_gained", order.bonusesGained);
            j.addProperty("create_time", Catalog.iso(order.created));
            j.addProperty("delivery_time", Catalog.iso(order.deliveryTime));
            j.addProperty("current_time", Catalog.iso(new Date()));
            j.addProperty("payment_type", order.paymentType);
            j.addProperty("payment_title", order.paymentTitle);
            j.addProperty("display_time_zone", Carts.TIME_ZONE);
            j.addProperty("total_amount", order.totalAmount);
            j.addProperty("total_amount_clean", order.totalAmountClean);
            j.addProperty("delivery_type", order.deliveryType);
            j.addProperty("delivery_department_id", order.departmentId);
            JsonArray products = new JsonArray();
            for (State.Line line : order.lines) {
                JsonObject p = server.catalog.products.get(line.productId);
                JsonObject pj = new JsonObject();
                pj.addProperty("id", line.productId);
                pj.addProperty("name", p == null ? null : Catalog.str(p, "name"));
                pj.addProperty("photo", server.catalog.photo(line.productId));
                pj.addProperty("quantity", line.quantity);
                JsonArray mods = new JsonArray();
                for (Map.Entry<Integer, Integer> m : line.modifiers.entrySet()) {
                    JsonObject mod = server.catalog.modifier(line.productId, m.getKey());
                    JsonObject mo = new JsonObject();
                    mo.addProperty("consider_price", true);
                    mo.addProperty("group_id", mod == null ? 0 : mod.get("group_id").getAsInt());
                    mo.addProperty("id", m.getKey());
                    mo.addProperty("max_number_to_choose", mod == null ? 1 : Catalog.intOr(mod, "max_number_to_choose", 1));
                    mo.addProperty("price", mod == null ? 0 : Catalog.intOr(mod, "price", 0));
                    mo.addProperty("price_before_discount", mod == null ? 0 : Catalog.intOr(mod, "price_before_discount", 0));
                    mo.addProperty("quantity", m.getValue());
                    mo.addProperty("name", mod == null ? "" : Catalog.str(mod, "name"));
                    mods.add(mo);
                }
                pj.add("sel_modifiers", mods);
                pj.addProperty("gift", line.gift);
                pj.addProperty("price", (float) server.carts.unitPrice(line));
                Integer sc = order.productScores.get(line.productId);
                pj.add("score", sc == null ? JsonNull.INSTANCE : new JsonPrimitive(sc));
                JsonArray comps = new JsonArray();
                if (showComponents) for (Map.Entry<Integer, Integer> m : line.modifiers.entrySet()) {
                    JsonObject mod = server.catalog.modifier(line.productId, m.getKey());
                    JsonObject cj = new JsonObject();
                    cj.addProperty("id", m.getKey());
                    cj.addProperty("name", mod == null ? "" : Catalog.str(mod, "name"));
                    cj.add("photo", JsonNull.INSTANCE);
                    cj.add("score", JsonNull.INSTANCE);
                    comps.add(cj);
                }
                pj.add("components", comps);
                JsonArray kc = new JsonArray();
                for (int cid : line.comments) {
                    JsonObject k = server.catalog.kitchenComment(cid);
                    if (k != null) kc.add(k);
                }
                pj.add("kitchen_comment", kc);
                pj.addProperty("is_additional", false);
                products.add(pj);
            }
            // the extras the order holds, each priced for the part of its group's free count it passes
            for (JsonElement g : server.catalog.arr("additional_products")) {
                JsonObject group = g.getAsJsonObject();
                int free = Catalog.intOr(group, "free_count", 0);
                for (JsonElement e : group.getAsJsonArray("products")) {
                    int count = order.additional.getOrDefault(e.getAsJsonObject().get("id").getAsInt(), 0);
                    if (count == 0) continue;
                    JsonObject pj = new JsonObject();
                    pj.add("id", e.getAsJsonObject().get("id"));
                    pj.addProperty("name", Catalog.str(e.getAsJsonObject(), "title"));
                    pj.addProperty("photo", Catalog.str(group, "photo"));
                    pj.addProperty("quantity", count);
                    pj.addProperty("price", (float) Math.max(0, count - free) * Catalog.intOr(group, "add_price", 0));
                    pj.addProperty("is_additional", true);
                    products.add(pj);
                    free = Math.max(0, free - count);
                }
            }
            j.add("products", products);
            j.add("status", statusJson(order));
            j.addProperty("delivery_address", order.address);
            j.addProperty("delivery_address_add_info", order.addressPostfix);
            j.addProperty("comment", order.comment);
            JsonObject dep = server.catalog.departments.get(order.departmentId);
            j.addProperty("delivery_department_name", dep == null ? null : Catalog.str(dep, "name"));
            j.addProperty("paid_by_bonuses", order.paidByBonuses);
            j.addProperty("complete", order.statusId == DONE || order.cancelled);
            j.addProperty("cancelled", order.cancelled);
            j.addProperty("delivery_department_address", dep == null ? null : Catalog.str(dep, "address"));
            JsonObject city = order.cityId == null ? null : server.catalog.cities.get(order.cityId);
            j.addProperty("city_name", city == null ? null : Catalog.str(city, "name"));
            j.addProperty("can_score", order.statusId == DONE && !order.cancelled && order.score == null);
            j.addProperty("has_score", order.score != null);
            j.addProperty("compensation", order.compensation);
            JsonObject info = new JsonObject();
            info.addProperty("expected_time", Catalog.iso(order.deliveryTime));
            info.addProperty("message", order.statusId == WAITING_PAYMENT ? "Заказ ждёт оплаты" : null);
            info.add("conditions_link", JsonNull.INSTANCE);
            info.addProperty("is_auto_discount", order.autoDiscount);
            j.add("delivery_info", info);
            j.add("score", scoreJson(order));
            j.add("additional_products", server.carts.additionalJson(order.additional));
            j.addProperty("discount_amount", order.discountAmount);
            JsonArray offers = server.catalog.arr("totalizator_offers");
            j.add("bet_offer", order.cancelled || order.betPlaced || offers.size() == 0 ? JsonNull.INSTANCE : offers.get(0));
            j.addProperty("qr_url", "qr".equals(order.paymentType) ? server.baseUrl() + "pay/qr/" + order.onlineId : null);
            j.addProperty("is_qr_paid", false);
            j.addProperty("can_can\u0441el", cancellable(order));
            return j;
        }
    }

    private JsonObject scoreJson(State.Order order) {
        JsonObject sc = new JsonObject();
        Map<Integer, Integer> given = new HashMap<>();
        if (order.score != null) {
            sc.add("comment", order.score.get("comment"));
            sc.add("score", order.score.get("score"));
            for (JsonElement e : Catalog.arrOrEmpty(order.score, "detail")) {
                JsonObject d = e.getAsJsonObject();
                Integer v = Catalog.intOrNull(d, "score");
                if (v != null) given.put(d.get("id").getAsInt(), v);
            }
        } else {
            sc.add("comment", JsonNull.INSTANCE);
            sc.add("score", JsonNull.INSTANCE);
        }
        JsonArray details = new JsonArray();
        for (JsonElement e : server.catalog.arr("score_details")) {
            JsonObject d = e.getAsJsonObject();
            Integer v = given.get(d.get("id").getAsInt());
            d.add("score", v == null ? JsonNull.INSTANCE : new JsonPrimitive(v > 0));
            details.add(d);
        }
        sc.add("detail", details);
        sc.add("tips_payment", onlinePaymentType());
        return sc;
    }

    private JsonElement onlinePaymentType() {
        for (JsonElement e : server.catalog.arr("payment_types")) if ("online".equals(Catalog.str(e.getAsJsonObject(), "id"))) return e;
        return JsonNull.INSTANCE;
    }

    private static boolean cancellable(State.Order order) {
        return !order.cancelled && (order.statusId == WAITING_PAYMENT || order.statusId == ACCEPTED);
    }

    /** The stages in which the app's order screen offers an edit (its stages FIRST and SECOND: 60, 10, 200). */
    private static boolean editable(State.Order order) {
        return cancellable(order) || !order.cancelled && order.statusId == COOKING;
    }

    // ---- calls ----

    JsonObject list(HttpCore.Request request) throws BackendServer.HttpError {
        State.User user = server.requireUser(request);
        Integer count = request.qInt("max_records");
        int offset = request.qInt("offset") == null ? 0 : request.qInt("offset");
        boolean withCancelled = !Boolean.FALSE.equals(request.qBool("with_cancelled"));
        boolean detailed = !Boolean.FALSE.equals(request.qBool("detailed"));
        List<State.Order> all = new ArrayList<>();
        for (State.Order order : ofUser(user)) if (withCancelled || !order.cancelled) all.add(order);
        JsonArray page = new JsonArray();
        for (int i = offset; i < all.size() && (count == null || count <= 0 || page.size() < count); i++) {
            JsonObject j = orderJson(all.get(i), false);
            if (!detailed) j.add("products", JsonNull.INSTANCE);
            page.add(j);
        }
        JsonObject res = new JsonObject();
        res.add("orders", page);
        res.addProperty("total_count", all.size());
        return res;
    }

    JsonObject current(HttpCore.Request request) throws BackendServer.HttpError {
        String onlineId = request.q("online_id");
        State.User user = server.userOf(request);
        if (onlineId != null && !onlineId.isEmpty()) {
            for (State.Order order : orders.values()) {
                if (onlineId.equals(order.onlineId) && (user == null || order.user == user)) return orderJson(order, false);
            }
            throw new BackendServer.HttpError(404, "Заказ не найден");
        }
        if (user == null) throw new BackendServer.HttpError(403, "not signed in");
        Integer id = currentOrderId(user);
        if (id == null) throw new BackendServer.HttpError(404, "Нет текущего заказа");
        return orderJson(orders.get(id), false);
    }

    JsonObject details(HttpCore.Request request, int id) throws BackendServer.HttpError {
        return orderJson(owned(request, id), !Boolean.FALSE.equals(request.qBool("show_components")));
    }

    JsonObject autoDiscount(HttpCore.Request request) throws BackendServer.HttpError {
        Integer id = Catalog.intOrNull(BackendServer.body(request), "order_id");
        JsonObject res = new JsonObject();
        State.User user = server.userOf(request);
        State.Order order = id == null ? null : orders.get(id);
        if (user == null || order == null || order.user != user) {
            res.addProperty("success", false);
            res.addProperty("error", "Заказ не найден");
            return res;
        }
        res.addProperty("success", true);
        res.add("order", orderJson(order, false));
        return res;
    }

    JsonObject edit(HttpCore.Request request) throws BackendServer.HttpError {
        State.Order order = owned(request, request.qInt("order_id"));
        if (!editable(order)) return BackendServer.failure("Заказ уже приготовлен, изменить его нельзя");
        JsonObject res = BackendServer.success();
        res.add("error_message", JsonNull.INSTANCE);
        JsonObject data = new JsonObject();
        data.add("additional_products", server.carts.additionalJson(order.additional));
        res.add("data", data);
        return res;
    }

    JsonObject save(HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        State.Order order = owned(request, Catalog.intOrNull(body, "order_id"));
        synchronized (order) {
            if (!editable(order)) return BackendServer.failure("Заказ уже приготовлен, изменить его нельзя");
            int before = server.carts.additionalCost(order.additional);
            try {
                server.carts.setAdditional(order.additional, Catalog.objOrNull(body, "additional_products") == null ? new JsonObject() : body.getAsJsonObject("additional_products"));
            } catch (Carts.Refusal e) {
                return BackendServer.failure(e.getMessage());
            }
            int delta = server.carts.additionalCost(order.additional) - before;
            order.totalAmount += delta;
            order.totalAmountClean += delta;
        }
        pushOrders(order.user.updateHash, order);
        JsonObject res = BackendServer.success();
        res.add("error_message", JsonNull.INSTANCE);
        return res;
    }

    JsonObject cancelReasons() {
        JsonObject res = new JsonObject();
        res.addProperty("success", true);
        res.add("reasons", server.catalog.arr("cancel_reasons"));
        return res;
    }

    JsonObject cancel(HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        State.Order order = owned(request, Catalog.intOrNull(body, "order_id"));
        JsonObject res = new JsonObject();
        Integer reason = Catalog.intOrNull(body, "cancel_reason_id");
        String comment = Catalog.str(body, "comment");
        synchronized (order) {
            if (!cancellable(order)) {
                res.addProperty("status", "error");
                res.add("confirm_message", JsonNull.INSTANCE);
                res.addProperty("error_message", order.cancelled ? "Заказ уже отменён" : "Заказ уже готовится, отменить его нельзя");
                return res;
            }
            if (reason == null && (comment == null || comment.trim().isEmpty())) {
                res.addProperty("status", "error");
                res.add("confirm_message", JsonNull.INSTANCE);
                res.addProperty("error_message", "Укажите причину отмены");
                return res;
            }
            order.cancelled = true;
            order.statusId = CANCELLED;
            order.statusSince = System.currentTimeMillis();
            order.cancelReasonId = reason;
            order.cancelComment = comment;
            synchronized (order.user) {
                order.user.bonuses += order.paidByBonuses;
                for (State.Compensation comp : order.user.compensations) if (order.compensationIds.contains(comp.id)) comp.used = false;
            }
        }
        pushOrders(order.user.updateHash, order);
        server.chats.notifyOrderCancelled(order.user, order);
        res.addProperty("status", "success");
        res.add("confirm_message", JsonNull.INSTANCE);
        res.add("error_message", JsonNull.INSTANCE);
        return res;
    }

    JsonObject score(HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        State.Order order = owned(request, Catalog.intOrNull(body, "order_id"));
        JsonObject res = new JsonObject();
        synchronized (order) {
            String error = null;
            JsonObject orderScore = Catalog.objOrNull(body, "order_score");
            Integer score = Catalog.intOrNull(orderScore, "score");
            if (order.cancelled || order.statusId != DONE) error = "Оценить можно только полученный заказ";
            else if (order.score != null) error = "Заказ уже оценён";
            else if (score != null && (score < 1 || score > 5)) error = "Оценка должна быть от 1 до 5";
            // a dish is scored 0 (bad), 5 (medium) or 10 (good), as the rating screen sends it
            for (JsonElement e : Catalog.arrOrEmpty(body, "scores")) {
                Integer ps = Catalog.intOrNull(e.getAsJsonObject(), "score");
                if (ps != null && ps != 0 && ps != 5 && ps != 10) error = "Оценка блюда должна быть 0, 5 или 10";
            }
            for (int photo : Catalog.ints(Catalog.arrOrEmpty(orderScore, "image_ids"))) {
                if (!server.uploads.containsKey(photo)) error = "Фото не найдено";
            }
            if (error != null) {
                res.addProperty("success", false);
                res.addProperty("error_message", error);
                return res;
            }
            for (JsonElement e : Catalog.arrOrEmpty(body, "scores")) {
                JsonObject it = e.getAsJsonObject();
                Integer ps = Catalog.intOrNull(it, "score");
                if (ps != null) order.productScores.put(it.get("product_id").getAsInt(), ps);
            }
            order.score = orderScore == null ? new JsonObject() : orderScore.deepCopy();
        }
        res.addProperty("success", true);
        res.add("error_message", JsonNull.INSTANCE);
        res.add("order", orderJson(order, false));
        return res;
    }

    JsonObject repeat(HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        State.User user = server.requireUser(request);
        State.Cart cart = server.cartOf(request);
        String orderId = Catalog.str(body, "orderId");
        State.Order order = null;
        try {
            order = orderId == null ? null : orders.get(Integer.parseInt(orderId.replaceAll("[^0-9]", "")));
        } catch (NumberFormatException ignored) {
            // unknown order
        }
        JsonObject res = new JsonObject();
        synchronized (cart) {
            if (order == null || order.user != user) {
                res.addProperty("success", false);
                res.addProperty("error_message", "Заказ не найден");
                res.add("cart", server.carts.cartJson(cart, user));
                res.add("products_removed", new JsonArray());
                return res;
            }
            if (Catalog.bool(body, "replace")) server.carts.clear(cart);
            JsonArray removed = new JsonArray();
            Date at = cart.desiredTime == null ? new Date() : cart.desiredTime;
            for (State.Line line : order.lines) {
                if (line.gift) continue;
                if (!server.catalog.products.containsKey(line.productId) || server.catalog.isStopped(line.productId, cart.cityId, at)) {
                    removed.add(server.carts.lineJson(cart, line, server.carts.totals(cart, user)));
                    continue;
                }
                State.Line existing = server.carts.findLine(cart, line.productId, line.modifiers);
                if (existing == null) {
                    existing = new State.Line();
                    existing.productId = line.productId;
                    existing.modifiers.putAll(line.modifiers);
                    existing.comments.addAll(line.comments);
                    cart.lines.add(existing);
                }
                existing.quantity += line.quantity;
            }
            if (removed.size() > 0 && "fail".equals(Catalog.str(body, "check_stop"))) {
                res.addProperty("success", false);
                res.addProperty("error_message", "Некоторые товары недоступны");
            } else {
                res.addProperty("success", true);
            }
            res.add("cart", server.carts.cartJson(cart, user));
            res.add("products_removed", removed);
            return res;
        }
    }

    JsonObject statuses(HttpCore.Request request) {
        State.User user = server.userOf(request);
        JsonArray out = new JsonArray();
        Set<Integer> wanted = new LinkedHashSet<>();
        for (Map.Entry<String, List<String>> e : request.query.entrySet()) {
            for (String v : e.getValue()) for (String part : v.split(",")) {
                try {
                    wanted.add(Integer.parseInt(part.trim()));
                } catch (NumberFormatException ignored) {
                    // not an id
                }
            }
        }
        if (user != null && !wanted.isEmpty()) {
            for (State.Order o : ofUser(user)) if (wanted.contains(o.id)) out.add(statusJson(o));
            return wrap(out);
        }
        for (JsonObject st : server.catalog.statuses.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", st.get("id").getAsInt());
            o.addProperty("title", Catalog.str(st, "title"));
            o.addProperty("text", Catalog.str(st, "text"));
            o.addProperty("complete", Catalog.bool(st, "complete"));
            o.add("templates", new JsonArray());
            out.add(o);
        }
        return wrap(out);
    }

    /** orders/statuses answers a bare list; the router writes this holder's list. */
    private static JsonObject wrap(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("_list", list);
        return o;
    }

    JsonObject tips(HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        State.Order order = owned(request, Catalog.intOrNull(body, "order_id"));
        int amount = Catalog.intOr(body, "amount", 0);
        JsonObject res = new JsonObject();
        if (!"delivery".equals(order.deliveryType) || (order.statusId != ON_THE_WAY && order.statusId != DONE)) {
            res.addProperty("success", false);
            res.addProperty("error", "Чаевые можно оставить, когда курьер в пути или заказ доставлен");
            return res;
        }
        if (amount <= 0 || amount > 10000) {
            res.addProperty("success", false);
            res.addProperty("error", "Неверная сумма");
            return res;
        }
        synchronized (order) {
            order.tipsAsked = amount;
        }
        res.addProperty("success", true);
        res.add("error", JsonNull.INSTANCE);
        res.addProperty("payment_url", server.baseUrl() + "pay/tips/" + order.onlineId + "?amount=" + amount);
        return res;
    }

    /** The tip last asked for this order becomes paid, as the bank's confirmation would make it; false with none asked. */
    boolean markTipPaid(int orderId) {
        State.Order order = orders.get(orderId);
        if (order == null) return false;
        synchronized (order) {
            if (order.tipsAsked <= 0) return false;
            order.tips = order.tipsAsked;
            order.tipsAsked = 0;
            return true;
        }
    }

    /** A paid tip is "ok" with the address of its receipt; an unpaid one is "retry", as the payment may still come. */
    JsonObject tipsCheck(HttpCore.Request request) throws BackendServer.HttpError {
        State.Order order = owned(request, request.qInt("order_id"));
        JsonObject res = new JsonObject();
        boolean paid;
        synchronized (order) {
            paid = order.tips > 0;
        }
        res.addProperty("status", paid ? "ok" : "retry");
        res.add("error", JsonNull.INSTANCE);
        res.addProperty("check_url", paid ? server.baseUrl() + "receipt/tips/" + order.onlineId : null);
        return res;
    }

    /** The receipt page of an order's paid tip, found by the order's online id: the order and the sum. */
    HttpCore.Response tipsReceipt(String onlineId) throws BackendServer.HttpError {
        for (State.Order order : orders.values()) {
            if (!order.onlineId.equals(onlineId)) continue;
            int sum;
            synchronized (order) {
                sum = order.tips;
            }
            if (sum <= 0) break;
            return HttpCore.Response.text(200, "text/html; charset=utf-8",
                    "<html><body><h1>Чек</h1><p>Чаевые курьеру, заказ №" + order.code + "</p><p>Сумма: " + sum + " ₽</p></body></html>");
        }
        throw new BackendServer.HttpError(404, "Чек не найден");
    }

    JsonObject donate(HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        State.Order order = owned(request, Catalog.intOrNull(body, "order_id"));
        int amount = Catalog.intOr(body, "amount", 0);
        String type = Catalog.str(body, "type");
        JsonObject res = new JsonObject();
        if (amount <= 0 || amount > 100000) {
            res.addProperty("success", false);
            res.addProperty("message", "Неверная сумма");
            return res;
        }
        if ("tipsToCourier".equals(type) && !"delivery".equals(order.deliveryType)) {
            res.addProperty("success", false);
            res.addProperty("message", "В этом заказе не было курьера");
            return res;
        }
        if (!"tipsToCourier".equals(type) && !"donationToFound".equals(type)) {
            res.addProperty("success", false);
            res.addProperty("message", "Неизвестный вид платежа");
            return res;
        }
        JsonObject pay = Catalog.objOrNull(body, "payment_info");
        String payType = Catalog.str(pay, "type");
        String id = UUID.randomUUID().toString();
        JsonObject data = new JsonObject();
        data.addProperty("order_number", order.code);
        data.addProperty("online_id", id);
        data.addProperty("payment_url", server.baseUrl() + "pay/" + ("tipsToCourier".equals(type) ? "tips/" : "donation/") + id + "?amount=" + amount);
        data.add("payment_data", JsonNull.INSTANCE);
        data.addProperty("t", Catalog.iso(new Date()));
        data.addProperty("qr_url", "qr".equals(payType) ? server.baseUrl() + "pay/qr/" + id : null);
        res.addProperty("success", true);
        res.add("message", JsonNull.INSTANCE);
        res.add("data", data);
        return res;
    }

    JsonObject tipsOffers(HttpCore.Request request) throws BackendServer.HttpError {
        State.Order order = owned(request, request.qInt("order_id"));
        JsonObject res = new JsonObject();
        if (!"delivery".equals(order.deliveryType) || order.cancelled) {
            res.addProperty("success", false);
            res.addProperty("message", "Чаевые недоступны для этого заказа");
            res.add("data", JsonNull.INSTANCE);
            return res;
        }
        JsonObject tips = server.catalog.obj("tips");
        JsonObject offer = new JsonObject();
        offer.addProperty("donate_title", Catalog.str(tips, "donate_title"));
        offer.addProperty("title", Catalog.str(tips, "title"));
        offer.add("sums", tips.get("sums"));
        offer.addProperty("thanks", Catalog.str(tips, "thanks"));
        offer.add("paymentTypes", onlinePaymentTypes());
        JsonArray offers = new JsonArray();
        offers.add(offer);
        JsonObject data = new JsonObject();
        data.add("offers", offers);
        res.addProperty("success", true);
        res.addProperty("message", "");
        res.add("data", data);
        return res;
    }

    private JsonArray onlinePaymentTypes() {
        JsonArray types = new JsonArray();
        for (JsonElement e : server.catalog.arr("payment_types")) {
            String id = Catalog.str(e.getAsJsonObject(), "id");
            if ("online".equals(id) || "qr".equals(id)) types.add(e);
        }
        return types;
    }

    JsonObject donationOffers(HttpCore.Request request) {
        JsonObject d = server.catalog.obj("donation");
        JsonObject res = new JsonObject();
        if (!Catalog.bool(d, "is_active")) {
            res.addProperty("success", false);
            res.addProperty("message", "Сбор пожертвований завершён");
            res.add("data", JsonNull.INSTANCE);
            return res;
        }
        JsonObject offer = new JsonObject();
        for (String k : new String[]{"thanks", "sums", "donate_title", "description", "description_link", "icon_url", "image_url", "accent_color"}) offer.add(k, d.get(k));
        offer.add("paymentTypes", onlinePaymentTypes());
        JsonArray offers = new JsonArray();
        offers.add(offer);
        JsonObject data = new JsonObject();
        data.add("offers", offers);
        res.addProperty("success", true);
        res.addProperty("message", "");
        res.add("data", data);
        return res;
    }

    JsonObject saveBet(HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        State.Order order = owned(request, Catalog.intOrNull(body, "order_id"));
        int offerId = Catalog.intOr(body, "offer_id", -1);
        JsonObject offer = null;
        for (JsonElement e : server.catalog.arr("totalizator_offers")) if (e.getAsJsonObject().get("id").getAsInt() == offerId) offer = e.getAsJsonObject();
        JsonArray values = Catalog.arrOrEmpty(body, "values");
        synchronized (order) {
            if (offer == null) return BackendServer.failure("Ставка недоступна");
            if (order.cancelled) return BackendServer.failure("Заказ отменён");
            if (order.betPlaced) return BackendServer.failure("Ставка уже сделана");
            JsonArray blocks = offer.getAsJsonArray("blocks");
            if (values.size() != blocks.size()) return BackendServer.failure("Заполните все поля ставки");
            for (int i = 0; i < blocks.size(); i++) {
                JsonObject block = blocks.get(i).getAsJsonObject();
                String v = values.get(i).isJsonNull() ? "" : values.get(i).getAsString().trim();
                if (v.isEmpty()) return BackendServer.failure("Заполните все поля ставки");
                JsonArray options = Catalog.arrOrEmpty(block, "options");
                if (options.size() > 0 && !options.contains(new JsonPrimitive(v))) return BackendServer.failure("Выберите вариант из списка");
            }
            order.betPlaced = true;
            JsonObject bet = body.deepCopy();
            bet.addProperty("created_at", Catalog.iso(new Date()));
            synchronized (order.user) {
                order.user.bets.add(bet);
            }
        }
        JsonObject res = BackendServer.success();
        res.add("error_message", JsonNull.INSTANCE);
        return res;
    }

    JsonObject lotteryTickets(HttpCore.Request request) {
        State.User user = server.userOf(request);
        JsonObject res = new JsonObject();
        res.addProperty("success", true);
        res.add("error_message", JsonNull.INSTANCE);
        JsonArray items = new JsonArray();
        if (user != null) synchronized (user) {
            for (JsonObject t : user.lotteryTickets) items.add(t.deepCopy());
        }
        res.add("items", items);
        return res;
    }

    JsonObject bingoTickets(HttpCore.Request request) throws BackendServer.HttpError {
        State.User user = server.requireUser(request);
        JsonObject res = new JsonObject();
        res.addProperty("success", true);
        res.add("error_message", JsonNull.INSTANCE);
        JsonArray items = new JsonArray();
        synchronized (user) {
            for (JsonObject t : user.bingoTickets) items.add(t.deepCopy());
        }
        res.add("bingo", items);
        return res;
    }

    JsonObject yearReview(HttpCore.Request request) throws BackendServer.HttpError {
        State.User user = server.requireUser(request);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        List<State.Order> done = new ArrayList<>();
        for (State.Order order : ofUser(user)) {
            Calendar c = Calendar.getInstance();
            c.setTime(order.created);
            if (order.statusId == DONE && !order.cancelled && c.get(Calendar.YEAR) == year) done.add(order);
        }
        JsonObject res = new JsonObject();
        if (done.isEmpty()) {
            res.addProperty("success", false);
            res.add("data", JsonNull.INSTANCE);
            return res;
        }
        int bonuses = 0, saved = 0, promos = 0, reviews = 0;
        Map<Integer, Integer> dishCount = new LinkedHashMap<>();
        Set<Integer> loved = new LinkedHashSet<>();
        int[] days = new int[7];
        int evening = 0;
        for (State.Order order : done) {
            bonuses += order.bonusesGained;
            saved += order.discountAmount + order.paidByBonuses;
            if (order.discountAmount > 0) promos++;
            if (order.score != null) reviews++;
            for (State.Line line : order.lines) if (!line.gift) dishCount.merge(line.productId, line.quantity, Integer::sum);
            for (Map.Entry<Integer, Integer> e : order.productScores.entrySet()) if (e.getValue() == 10) loved.add(e.getKey());
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone(Carts.TIME_ZONE));
            c.setTime(order.created);
            days[(c.get(Calendar.DAY_OF_WEEK) + 5) % 7]++;
            if (c.get(Calendar.HOUR_OF_DAY) >= 18) evening++;
        }
        int favourite = -1, favCount = 0;
        for (Map.Entry<Integer, Integer> e : dishCount.entrySet()) if (e.getValue() > favCount) {
            favourite = e.getKey();
            favCount = e.getValue();
        }
        int day = 0;
        for (int i = 1; i < 7; i++) if (days[i] > days[day]) day = i;
        int invited = 0;
        for (State.User other : server.usersByPhone.values()) if (other != user && other.usedPromocodes.contains(user.referralCode.toUpperCase())) invited++;
        JsonObject data = new JsonObject();
        data.addProperty("bonuses_received", bonuses);
        JsonObject fav = new JsonObject();
        fav.add("product", productRef(favourite));
        fav.addProperty("count", favCount);
        data.add("favourite_dish", fav);
        data.addProperty("friends_invited", invited);
        JsonArray high = new JsonArray();
        for (int pid : loved) {
            JsonObject h = new JsonObject();
            h.add("product", productRef(pid));
            high.add(h);
        }
        data.add("highly_rated_dishes", high);
        data.addProperty("money_saved", saved);
        data.addProperty("orders", done.size());
        data.addProperty("promocodes", promos);
        data.addProperty("reviews", reviews);
        JsonObject time = new JsonObject();
        time.addProperty("day_of_week", day);
        time.addProperty("evening", evening * 2 > done.size());
        data.add("usual_order_time", time);
        data.add("reward", JsonNull.INSTANCE);
        res.add("data", data);
        res.addProperty("success", true);
        return res;
    }

    private JsonObject productRef(int id) {
        JsonObject p = server.catalog.products.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", p == null ? "" : Catalog.str(p, "name"));
        o.addProperty("photo", server.catalog.photo(id));
        return o;
    }

    /** geo/courierRoute: the courier moves on a straight line from the kitchen to the address. */
    JsonObject courierRoute(HttpCore.Request request) throws BackendServer.HttpError {
        State.User user = server.requireUser(request);
        String courierId = request.q("courier_id");
        String fromTime = request.q("from_time");
        long from = 0;
        try {
            if (fromTime != null) from = Long.parseLong(fromTime);
        } catch (NumberFormatException ignored) {
            // from the start
        }
        State.Order order = null;
        for (State.Order o : ofUser(user)) {
            if (o.statusId == ON_THE_WAY && "delivery".equals(o.deliveryType) && (courierId == null || courierId.equals(o.courierId))) {
                order = o;
                break;
            }
        }
        JsonObject res = new JsonObject();
        if (order == null || order.lat == null) {
            res.addProperty("success", false);
            res.add("route", JsonNull.INSTANCE);
            res.addProperty("error_message", "Курьер ещё не в пути");
            return res;
        }
        JsonObject dep = server.catalog.departments.get(order.departmentId);
        double sLat = Catalog.dbl(dep, "lat"), sLon = Catalog.dbl(dep, "lon");
        long now = System.currentTimeMillis();
        Integer seconds = Catalog.intOrNull(server.catalog.statuses.get(ON_THE_WAY), "seconds");
        long span = (seconds == null ? 600 : seconds) * 1000L;
        // times go out in epoch seconds, as the app compares them
        JsonArray locations = new JsonArray();
        for (long t = order.routeStartedAt; t <= now; t += 10000) {
            if (t / 1000 <= from) continue;
            double f = Math.min(1.0, (t - order.routeStartedAt) / (double) span);
            locations.add(location(sLat + (order.lat - sLat) * f, sLon + (order.lng - sLon) * f, t / 1000, f >= 1.0));
        }
        JsonArray orderLocations = new JsonArray();
        orderLocations.add(location(sLat, sLon, order.routeStartedAt / 1000, true));
        orderLocations.add(location(order.lat, order.lng, order.deliveryTime.getTime() / 1000, false));
        JsonObject route = new JsonObject();
        route.addProperty("server_time", now / 1000);
        route.add("locations", locations);
        route.add("order_locations", orderLocations);
        route.addProperty("routing_url", server.baseUrl());
        route.addProperty("type", "osrm");
        res.addProperty("success", true);
        res.add("route", route);
        res.add("error_message", JsonNull.INSTANCE);
        return res;
    }

    private static JsonObject location(double lat, double lon, long time, boolean complete) {
        JsonObject o = new JsonObject();
        o.addProperty("longitude", lon);
        o.addProperty("latitude", lat);
        o.addProperty("accuracy", 10f);
        o.addProperty("time", time);
        o.addProperty("is_complete", complete);
        return o;
    }
}
