/*
 * Stand-in for the app's backend: the cart calls. Each answers as ChangeCartResponseImpl does:
 * success with the recomputed cart, or success false with an error and the cart as it stands.
 */
package ru.brarivex.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CartApi {

    private CartApi() {
    }

    interface Op {
        void apply(State.Cart cart, State.User user) throws Carts.Refusal, BackendServer.HttpError;
    }

    static JsonObject change(BackendServer server, HttpCore.Request request, Op op) throws BackendServer.HttpError {
        State.Cart cart = server.cartOf(request);
        State.User user = server.userOf(request);
        synchronized (cart) {
            JsonObject o = new JsonObject();
            try {
                op.apply(cart, user);
                o.addProperty("success", true);
                o.add("error_code", JsonNull.INSTANCE);
                o.add("error_message", JsonNull.INSTANCE);
            } catch (Carts.Refusal e) {
                o.addProperty("success", false);
                o.addProperty("error_code", e.code);
                o.addProperty("error_message", e.getMessage());
                if (e.after != null) o.addProperty("time_after", Catalog.iso(e.after));
                if (e.back != null) o.addProperty("time_back", Catalog.iso(e.back));
            }
            o.add("cart", server.carts.cartJson(cart, user));
            return o;
        }
    }

    static JsonObject get(BackendServer server, HttpCore.Request request) {
        State.Cart cart = server.cartOf(request);
        synchronized (cart) {
            if (Boolean.TRUE.equals(request.qBool("need_update"))) {
                try {
                    server.carts.applyStopList(cart, "remove");
                } catch (Carts.Refusal ignored) {
                    // "remove" never refuses
                }
            }
            return server.carts.cartJson(cart, server.userOf(request));
        }
    }

    static JsonObject startupData(BackendServer server, HttpCore.Request request) {
        State.Cart cart = server.cartOf(request);
        JsonObject o = new JsonObject();
        synchronized (cart) {
            o.addProperty("delivery_type", cart.deliveryType);
            o.add("department_id", cart.departmentId == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(cart.departmentId));
            o.add("city_id", cart.cityId == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(cart.cityId));
        }
        return o;
    }

    static JsonObject clear(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        return change(server, request, (c, u) -> server.carts.clear(c));
    }

    static JsonObject product(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        return change(server, request, (c, u) -> server.carts.setLine(c, body));
    }

    static JsonObject products(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        boolean replace = Catalog.bool(body, "replace");
        return change(server, request, (c, u) -> {
            // checked on a copy first, so a refused line leaves the cart as it was
            State.Cart trial = copyLines(c);
            if (replace) trial.lines.removeIf(l -> !l.gift);
            for (JsonElement e : Catalog.arrOrEmpty(body, "products")) server.carts.setLine(trial, e.getAsJsonObject());
            c.lines.clear();
            c.lines.addAll(trial.lines);
        });
    }

    private static State.Cart copyLines(State.Cart cart) {
        State.Cart trial = new State.Cart(cart.key);
        trial.cityId = cart.cityId;
        for (State.Line line : cart.lines) {
            State.Line n = new State.Line();
            n.productId = line.productId;
            n.quantity = line.quantity;
            n.modifiers.putAll(line.modifiers);
            n.comments.addAll(line.comments);
            n.gift = line.gift;
            n.donation = line.donation;
            n.giftEventId = line.giftEventId;
            trial.lines.add(n);
        }
        return trial;
    }

    static JsonObject additional(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        JsonObject items = Catalog.objOrNull(body, "additional_products");
        return change(server, request, (c, u) -> server.carts.setAdditional(c.additional, items == null ? new JsonObject() : items));
    }

    static JsonObject kitchenComments(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        return change(server, request, (c, u) -> server.carts.setComments(c, body));
    }

    static JsonObject ingredientApproval(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        int id = Catalog.intOr(BackendServer.body(request), "id", -1);
        return change(server, request, (c, u) -> {
            boolean known = false;
            for (JsonElement e : server.catalog.arr("ingredient_changes")) if (e.getAsJsonObject().get("id").getAsInt() == id) known = true;
            if (!known) throw new Carts.Refusal("ingredient_change_not_found", "Замена не найдена");
            c.ingredientApprovals.add(id);
        });
    }

    private static boolean xor(BackendServer server) {
        return Catalog.bool(server.catalog.obj("settings"), "xor_promoevents_bonuses");
    }

    private static boolean hasCodePromo(BackendServer server, State.Cart cart) {
        for (int id : cart.promoApplied) {
            JsonObject e = server.catalog.promoEvents.get(id);
            if (e != null && !Catalog.bool(e, "is_auto") && !cart.promoDisabled.contains(id)) return true;
        }
        return false;
    }

    static JsonObject promocode(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        String code = Catalog.str(BackendServer.body(request), "promocode");
        return change(server, request, (c, u) -> {
            String wanted = code == null ? "" : code.trim();
            if (wanted.isEmpty()) {
                c.promoApplied.removeIf(id -> !Catalog.bool(server.catalog.promoEvents.get(id), "is_auto"));
                c.promoCodes.clear();
                return;
            }
            JsonObject event = null;
            boolean referral = false;
            for (JsonObject e : server.catalog.promoEvents.values()) {
                String pc = Catalog.str(e, "promocode");
                if (pc != null && pc.equalsIgnoreCase(wanted)) event = e;
            }
            if (event == null) {
                // a friend's referral code gives the first-order discount
                for (State.User other : server.usersByPhone.values()) {
                    if (wanted.equalsIgnoreCase(other.referralCode)) {
                        if (u != null && other == u) throw new Carts.Refusal("own_referral", "Нельзя применить свой промокод");
                        event = server.catalog.promoEvents.get(1);
                        referral = true;
                    }
                }
            }
            if (event == null) throw new Carts.Refusal("promocode_not_found", "Промокод не найден");
            int id = event.get("id").getAsInt();
            boolean once = referral || Catalog.bool(event, "once");
            if (once && u != null && (u.usedPromocodes.contains(wanted.toUpperCase()) || u.usedPromocodes.contains("#" + id))) {
                throw new Carts.Refusal("promocode_used", "Промокод уже использован");
            }
            if (xor(server) && c.paidByBonuses > 0) throw new Carts.Refusal("xor_bonuses", "Промокод нельзя совместить с оплатой бонусами");
            if (!Catalog.bool(event, "stackable")) {
                for (Integer other : new ArrayList<>(c.promoApplied)) {
                    JsonObject oe = server.catalog.promoEvents.get(other);
                    if (other != id && oe != null && !Catalog.bool(oe, "is_auto")) {
                        c.promoApplied.remove(other);
                        c.promoCodes.remove(other);
                        JsonObject cancelled = new JsonObject();
                        cancelled.addProperty("id", other);
                        cancelled.addProperty("title", Catalog.str(oe, "title"));
                        cancelled.addProperty("reason", "Не суммируется с промокодом " + wanted.toUpperCase());
                        c.promoCancelled.add(cancelled);
                    }
                }
            }
            c.promoApplied.add(id);
            c.promoCodes.put(id, wanted.toUpperCase());
            c.promoDisabled.remove(id);
            c.promoErrors.remove(id);
        });
    }

    static JsonObject promoevents(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        List<Integer> ids = Catalog.ints(Catalog.arrOrEmpty(BackendServer.body(request), "promoevents_applied"));
        return change(server, request, (c, u) -> {
            for (int id : ids) if (!server.catalog.promoEvents.containsKey(id)) throw new Carts.Refusal("promoevent_not_found", "Акция не найдена");
            if (xor(server) && c.paidByBonuses > 0 && !ids.isEmpty()) throw new Carts.Refusal("xor_bonuses", "Акцию нельзя совместить с оплатой бонусами");
            c.promoApplied.clear();
            c.promoApplied.addAll(ids);
            c.promoCodes.keySet().retainAll(ids);
        });
    }

    static JsonObject togglePromo(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        int id = Catalog.intOr(body, "id", -1);
        boolean active = Catalog.bool(body, "is_active");
        return change(server, request, (c, u) -> {
            JsonObject e = server.catalog.promoEvents.get(id);
            if (e == null) throw new Carts.Refusal("promoevent_not_found", "Акция не найдена");
            if (active) {
                if (xor(server) && c.paidByBonuses > 0) throw new Carts.Refusal("xor_bonuses", "Акцию нельзя совместить с оплатой бонусами");
                if (!Catalog.bool(e, "is_auto")) c.promoApplied.add(id);
                c.promoDisabled.remove(id);
            } else {
                c.promoDisabled.add(id);
            }
        });
    }

    private static void selectGift(BackendServer server, State.Cart cart, JsonObject entity, Map<Integer, Map<Integer, Integer>> target) throws Carts.Refusal {
        int id = Catalog.intOr(entity, "id", -1);
        JsonObject event = server.catalog.promoEvents.get(id);
        if (event == null || !"gift".equals(Catalog.str(event, "visual_type"))) throw new Carts.Refusal("gift_not_found", "Подарок не найден");
        // a refused event's conditions still count: the app picks the gift before it turns the event on again
        if (!server.carts.promoOffered(cart, event, server.carts.goods(cart))) throw new Carts.Refusal("gift_unavailable", "Условия акции не выполнены");
        List<Integer> allowed = Catalog.ints(Catalog.arrOrEmpty(event, "gift_product_ids"));
        Map<Integer, Integer> chosen = new LinkedHashMap<>();
        int total = 0;
        JsonObject products = Catalog.objOrNull(entity, "products");
        if (products != null) for (Map.Entry<String, JsonElement> p : products.entrySet()) {
            int pid = Integer.parseInt(p.getKey());
            int q = p.getValue().getAsInt();
            if (!allowed.contains(pid)) throw new Carts.Refusal("gift_not_found", "Этот товар нельзя выбрать подарком");
            if (q < 0) throw new Carts.Refusal("wrong_quantity", "Неверное количество");
            if (q > 0) chosen.put(pid, q);
            total += q;
        }
        int max = Catalog.intOr(event, "gift_max_quantity", 1);
        if (total > max) throw new Carts.Refusal("gift_max_quantity", "Можно выбрать не более " + max + " подарков");
        target.put(id, chosen);
    }

    static JsonObject gift(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        return change(server, request, (c, u) -> {
            Map<Integer, Map<Integer, Integer>> next = new LinkedHashMap<>(c.giftSelection);
            selectGift(server, c, body, next);
            c.giftSelection.clear();
            c.giftSelection.putAll(next);
        });
    }

    static JsonObject gifts(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        JsonElement b = BackendServer.bodyElement(request);
        return change(server, request, (c, u) -> {
            Map<Integer, Map<Integer, Integer>> next = new LinkedHashMap<>(c.giftSelection);
            if (b.isJsonArray()) for (JsonElement e : b.getAsJsonArray()) selectGift(server, c, e.getAsJsonObject(), next);
            c.giftSelection.clear();
            c.giftSelection.putAll(next);
        });
    }

    static JsonObject payment(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        return change(server, request, (c, u) -> {
            String type = Catalog.str(body, "type");
            if (type == null || !server.carts.paymentTypeAllowed(c, type)) throw new Carts.Refusal("payment_type", "Этот способ оплаты недоступен");
            JsonObject online = Catalog.objOrNull(body, "online");
            String onlineType = Catalog.str(online, "type");
            if (onlineType != null && !server.carts.paymentTypeAllowed(c, onlineType)) throw new Carts.Refusal("payment_type", "Этот способ оплаты недоступен");
            Integer change = Catalog.intOrNull(body, "change_from");
            if ("cash".equals(type) && change != null && change > 0) {
                int total = server.carts.totals(c, u).total;
                if (change < total) throw new Carts.Refusal("change_from", "Сумма для сдачи меньше суммы заказа");
            }
            Integer card = Catalog.intOrNull(online, "card_id");
            if (card != null) {
                boolean own = false;
                if (u != null) for (State.Card x : u.cards) if (x.id == card) own = true;
                if (!own) throw new Carts.Refusal("card_not_found", "Карта не найдена");
            }
            c.paymentType = onlineType != null && "online".equals(type) ? onlineType : type;
            c.changeFrom = "cash".equals(type) ? change : null;
        });
    }

    static JsonObject eco(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        return change(server, request, (c, u) -> {
            Set<String> known = new LinkedHashSet<>();
            for (JsonElement e : server.catalog.arr("eco_options")) known.add(Catalog.str(e.getAsJsonObject(), "id"));
            List<String> chosen = new ArrayList<>();
            for (JsonElement e : Catalog.arrOrEmpty(body, "options")) {
                if (!known.contains(e.getAsString())) throw new Carts.Refusal("eco_option", "Неизвестная опция");
                if (!chosen.contains(e.getAsString())) chosen.add(e.getAsString());
            }
            c.eco.clear();
            c.eco.addAll(chosen);
        });
    }

    static JsonObject ecoAvailable(BackendServer server) {
        JsonObject o = new JsonObject();
        o.add("options", server.catalog.arr("eco_options"));
        return o;
    }

    static JsonObject compensations(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        List<Integer> ids = Catalog.ints(Catalog.arrOrEmpty(BackendServer.body(request), "compensations"));
        return change(server, request, (c, u) -> {
            for (int id : ids) {
                boolean ok = false;
                if (u != null) for (State.Compensation comp : u.compensations) if (comp.id == id && !comp.used) ok = true;
                if (!ok) throw new Carts.Refusal("compensation_not_found", "Компенсация недоступна");
            }
            c.compensations.clear();
            c.compensations.addAll(ids);
        });
    }

    static JsonObject bonuses(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        return change(server, request, (c, u) -> {
            if (u == null) throw new Carts.Refusal("not_authorized", "Войдите, чтобы списать бонусы");
            if (u.bonusCardCode == null) throw new Carts.Refusal("no_bonus_card", "Оформите бонусную карту, чтобы списывать бонусы");
            Carts.Totals t = server.carts.totals(c, u);
            int amount = Catalog.bool(body, "all_bonuses") ? t.maxBonuses : Catalog.intOr(body, "paid_by_bonuses", 0);
            if (amount < 0) throw new Carts.Refusal("wrong_bonuses", "Неверное количество бонусов");
            if (amount > 0 && xor(server) && hasCodePromo(server, c)) throw new Carts.Refusal("xor_promoevents", "Бонусы нельзя совместить с промокодом");
            if (amount > u.bonuses) throw new Carts.Refusal("not_enough_bonuses", "На карте только " + u.bonuses + " бонусов");
            if (amount > t.maxBonuses) throw new Carts.Refusal("too_many_bonuses", "Можно списать не более " + t.maxBonuses + " бонусов");
            c.paidByBonuses = amount;
        });
    }

    static JsonObject donate(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        int amount = Catalog.intOr(BackendServer.body(request), "donate_amount", 0);
        return change(server, request, (c, u) -> {
            if (amount < 0 || amount > 100000) throw new Carts.Refusal("wrong_amount", "Неверная сумма");
            c.donation = amount;
        });
    }

    static JsonObject city(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        int cityId = Catalog.intOr(BackendServer.body(request), "city_id", -1);
        return change(server, request, (c, u) -> {
            if (!server.catalog.cities.containsKey(cityId)) throw new Carts.Refusal("city_not_found", "Город не найден");
            if (c.cityId == null || c.cityId != cityId) {
                c.cityId = cityId;
                c.address = null;
                c.departmentId = null;
                c.desiredTime = null;
            }
        });
    }

    static JsonObject delivery(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        return change(server, request, (c, u) -> {
            Integer cityId = Catalog.intOrNull(body, "city_id");
            if (cityId == null) cityId = c.cityId;
            if (cityId == null || !server.catalog.cities.containsKey(cityId)) throw new Carts.Refusal("city_not_found", "Выберите город");
            String type = Catalog.str(body, "delivery_type");
            JsonObject address = null;
            Integer department;
            if ("delivery".equals(type)) {
                JsonObject a = Catalog.objOrNull(body, "delivery_address");
                if (a == null) throw new Carts.Refusal("address_required", "Укажите адрес доставки");
                Double lat = Catalog.dbl(a, "lat");
                Double lon = Catalog.dbl(a, "lon");
                if (lat == null || lon == null) {
                    double[] p = Geo.geocode(server, cityId, Catalog.str(a, "street"), Catalog.str(a, "house"));
                    if (p == null) throw new Carts.Refusal("address_not_found", "Адрес не найден");
                    lat = p[0];
                    lon = p[1];
                }
                if (!Geo.inZone(server, cityId, lat, lon)) throw new Carts.Refusal("out_of_zone", "Адрес вне зоны доставки");
                address = a.deepCopy();
                address.addProperty("city_id", cityId);
                address.addProperty("lat", lat);
                address.addProperty("lon", lon);
                address.add("price", Geo.estimation(server, cityId, lat, lon, server.carts.goods(c)));
                address.addProperty("success", true);
                department = server.catalog.nearestDepartment(cityId, lat, lon).get("id").getAsInt();
            } else if ("self".equals(type) || "hall".equals(type)) {
                department = Catalog.intOrNull(body, "delivery_department_id");
                JsonObject d = department == null ? null : server.catalog.departments.get(department);
                if (d == null || d.get("_city_id").getAsInt() != cityId) throw new Carts.Refusal("department_not_found", "Выберите ресторан");
                if ("self".equals(type) && !Catalog.bool(d, "selfDelivery")) throw new Carts.Refusal("no_self_delivery", "В этом ресторане нет самовывоза");
                if ("hall".equals(type) && !Catalog.bool(d, "restaurant")) throw new Carts.Refusal("no_hall", "В этом ресторане нет зала");
            } else {
                throw new Carts.Refusal("delivery_type", "Неизвестный способ получения");
            }
            Integer oldCity = c.cityId;
            c.cityId = cityId;
            try {
                server.carts.applyStopList(c, Catalog.str(body, "check_stop"));
            } catch (Carts.Refusal e) {
                c.cityId = oldCity;
                throw e;
            }
            c.deliveryType = type;
            c.address = address;
            c.departmentId = department;
            if ("cashless".equals(c.paymentType) && !"delivery".equals(type)) c.paymentType = "cash";
        });
    }

    static JsonObject time(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        return change(server, request, (c, u) -> server.carts.setTime(c, Catalog.parseDate(Catalog.str(body, "desired_time")), Catalog.str(body, "check_stop")));
    }

    static JsonObject deliveryInfo(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        return change(server, request, (c, u) -> {
            if (c.address == null) throw new Carts.Refusal("address_required", "Сначала укажите адрес доставки");
            for (String k : new String[]{"flat", "entrance", "floor", "domofon", "comment"}) {
                c.address.add(k, body.has(k) ? body.get(k) : JsonNull.INSTANCE);
            }
            c.deliveryDetails = body.deepCopy();
        });
    }

    static JsonObject share(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        State.User user = server.requireUser(request);
        State.Cart cart = server.carts.cart("u:" + user.profileId);
        synchronized (cart) {
            if (cart.sharedId == null) {
                cart.sharedId = server.token();
                server.carts.shared.put(cart.sharedId, cart);
            }
            JsonObject o = BackendServer.success();
            o.addProperty("shared_id", cart.sharedId);
            o.add("error_message", JsonNull.INSTANCE);
            return o;
        }
    }

    static JsonObject shareRevoke(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        State.User user = server.requireUser(request);
        State.Cart cart = server.carts.cart("u:" + user.profileId);
        synchronized (cart) {
            if (cart.sharedId == null) return BackendServer.failure("Корзина не открыта для других");
            server.carts.shared.remove(cart.sharedId);
            cart.sharedId = null;
            cart.shareLocked = false;
        }
        JsonObject o = BackendServer.success();
        o.add("error_message", JsonNull.INSTANCE);
        return o;
    }

    static JsonObject unlockShare(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        State.User user = server.requireUser(request);
        State.Cart cart = server.carts.cart("u:" + user.profileId);
        synchronized (cart) {
            if (cart.sharedId == null) return BackendServer.failure("Корзина не открыта для других");
            cart.shareLocked = false;
        }
        JsonObject o = BackendServer.success();
        o.add("error_message", JsonNull.INSTANCE);
        return o;
    }

    static JsonObject sharedWebsocket(BackendServer server, HttpCore.Request request) {
        State.Cart cart = server.cartOf(request);
        JsonObject o = new JsonObject();
        if (cart.sharedId == null) {
            o.addProperty("success", false);
            o.addProperty("error_message", "Корзина не открыта для других");
            return o;
        }
        o.addProperty("success", true);
        o.addProperty("url", server.wsBase() + "ws/cart");
        o.addProperty("path", "/api/ws/cart");
        o.addProperty("login", cart.sharedId);
        o.addProperty("password", Integer.toHexString(cart.sharedId.hashCode()));
        o.addProperty("vhost", "/");
        o.add("error_message", JsonNull.INSTANCE);
        return o;
    }
}
