/*
 * Stand-in for the app's backend: the user profile, bonus card, payment cards and addresses.
 */
package ru.brarivex.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

final class Users {

    private Users() {
    }

    static boolean sameDay(Date a, Date b) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    static JsonObject userJson(BackendServer server, State.User user) {
        synchronized (user) {
            JsonObject o = new JsonObject();
            o.addProperty("profile_id", user.profileId);
            // The ten digits after the country code: the app's screens put the +7 in front themselves.
            o.addProperty("phone", user.phone.substring(1));
            o.addProperty("name", user.name);
            o.addProperty("email", user.email);
            o.addProperty("birthdate", Catalog.iso(user.birthdate));
            o.addProperty("sex", user.sex);
            o.addProperty("register_date", Catalog.iso(user.registerDate));
            o.addProperty("subscribe_sms", user.subscribeSms);
            o.addProperty("subscribe_email", user.subscribeEmail);
            o.add("bonus_card", user.bonusCardCode == null ? JsonNull.INSTANCE : cardJson(server, user));
            JsonObject flags = new JsonObject();
            flags.addProperty("has_current_orders", server.orders.currentOrderId(user) != null);
            flags.addProperty("has_history_orders", server.orders.hasHistory(user));
            Integer unrated = server.orders.unratedOrder(user);
            flags.add("unrated_order", unrated == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(unrated));
            flags.addProperty("has_bingo", !user.bingoTickets.isEmpty());
            flags.addProperty("has_lottery", !user.lotteryTickets.isEmpty());
            flags.addProperty("chat_disabled", false);
            flags.addProperty("can_change_birthdate", user.birthdate == null);
            flags.addProperty("unrated_orders_count", server.orders.unratedCount(user));
            o.add("flags", flags);
            JsonObject ref = server.catalog.obj("referral");
            JsonObject referral = new JsonObject();
            referral.addProperty("title", Catalog.str(ref, "title"));
            referral.addProperty("description", Catalog.str(ref, "description"));
            referral.addProperty("promocode", user.referralCode);
            referral.addProperty("share_message", String.format(Catalog.str(ref, "share_message"), user.referralCode));
            o.add("referral_promo", referral);
            JsonArray comps = new JsonArray();
            for (State.Compensation c : user.compensations) {
                if (c.used) continue;
                JsonObject co = new JsonObject();
                co.addProperty("id", c.id);
                co.addProperty("amount", c.amount);
                co.addProperty("code", c.code);
                comps.add(co);
            }
            o.add("compensations", comps);
            o.add("cards", cardsJson(user));
            JsonObject socket = new JsonObject();
            socket.addProperty("update_hash", user.updateHash);
            socket.addProperty("update_hash_url", server.baseUrl());
            o.add("update_orders", socket);
            return o;
        }
    }

    static JsonObject cardJson(BackendServer server, State.User user) {
        JsonObject card = new JsonObject();
        card.addProperty("code", user.bonusCardCode);
        card.addProperty("bonuses", String.valueOf(user.bonuses));
        JsonArray levels = server.catalog.obj("bonus_program").getAsJsonArray("levels");
        JsonObject current = levels.get(0).getAsJsonObject();
        JsonObject next = null;
        for (int i = 0; i < levels.size(); i++) {
            JsonObject level = levels.get(i).getAsJsonObject();
            if (user.totalSpent >= Catalog.intOr(level, "min_sum", 0)) {
                current = level;
                next = i + 1 < levels.size() ? levels.get(i + 1).getAsJsonObject() : null;
            }
        }
        card.addProperty("status", Catalog.str(current, "title"));
        card.addProperty("percent", (float) current.get("percent").getAsInt());
        card.addProperty("old_program", false);
        float nextMin = next == null ? 0f : (float) Catalog.intOr(next, "min_sum", 0);
        card.addProperty("next_status_sum", next == null ? 0f : (float) Math.max(0, nextMin - user.totalSpent));
        card.addProperty("sum_to_keep_status", 0f);
        card.addProperty("next_status_days", 365);
        if (next == null) card.add("next_status_min_sum", JsonNull.INSTANCE);
        else card.addProperty("next_status_min_sum", nextMin);
        card.addProperty("current_sum", (float) user.totalSpent);
        card.addProperty("current_status_min_sum", (float) Catalog.intOr(current, "min_sum", 0));
        card.addProperty("qrcode_url", Pictures.url("qr-" + user.bonusCardCode));
        card.add("new_bonus", JsonNull.INSTANCE);
        return card;
    }

    static JsonArray cardsJson(State.User user) {
        JsonArray cards = new JsonArray();
        for (State.Card c : user.cards) {
            JsonObject co = new JsonObject();
            co.addProperty("id", c.id);
            co.addProperty("mask", c.mask);
            co.addProperty("type", c.system);
            co.addProperty("default", c.isDefault);
            cards.add(co);
        }
        return cards;
    }

    static JsonObject cards(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        State.User user = server.requireUser(request);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        synchronized (user) {
            o.add("cards", cardsJson(user));
        }
        return o;
    }

    static JsonObject deleteCard(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        State.User user = server.requireUser(request);
        int id = Catalog.intOr(BackendServer.body(request), "id", -1);
        synchronized (user) {
            for (Iterator<State.Card> it = user.cards.iterator(); it.hasNext(); ) {
                State.Card c = it.next();
                if (c.id != id) continue;
                it.remove();
                if (c.isDefault && !user.cards.isEmpty()) user.cards.get(0).isDefault = true;
                JsonObject o = BackendServer.success();
                o.add("error_message", JsonNull.INSTANCE);
                return o;
            }
        }
        return BackendServer.failure("Карта не найдена");
    }

    static JsonObject defaultCard(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        State.User user = server.requireUser(request);
        int id = Catalog.intOr(BackendServer.body(request), "id", -1);
        synchronized (user) {
            boolean found = false;
            for (State.Card c : user.cards) if (c.id == id) found = true;
            if (!found) return BackendServer.failure("Карта не найдена");
            for (State.Card c : user.cards) c.isDefault = c.id == id;
        }
        JsonObject o = BackendServer.success();
        o.add("error_message", JsonNull.INSTANCE);
        return o;
    }

    /** user/addBonusCard: issues the bonus card with the profile data it needs. */
    static JsonObject addBonusCard(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        State.User user = server.requireUser(request);
        JsonObject body = BackendServer.body(request);
        String name = Catalog.str(body, "name");
        String email = Catalog.str(body, "email");
        Date birth = Catalog.parseDate(Catalog.str(body, "birthdate"));
        JsonObject o;
        boolean issued;
        if (name == null || name.trim().isEmpty()) return authError("name_required", "Укажите имя");
        if (birth == null || birth.after(new Date())) return authError("wrong_birthdate", "Неверная дата рождения");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return authError("wrong_email", "Неверный адрес почты");
        String phone = BackendServer.normalizePhone(Catalog.str(body, "phone"));
        if (!phone.isEmpty() && !phone.equals(user.phone)) return authError("wrong_phone", "Номер не совпадает с номером входа");
        synchronized (user) {
            if (user.birthdate != null && !sameDay(user.birthdate, birth)) return authError("birthdate_locked", "Дату рождения можно указать только один раз");
            user.name = name.trim();
            if (email != null && !email.isEmpty()) user.email = email;
            user.birthdate = birth;
            issued = user.bonusCardCode == null;
            if (issued) {
                user.bonusCardCode = String.format("%013d", 2000000000000L + user.profileId);
            }
        }
        o = BackendServer.success();
        o.addProperty("token", request.header("authorization"));
        o.add("userInfo", userJson(server, user));
        // the card's first issue reports the welcome bonuses of the app registration once
        if (issued) o.getAsJsonObject("userInfo").getAsJsonObject("bonus_card").add("new_bonus", welcomeBonus(server));
        o.add("error_message", JsonNull.INSTANCE);
        o.add("error_code", JsonNull.INSTANCE);
        return o;
    }

    /** The accrual notice of the welcome bonuses given to a user registered in the app. */
    static JsonObject welcomeBonus(BackendServer server) {
        JsonObject auth = server.catalog.obj("auth");
        JsonObject bonus = new JsonObject();
        bonus.addProperty("bonus", auth.get("welcome_bonuses").getAsInt());
        bonus.addProperty("reason", "app_first_register");
        bonus.addProperty("title", Catalog.str(auth, "welcome_bonus_title"));
        return bonus;
    }

    private static JsonObject authError(String code, String message) {
        JsonObject o = BackendServer.failure(message);
        o.add("token", JsonNull.INSTANCE);
        o.add("userInfo", JsonNull.INSTANCE);
        o.addProperty("error_code", code);
        return o;
    }

    /** A wallet pass token for the bonus card, built as an unsigned JWT. */
    static JsonObject walletCard(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        String token = request.q("token");
        State.User user = token == null ? null : server.usersByToken.get(token);
        if (user == null) user = server.userOf(request);
        if (user == null) throw new BackendServer.HttpError(403, "not signed in");
        if (user.bonusCardCode == null) throw new BackendServer.HttpError(404, "no bonus card");
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        JsonObject payload = new JsonObject();
        payload.addProperty("iss", "stand-in");
        payload.addProperty("typ", "savetowallet");
        payload.addProperty("card", user.bonusCardCode);
        payload.addProperty("bonuses", user.bonuses);
        String jwt = enc.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + enc.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        JsonObject o = new JsonObject();
        o.addProperty("jwt", jwt);
        return o;
    }

    // ---- addresses ----

    static JsonObject addressJson(BackendServer server, State.Address a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("city_id", a.cityId);
        o.addProperty("city", a.city);
        o.addProperty("street", a.street);
        o.addProperty("house", a.house);
        o.addProperty("entrance", a.entrance);
        o.addProperty("floor", a.floor);
        o.addProperty("flat", a.flat);
        o.addProperty("domofon", a.intercom);
        o.addProperty("comment", a.comment);
        o.addProperty("lat", a.lat);
        o.addProperty("lon", a.lng);
        o.add("price", a.lat == null ? JsonNull.INSTANCE : Geo.estimation(server, a.cityId, a.lat, a.lng, 0));
        o.addProperty("success", true);
        o.add("error_message", JsonNull.INSTANCE);
        return o;
    }

    static JsonObject addresses(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        State.User user = server.requireUser(request);
        Integer cityId = request.qInt("city_id");
        Integer limit = request.qInt("limit");
        JsonArray list = new JsonArray();
        synchronized (user) {
            for (int i = user.addresses.size() - 1; i >= 0; i--) {
                State.Address a = user.addresses.get(i);
                if (cityId != null && a.cityId != cityId) continue;
                if (limit != null && limit > 0 && list.size() >= limit) break;
                list.add(addressJson(server, a));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("result", list);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    static JsonObject editAddress(BackendServer server, HttpCore.Request request) throws Exception {
        State.User user = server.requireUser(request);
        JsonObject body = BackendServer.body(request);
        Integer id = Catalog.intOrNull(body, "id");
        Integer cityId = Catalog.intOrNull(body, "city_id");
        String street = Catalog.str(body, "street");
        String house = Catalog.str(body, "house");
        if (cityId == null || !server.catalog.cities.containsKey(cityId)) throw new BackendServer.HttpError(422, "Город не найден");
        if (street == null || street.trim().isEmpty() || house == null || house.trim().isEmpty()) throw new BackendServer.HttpError(422, "Укажите улицу и дом");
        Double lat = Catalog.dbl(body, "lat");
        Double lng = Catalog.dbl(body, "lon");
        if (lat == null || lng == null) {
            double[] point = Geo.geocode(server, cityId, street, house);
            if (point == null) throw new BackendServer.HttpError(422, "Адрес не найден");
            lat = point[0];
            lng = point[1];
        }
        synchronized (user) {
            State.Address a = null;
            if (id != null) for (State.Address x : user.addresses) if (x.id == id) a = x;
            if (id != null && a == null) throw new BackendServer.HttpError(404, "Адрес не найден");
            if (a == null) {
                a = new State.Address();
                a.id = server.ids.incrementAndGet();
                user.addresses.add(a);
            }
            a.cityId = cityId;
            a.city = Catalog.str(body, "city") != null ? Catalog.str(body, "city") : Catalog.str(server.catalog.cities.get(cityId), "name");
            a.street = street.trim();
            a.house = house.trim();
            a.entrance = Catalog.str(body, "entrance");
            a.floor = Catalog.str(body, "floor");
            a.flat = Catalog.str(body, "flat");
            a.intercom = Catalog.str(body, "domofon");
            a.comment = Catalog.str(body, "comment");
            a.lat = lat;
            a.lng = lng;
            return addressJson(server, a);
        }
    }

    static JsonObject deleteAddress(BackendServer server, HttpCore.Request request) throws BackendServer.HttpError {
        State.User user = server.requireUser(request);
        int id = Catalog.intOr(BackendServer.body(request), "address_id", -1);
        synchronized (user) {
            if (user.addresses.removeIf(a -> a.id == id)) {
                JsonObject o = BackendServer.success();
                o.add("error_message", JsonNull.INSTANCE);
                return o;
            }
        }
        return BackendServer.failure("Адрес не найден");
    }
}
