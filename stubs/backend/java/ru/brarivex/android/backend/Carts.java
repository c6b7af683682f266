/*
 * Stand-in for the app's backend: carts. Every change recomputes totals, discounts, bonuses,
 * gifts and extras, and is refused (with the cart) where the rules say so.
 */
package ru.brarivex.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps carts in concurrent maps keyed by string, creating a cart on first lookup, and checks each
 * change of lines, modifiers, kitchen comments, extras and delivery time against Catalog data,
 * throwing Refusal with a code and message (and, for a refused time, the nearest open slots after
 * and before it). totals derives the sums from the lines: catalog-discount events per line, then
 * the department's and the order events' percentages applied one after the other, then
 * compensations, the bonus cap and bonus accrual. cartJson calls normalize first, which rebuilds
 * gift lines from the gift choices of active events and caps paid bonuses, then serialises the
 * cart. Times are rounded up to 15-minute slots and checked against working hours in Moscow time.
 */
final class Carts {

    static final String TIME_ZONE = "Europe/Moscow";
    static final int SLOT_MINUTES = 15;

    /** A refused change: the error goes out with the cart as it stands. */
    static final class Refusal extends Exception {
        final String code;
        final Date after;
        final Date back;

        Refusal(String code, String message) {
            this(code, message, null, null);
        }

        Refusal(String code, String message, Date after, Date back) {
            super(message);
            this.code = code;
            this.after = after;
            this.back = back;
        }
    }

    /** The sums of one cart, as computed from its lines and choices. */
    static final class Totals {
        double goods;
        double beforeDiscount;
        double catalogDiscount;
        int discountPercent;
        float promoPercent;
        int additionalCost;
        int ecoCost;
        int compensation;
        int clean;
        int total;
        int discountAmount;
        int maxBonuses;
        int bonusesGained;
        int minimumAmount;
    }

    private final BackendServer server;
    private final Catalog catalog;
    final Map<String, State.Cart> carts = new ConcurrentHashMap<>();
    final Map<String, State.Cart> shared = new ConcurrentHashMap<>();

    Carts(BackendServer server, Catalog catalog) {
        this.server = server;
        this.catalog = catalog;
    }

    State.Cart cart(String key) {
        return carts.computeIfAbsent(key, State.Cart::new);
    }

    // ---- lines ----

    State.Line findLine(State.Cart cart, int productId, Map<Integer, Integer> modifiers) {
        for (State.Line line : cart.lines) {
            if (!line.gift && !line.donation && line.productId == productId && line.modifiers.equals(modifiers)) return line;
        }
        return null;
    }

    static Map<Integer, Integer> modifiers(JsonArray mods) {
        Map<Integer, Integer> out = new LinkedHashMap<>();
        if (mods != null) for (JsonElement e : mods) {
            JsonObject m = e.getAsJsonObject();
            int q = Catalog.intOr(m, "quantity", 1);
            if (q > 0) out.merge(m.get("id").getAsInt(), q, Integer::sum);
        }
        return out;
    }

    /** Sets the quantity of one product line (0 removes it), checking the product and its modifiers. */
    void setLine(State.Cart cart, JsonObject body) throws Refusal {
        int id = body.get("id").getAsInt();
        int quantity = Catalog.intOr(body, "quantity", 1);
        JsonObject product = catalog.products.get(id);
        if (product == null) throw new Refusal("product_not_found", "Товар не найден");
        if (quantity < 0) throw new Refusal("wrong_quantity", "Неверное количество");
        Integer max = Catalog.intOrNull(product, "max_quantity");
        if (max != null && quantity > max) throw new Refusal("max_quantity", "Можно заказать не более " + max + " шт.");
        Map<Integer, Integer> mods = modifiers(body.has("modifiers") && body.get("modifiers").isJsonArray() ? body.getAsJsonArray("modifiers") : null);
        // removing a line needs no valid choice of modifiers
        if (quantity > 0) checkModifiers(id, product, mods);
        if (quantity > 0 && catalog.isStopped(id, cart.cityId, new Date())) throw new Refusal("stop_list", "«" + Catalog.str(product, "name") + "» сейчас недоступен");
        State.Line line = findLine(cart, id, mods);
        if (quantity == 0) {
            if (line != null) cart.lines.remove(line);
            return;
        }
        if (line == null) {
            line = new State.Line();
            line.productId = id;
            line.modifiers.putAll(mods);
            cart.lines.add(line);
        }
        line.quantity = quantity;
        if (body.has("kitchen_comments") && body.get("kitchen_comments").isJsonArray()) {
            line.comments.clear();
            line.comments.addAll(checkComments(product, Catalog.ints(body.getAsJsonArray("kitchen_comments"))));
        }
    }

    void checkModifiers(int productId, JsonObject product, Map<Integer, Integer> mods) throws Refusal {
        Map<Integer, Integer> perGroup = new LinkedHashMap<>();
        for (Map.Entry<Integer, Integer> m : mods.entrySet()) {
            JsonObject mod = catalog.modifier(productId, m.getKey());
            if (mod == null) throw new Refusal("modifier_not_found", "Такой добавки нет");
            if (m.getValue() > Catalog.intOr(mod, "max_number_to_choose", 1)) throw new Refusal("modifier_quantity", "Слишком много «" + Catalog.str(mod, "name") + "»");
            perGroup.merge(mod.get("group_id").getAsInt(), m.getValue(), Integer::sum);
        }
        for (JsonElement g : Catalog.arrOrEmpty(product, "modifier_groups")) {
            JsonObject group = g.getAsJsonObject();
            int count = perGroup.getOrDefault(group.get("id").getAsInt(), 0);
            if (Catalog.bool(group, "is_choice_required") && count < Math.max(1, Catalog.intOr(group, "min_modifiers_count", 1))) {
                throw new Refusal("modifier_required", "Выберите: " + Catalog.str(group, "title"));
            }
            if (count > Catalog.intOr(group, "max_modifiers_count", Integer.MAX_VALUE)) {
                throw new Refusal("modifier_quantity", "Слишком много добавок: " + Catalog.str(group, "title"));
            }
        }
    }

    List<Integer> checkComments(JsonObject product, List<Integer> ids) throws Refusal {
        List<Integer> allowed = Catalog.ints(Catalog.arrOrEmpty(product, "kitchen_comments"));
        for (int id : ids) if (!allowed.contains(id)) throw new Refusal("kitchen_comment", "Этот комментарий недоступен для товара");
        return ids;
    }

    /** cart/sendKitchenComments: the comments of the line of this product with these modifiers. */
    void setComments(State.Cart cart, JsonObject body) throws Refusal {
        int productId = body.get("product_id").getAsInt();
        Map<Integer, Integer> mods = modifiers(body.has("modifiers") && body.get("modifiers").isJsonArray() ? body.getAsJsonArray("modifiers") : null);
        State.Line line = findLine(cart, productId, mods);
        if (line == null) throw new Refusal("product_not_in_cart", "Товара нет в корзине");
        List<Integer> ids = Catalog.ints(Catalog.arrOrEmpty(body, "kitchen_comments"));
        line.comments.clear();
        line.comments.addAll(checkComments(catalog.products.get(productId), ids));
    }

    /** cart/additionalProducts: free-with-limit extras such as sauces, id to count. */
    void setAdditional(Map<Integer, Integer> target, JsonObject items) throws Refusal {
        Map<Integer, Integer> next = new LinkedHashMap<>(target);
        for (Map.Entry<String, JsonElement> e : items.entrySet()) {
            int id = Integer.parseInt(e.getKey());
            int count = e.getValue().getAsInt();
            if (additionalGroupOf(id) == null) throw new Refusal("additional_not_found", "Такого дополнения нет");
            if (count < 0 || count > 20) throw new Refusal("wrong_quantity", "Неверное количество");
            if (count == 0) next.remove(id);
            else next.put(id, count);
        }
        target.clear();
        target.putAll(next);
    }

    JsonObject additionalGroupOf(int productId) {
        for (JsonElement g : catalog.arr("additional_products")) {
            for (JsonElement p : g.getAsJsonObject().getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("id").getAsInt() == productId) return g.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- prices ----

    double unitPrice(State.Line line) {
        return line.gift ? 0 : linePrice(line, "price");
    }

    double unitPriceBeforeDiscount(State.Line line) {
        return linePrice(line, "price_before_discount");
    }

    /** The dish's [field] price with its modifiers, as the app prices a dish (Catalog.countsOwnPrice); an option without its own old price counts its price. */
    private double linePrice(State.Line line, String field) {
        JsonObject p = catalog.products.get(line.productId);
        double price = p == null ? 0 : p.get(field).getAsDouble(), mods = 0;
        for (Map.Entry<Integer, Integer> m : line.modifiers.entrySet()) {
            JsonObject mod = catalog.modifier(line.productId, m.getKey());
            if (mod != null) mods += Catalog.intOr(mod, field, Catalog.intOr(mod, "price", 0)) * m.getValue();
        }
        return Catalog.countsOwnPrice(p, mods) ? price + mods : mods;
    }

    int additionalCost(Map<Integer, Integer> additional) {
        int cost = 0;
        for (JsonElement g : catalog.arr("additional_products")) {
            JsonObject group = g.getAsJsonObject();
            int selected = 0;
            for (JsonElement p : group.getAsJsonArray("products")) selected += additional.getOrDefault(p.getAsJsonObject().get("id").getAsInt(), 0);
            cost += Math.max(0, selected - Catalog.intOr(group, "free_count", 0)) * Catalog.intOr(group, "add_price", 0);
        }
        return cost;
    }

    int ecoCost(List<String> eco) {
        int cost = 0;
        for (JsonElement e : catalog.arr("eco_options")) {
            JsonObject o = e.getAsJsonObject();
            if (eco.contains(Catalog.str(o, "id"))) cost += Catalog.intOr(o, "item_price", 0) * Math.max(1, Catalog.intOr(o, "count", 1));
        }
        return cost;
    }

    /** Whether a promo event gives its reward on this cart now. */
    boolean promoActive(State.Cart cart, JsonObject event, double goods) {
        return !cart.promoDisabled.contains(event.get("id").getAsInt()) && promoOffered(cart, event, goods);
    }

    /** The event's conditions met, whether or not the user has turned it off. */
    boolean promoOffered(State.Cart cart, JsonObject event, double goods) {
        boolean chosen = Catalog.bool(event, "is_auto") || cart.promoApplied.contains(event.get("id").getAsInt());
        return chosen && goods >= Catalog.intOr(event, "min_amount", 0);
    }

    double goods(State.Cart cart) {
        double goods = 0;
        for (State.Line line : cart.lines) if (!line.gift && !line.donation) goods += unitPrice(line) * line.quantity;
        return goods;
    }

    int bonusPercent(State.User user) {
        if (user == null) return 0;
        int percent = catalog.obj("bonus").get("accrual_percent_default").getAsInt();
        for (JsonElement e : catalog.obj("bonus_program").getAsJsonArray("levels")) {
            JsonObject level = e.getAsJsonObject();
            if (user.totalSpent >= Catalog.intOr(level, "min_sum", 0)) percent = level.get("percent").getAsInt();
        }
        return percent;
    }

    Totals totals(State.Cart cart, State.User user) {
        Totals t = new Totals();
        t.goods = goods(cart);
        for (State.Line line : cart.lines) if (!line.gift && !line.donation) t.beforeDiscount += unitPriceBeforeDiscount(line) * line.quantity;
        for (JsonObject event : catalog.promoEvents.values()) {
            if (!promoActive(cart, event, t.goods)) continue;
            String type = Catalog.str(event, "visual_type");
            int percent = Catalog.intOr(event, "percent", 0);
            if ("catalog_discount".equals(type)) {
                Integer category = Catalog.intOrNull(event, "category_id");
                for (State.Line line : cart.lines) {
                    JsonObject p = catalog.products.get(line.productId);
                    if (line.gift || p == null || (category != null && p.get("category_id").getAsInt() != category)) continue;
                    t.catalogDiscount += unitPrice(line) * line.quantity * percent / 100.0;
                }
            } else if ("order_discount".equals(type)) {
                t.promoPercent += percent;
            }
        }
        if ("self".equals(cart.deliveryType) && cart.departmentId != null) {
            JsonObject d = catalog.departments.get(cart.departmentId);
            t.discountPercent = Catalog.intOr(d, "selfDeliveryDiscount", 0);
        } else if ("hall".equals(cart.deliveryType) && cart.departmentId != null) {
            JsonObject d = catalog.departments.get(cart.departmentId);
            t.discountPercent = Catalog.intOr(d, "restaurantDiscount", 0);
        }
        t.additionalCost = additionalCost(cart.additional);
        t.ecoCost = ecoCost(cart.eco);
        double factor = (100.0 - t.discountPercent) / 100.0 * (100.0 - t.promoPercent) / 100.0;
        double discounted = (t.goods - t.catalogDiscount + t.additionalCost + t.ecoCost) * factor;
        t.clean = (int) Math.round(discounted);
        t.discountAmount = (int) Math.round(t.beforeDiscount + t.additionalCost + t.ecoCost - discounted);
        if (user != null) {
            for (State.Compensation comp : user.compensations) if (cart.compensations.contains(comp.id)) t.compensation += comp.amount;
        }
        int afterComp = Math.max(0, t.clean - t.compensation);
        int maxPercent = catalog.obj("bonus").get("max_pay_percent").getAsInt();
        t.maxBonuses = user == null ? 0 : Math.min(user.bonuses, afterComp * maxPercent / 100);
        t.total = Math.max(0, afterComp - cart.paidByBonuses) + cart.donation;
        t.bonusesGained = user == null || user.bonusCardCode == null ? 0 : (Math.max(0, afterComp - cart.paidByBonuses)) * bonusPercent(user) / 100;
        if ("delivery".equals(cart.deliveryType) && cart.cityId != null && catalog.cities.containsKey(cart.cityId)) {
            t.minimumAmount = Catalog.intOr(catalog.cities.get(cart.cityId), "minDeliverySum", 0);
        }
        return t;
    }

    /** Keeps derived choices consistent after a change: bonuses within limits, gifts of live events. */
    void normalize(State.Cart cart, State.User user) {
        double goods = goods(cart);
        for (Iterator<State.Line> it = cart.lines.iterator(); it.hasNext(); ) {
            State.Line l = it.next();
            if (l.gift) it.remove();
        }
        for (Map.Entry<Integer, Map<Integer, Integer>> sel : cart.giftSelection.entrySet()) {
            JsonObject event = catalog.promoEvents.get(sel.getKey());
            if (event == null || !promoActive(cart, event, goods)) continue;
            for (Map.Entry<Integer, Integer> g : sel.getValue().entrySet()) {
                if (g.getValue() <= 0) continue;
                State.Line line = new State.Line();
                line.productId = g.getKey();
                line.quantity = g.getValue();
                line.gift = true;
                line.giftEventId = sel.getKey();
                cart.lines.add(line);
            }
        }
        Totals t = totals(cart, user);
        if (cart.paidByBonuses > t.maxBonuses) cart.paidByBonuses = t.maxBonuses;
    }

    // ---- the CartEntity shape ----

    JsonObject cartJson(State.Cart cart, State.User user) {
        normalize(cart, user);
        Totals t = totals(cart, user);
        JsonObject o = new JsonObject();
        o.add("city_id", cart.cityId == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(cart.cityId));
        o.addProperty("total_amount", (float) t.total);
        o.addProperty("total_amount_clean", (float) t.clean);
        o.addProperty("total_amount_before_discount", Math.round(t.beforeDiscount + t.additionalCost + t.ecoCost));
        JsonArray items = new JsonArray();
        for (State.Line l : cart.lines) items.add(lineJson(cart, l, t));
        // The fund's donation, while it runs, is a line of a cart with goods, priced at the sum given.
        JsonObject fund = catalog.obj("donation");
        if (Catalog.bool(fund, "is_active") && cart.lines.stream().anyMatch(l -> !l.gift)) items.add(donationJson(cart, fund));
        o.add("products", items);
        o.addProperty("delivery_type", cart.deliveryType);
        o.add("cart_department_id", cart.departmentId == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(cart.departmentId));
        o.add("delivery_address", cart.address == null ? JsonNull.INSTANCE : cart.address.deepCopy());
        o.add("delivery_department_id", cart.departmentId == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(cart.departmentId));
        o.addProperty("delivery_time", Catalog.iso(cart.desiredTime == null ? minimumTime(cart) : cart.desiredTime));
        o.add("available_payment_types", paymentTypes(cart));
        o.add("online_error", JsonNull.INSTANCE);
        o.add("promoevents", promoEventsJson(cart, t));
        JsonArray cancelled = new JsonArray();
        for (JsonObject x : cart.promoCancelled) cancelled.add(x.deepCopy());
        o.add("promoevents_cancelled", cancelled);
        JsonObject pi = new JsonObject();
        pi.addProperty("payment_type", cart.paymentType);
        pi.add("change_from", cart.changeFrom == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(cart.changeFrom));
        o.add("payment_info", pi);
        o.addProperty("paid_by_bonuses", cart.paidByBonuses);
        o.addProperty("minimum_amount", t.minimumAmount);
        o.addProperty("minimum_amount_spec", false);
        o.addProperty("discount_amount", (float) t.discountAmount);
        o.addProperty("discount_percent", t.discountPercent);
        o.addProperty("promoevent_discount_percent", t.promoPercent);
        o.addProperty("minimum_delivery_time", Catalog.iso(minimumTime(cart)));
        o.addProperty("bonuses_gained", t.bonusesGained);
        o.add("additional_products", additionalJson(cart.additional));
        o.addProperty("additional_products_cost", t.additionalCost);
        o.add("time_message", JsonNull.INSTANCE);
        o.addProperty("yandex_map", false);
        o.add("ingredients_changes", ingredientChanges(cart));
        JsonArray comps = new JsonArray();
        if (user != null) for (State.Compensation comp : user.compensations) {
            if (comp.used) continue;
            JsonObject co = new JsonObject();
            co.addProperty("id", comp.id);
            co.addProperty("amount", comp.amount);
            co.addProperty("code", comp.code);
            comps.add(co);
        }
        o.add("compensations", comps);
        JsonArray closest = new JsonArray();
        if (cart.cityId != null) {
            for (JsonObject d : catalog.departments.values()) {
                if (d.get("_city_id").getAsInt() != cart.cityId || !Catalog.bool(d, "selfDelivery")) continue;
                JsonObject x = new JsonObject();
                x.addProperty("department_id", d.get("id").getAsInt());
                x.addProperty("delivery_time", Catalog.iso(new Date(System.currentTimeMillis() + 20 * 60000L)));
                closest.add(x);
            }
        }
        o.add("delivery_closest_self", closest);
        o.add("delivery_closest_self_message", JsonNull.INSTANCE);
        o.add("eco_options", Catalog.toArray(cart.eco));
        o.addProperty("eco_options_cost", t.ecoCost);
        o.addProperty("deliver_in", deliveryMinutes(cart) * 60);
        o.addProperty("is_cashless_disabled", false);
        o.add("schedule", schedule(cart));
        o.addProperty("display_time_zone", TIME_ZONE);
        return o;
    }

    /** The fund's donation as the app reads a cart line (is_donation): one of it, at the sum given (0 until then). */
    static JsonObject donationJson(State.Cart cart, JsonObject fund) {
        JsonObject o = new JsonObject();
        o.addProperty("id", 0);
        o.addProperty("photo", Catalog.str(fund, "icon_url"));
        o.addProperty("name", Catalog.str(fund, "title"));
        o.addProperty("price", (float) cart.donation);
        o.addProperty("price_before_discount", cart.donation);
        o.add("sale_price", JsonNull.INSTANCE);
        o.addProperty("quantity", 1);
        o.addProperty("gift", false);
        o.add("max_quantity", JsonNull.INSTANCE);
        o.add("possible_ingredients_changes", new JsonArray());
        o.add("kitchen_comment", new JsonArray());
        o.add("stop_list_message", JsonNull.INSTANCE);
        o.addProperty("is_donation", true);
        o.add("sel_modifiers", new JsonArray());
        o.add("stop_list", new JsonArray());
        o.add("is_use_schedule", JsonNull.INSTANCE);
        return o;
    }

    JsonObject lineJson(State.Cart cart, State.Line line, Totals t) {
        JsonObject p = catalog.products.get(line.productId);
        JsonObject o = new JsonObject();
        o.addProperty("id", line.productId);
        o.addProperty("photo", catalog.photo(line.productId));
        o.addProperty("name", p == null ? null : Catalog.str(p, "name"));
        double unit = unitPrice(line);
        o.addProperty("price", (float) unit);
        o.addProperty("price_before_discount", line.gift ? 0 : unitPriceBeforeDiscount(line));
        Double sale = null;
        for (JsonObject event : catalog.promoEvents.values()) {
            if (!"catalog_discount".equals(Catalog.str(event, "visual_type")) || !promoActive(cart, event, t.goods) || line.gift || p == null) continue;
            Integer category = Catalog.intOrNull(event, "category_id");
            if (category == null || p.get("category_id").getAsInt() == category) sale = unit * (100 - Catalog.intOr(event, "percent", 0)) / 100.0;
        }
        o.add("sale_price", sale == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive((float) (double) sale));
        o.addProperty("quantity", line.quantity);
        o.addProperty("gift", line.gift);
        o.add("max_quantity", p != null && p.has("max_quantity") ? p.get("max_quantity") : JsonNull.INSTANCE);
        JsonArray changes = new JsonArray();
        for (JsonElement e : catalog.arr("ingredient_changes")) {
            if (e.getAsJsonObject().get("product_id").getAsInt() == line.productId) changes.add(e.getAsJsonObject().get("id").getAsInt());
        }
        o.add("possible_ingredients_changes", changes);
        JsonArray comments = new JsonArray();
        for (int id : line.comments) {
            JsonObject kc = catalog.kitchenComment(id);
            if (kc != null) comments.add(kc);
        }
        o.add("kitchen_comment", comments);
        boolean stopped = catalog.isStopped(line.productId, cart.cityId, cart.desiredTime == null ? new Date() : cart.desiredTime);
        o.addProperty("stop_list_message", stopped ? "Товар временно недоступен" : null);
        o.addProperty("is_donation", line.donation);
        JsonArray mods = new JsonArray();
        for (Map.Entry<Integer, Integer> m : line.modifiers.entrySet()) {
            JsonObject mod = catalog.modifier(line.productId, m.getKey());
            JsonObject mo = new JsonObject();
            mo.addProperty("id", m.getKey());
            mo.addProperty("name", mod == null ? "" : Catalog.str(mod, "name"));
            mo.addProperty("group_id", mod == null ? 0 : mod.get("group_id").getAsInt());
            mo.addProperty("quantity", m.getValue());
            boolean complement = false;
            if (mod != null && p != null) for (JsonElement g : Catalog.arrOrEmpty(p, "modifier_groups")) {
                if (g.getAsJsonObject().get("id").getAsInt() == mod.get("group_id").getAsInt()) complement = Catalog.bool(g.getAsJsonObject(), "is_complement");
            }
            mo.addProperty("is_complement", complement);
            mods.add(mo);
        }
        o.add("sel_modifiers", mods);
        JsonArray stops = new JsonArray();
        for (JsonElement e : catalog.stopList(cart.cityId)) {
            if (e.getAsJsonObject().get("product_id").getAsInt() == line.productId) stops.addAll(e.getAsJsonObject().getAsJsonArray("stops"));
        }
        o.add("stop_list", stops);
        o.add("is_use_schedule", JsonNull.INSTANCE);
        return o;
    }

    JsonArray paymentTypes(State.Cart cart) {
        JsonArray out = new JsonArray();
        for (JsonElement e : catalog.arr("payment_types")) {
            JsonObject p = e.getAsJsonObject();
            // couriers take cards only on delivery
            if ("cashless".equals(Catalog.str(p, "id")) && !"delivery".equals(cart.deliveryType)) p.addProperty("disabled", true);
            out.add(p);
        }
        return out;
    }

    boolean paymentTypeAllowed(State.Cart cart, String type) {
        for (JsonElement e : paymentTypes(cart)) {
            JsonObject p = e.getAsJsonObject();
            if (Catalog.bool(p, "disabled")) continue;
            if (type.equals(Catalog.str(p, "id"))) return true;
            for (JsonElement s : Catalog.arrOrEmpty(p, "types")) if (type.equals(Catalog.str(s.getAsJsonObject(), "type"))) return true;
        }
        return false;
    }

    JsonArray promoEventsJson(State.Cart cart, Totals t) {
        JsonArray out = new JsonArray();
        for (JsonObject event : catalog.promoEvents.values()) {
            int id = event.get("id").getAsInt();
            boolean listed = Catalog.bool(event, "is_auto") || cart.promoApplied.contains(id);
            if (!listed) continue;
            boolean active = promoActive(cart, event, t.goods);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(id));
            o.addProperty("title", Catalog.str(event, "title"));
            o.addProperty("promocode", Catalog.str(event, "promocode"));
            o.addProperty("stackable", Catalog.bool(event, "stackable"));
            o.addProperty("description", Catalog.str(event, "description"));
            o.addProperty("show_delivery_popup", false);
            o.addProperty("btn_apply", "Применить");
            o.addProperty("btn_refuse", "Отказаться");
            o.addProperty("status", active ? "active" : "inactive");
            JsonObject reward = new JsonObject();
            reward.addProperty("visual_type", Catalog.str(event, "visual_type"));
            reward.addProperty("description", Catalog.str(event, "reward_description"));
            JsonArray rewardProducts = new JsonArray();
            JsonObject gifts = null;
            if ("gift".equals(Catalog.str(event, "visual_type"))) {
                Map<Integer, Integer> sel = cart.giftSelection.getOrDefault(id, new LinkedHashMap<>());
                JsonArray gp = new JsonArray();
                for (int pid : Catalog.ints(Catalog.arrOrEmpty(event, "gift_product_ids"))) {
                    JsonObject p = catalog.products.get(pid);
                    JsonObject po = new JsonObject();
                    po.addProperty("id", pid);
                    po.addProperty("name", p == null ? "" : Catalog.str(p, "name"));
                    po.addProperty("photo", catalog.photo(pid));
                    po.addProperty("max_quantity", Catalog.intOr(event, "gift_max_quantity", 1));
                    po.addProperty("count", sel.getOrDefault(pid, 0));
                    gp.add(po);
                    rewardProducts.add(po.deepCopy());
                }
                gifts = new JsonObject();
                gifts.addProperty("max_quantity", Catalog.intOr(event, "gift_max_quantity", 1));
                gifts.add("products", gp);
            }
            reward.add("products", rewardProducts);
            o.add("reward", reward);
            o.add("gifts", gifts == null ? JsonNull.INSTANCE : gifts);
            String error = cart.promoErrors.get(id);
            if (error == null && !active && !cart.promoDisabled.contains(id)) {
                int missing = (int) Math.ceil(Catalog.intOr(event, "min_amount", 0) - t.goods);
                if (missing > 0) error = "Добавьте товаров ещё на " + missing + " ₽";
            }
            o.addProperty("error", error);
            o.add("image", JsonNull.INSTANCE);
            o.addProperty("is_auto", Catalog.bool(event, "is_auto"));
            o.add("payment_condition", JsonNull.INSTANCE);
            out.add(o);
        }
        return out;
    }

    JsonArray additionalJson(Map<Integer, Integer> additional) {
        JsonArray out = new JsonArray();
        for (JsonElement g : catalog.arr("additional_products")) {
            JsonObject group = g.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", Catalog.str(group, "id"));
            o.addProperty("title", Catalog.str(group, "title"));
            o.addProperty("photo", Catalog.str(group, "photo"));
            int free = Catalog.intOr(group, "free_count", 0);
            int price = Catalog.intOr(group, "add_price", 0);
            int selected = 0;
            JsonArray products = new JsonArray();
            for (JsonElement p : group.getAsJsonArray("products")) {
                int id = p.getAsJsonObject().get("id").getAsInt();
                int count = additional.getOrDefault(id, 0);
                selected += count;
                JsonObject po = new JsonObject();
                po.addProperty("id", id);
                po.addProperty("title", Catalog.str(p.getAsJsonObject(), "title"));
                po.addProperty("selected_count", count);
                products.add(po);
            }
            int cost = Math.max(0, selected - free) * price;
            for (JsonElement p : products) {
                p.getAsJsonObject().addProperty("total_count", selected);
                p.getAsJsonObject().addProperty("total_cost", cost);
            }
            o.add("products", products);
            o.addProperty("free_count", free);
            o.addProperty("add_price", price);
            out.add(o);
        }
        return out;
    }

    JsonArray ingredientChanges(State.Cart cart) {
        JsonArray out = new JsonArray();
        for (JsonElement e : catalog.arr("ingredient_changes")) {
            JsonObject ch = e.getAsJsonObject();
            int pid = ch.get("product_id").getAsInt();
            boolean inCart = false;
            for (State.Line line : cart.lines) if (line.productId == pid) inCart = true;
            if (!inCart) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", ch.get("id").getAsInt());
            o.addProperty("message", Catalog.str(ch, "message"));
            o.addProperty("approval", cart.ingredientApprovals.contains(ch.get("id").getAsInt()));
            out.add(o);
        }
        return out;
    }

    // ---- time ----

    int deliveryMinutes(State.Cart cart) {
        JsonObject city = cart.cityId == null ? null : catalog.cities.get(cart.cityId);
        if ("delivery".equals(cart.deliveryType)) return Catalog.intOr(city, "delivery_minutes", 60);
        return 20;
    }

    Date minimumTime(State.Cart cart) {
        long min = System.currentTimeMillis() + deliveryMinutes(cart) * 60000L;
        return new Date(roundUp(min));
    }

    static long roundUp(long millis) {
        long slot = SLOT_MINUTES * 60000L;
        return (millis + slot - 1) / slot * slot;
    }

    JsonArray workTime(State.Cart cart) {
        if (cart.departmentId != null && catalog.departments.containsKey(cart.departmentId) && !"delivery".equals(cart.deliveryType)) {
            return Catalog.arrOrEmpty(catalog.departments.get(cart.departmentId), "workTime");
        }
        JsonObject city = cart.cityId == null ? null : catalog.cities.get(cart.cityId);
        return Catalog.arrOrEmpty(city, "workTime");
    }

    JsonArray schedule(State.Cart cart) {
        JsonArray out = new JsonArray();
        for (JsonElement e : workTime(cart)) {
            JsonObject w = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("day", w.get("day").getAsInt() - 1);
            o.addProperty("time_from", Catalog.bool(w, "fullDay") ? "00:00" : Catalog.str(w, "start"));
            o.addProperty("time_to", Catalog.bool(w, "fullDay") ? "23:59" : Catalog.str(w, "end"));
            out.add(o);
        }
        return out;
    }

    /** Whether the kitchen works at this moment; workTime days run 1 = Monday .. 7 = Sunday (a schedule's, 0 .. 6). */
    boolean isOpen(State.Cart cart, Date at) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE));
        cal.setTime(at);
        int day = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        int minute = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
        JsonArray wt = workTime(cart);
        if (wt.size() == 0) return true;
        for (JsonElement e : wt) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("day").getAsInt() != day) continue;
            if (Catalog.bool(w, "fullDay")) return true;
            int from = hm(Catalog.str(w, "start"));
            int to = hm(Catalog.str(w, "end"));
            if (minute >= from && minute <= to) return true;
        }
        return false;
    }

    static int hm(String s) {
        if (s == null) return 0;
        String[] p = s.split(":");
        return Integer.parseInt(p[0].trim()) * 60 + (p.length > 1 ? Integer.parseInt(p[1].trim()) : 0);
    }

    /** cart/deliveryTime: a slot must be after the earliest time and inside working hours. */
    void setTime(State.Cart cart, Date desired, String checkStop) throws Refusal {
        if (desired == null) {
            if (!isOpen(cart, minimumTime(cart))) {
                throw new Refusal("not_free", "Сейчас мы закрыты, выберите время", nextFree(cart, minimumTime(cart)), null);
            }
            cart.desiredTime = null;
            return;
        }
        long slot = SLOT_MINUTES * 60000L;
        Date min = minimumTime(cart);
        if (desired.getTime() > System.currentTimeMillis() + 7L * 24 * 3600 * 1000) {
            throw new Refusal("too_far", "Заказ можно оформить не более чем на неделю вперёд");
        }
        if (desired.before(min) || !isOpen(cart, desired)) {
            Date after = nextFree(cart, desired.before(min) ? min : desired);
            Date back = null;
            for (long t = roundUp(desired.getTime()) - slot; t >= min.getTime(); t -= slot) {
                if (isOpen(cart, new Date(t))) {
                    back = new Date(t);
                    break;
                }
            }
            throw new Refusal("not_free", "Это время недоступно", after, back);
        }
        List<State.Line> stopped = new ArrayList<>();
        for (State.Line line : cart.lines) if (!line.gift && catalog.isStopped(line.productId, cart.cityId, desired)) stopped.add(line);
        if (!stopped.isEmpty()) {
            // "check" (or none) takes the time and marks the stopped lines, as the app reads it
            if ("remove".equals(checkStop)) cart.lines.removeAll(stopped);
            else if ("fail".equals(checkStop)) throw new Refusal("stop_list", "Некоторые товары недоступны в это время");
        }
        cart.desiredTime = new Date(roundUp(desired.getTime()));
    }

    Date nextFree(State.Cart cart, Date from) {
        long slot = SLOT_MINUTES * 60000L;
        long t = roundUp(from.getTime());
        for (int i = 0; i < 7 * 24 * 4; i++, t += slot) if (isOpen(cart, new Date(t))) return new Date(t);
        return null;
    }

    /** Removes or reports the lines stopped in the cart's city, by check_stop ("remove", "fail", "check"/null). */
    List<State.Line> applyStopList(State.Cart cart, String checkStop) throws Refusal {
        List<State.Line> stopped = new ArrayList<>();
        Date at = cart.desiredTime == null ? new Date() : cart.desiredTime;
        for (State.Line line : cart.lines) if (!line.gift && catalog.isStopped(line.productId, cart.cityId, at)) stopped.add(line);
        if (stopped.isEmpty()) return stopped;
        if ("fail".equals(checkStop)) throw new Refusal("stop_list", "Некоторые товары недоступны");
        if ("remove".equals(checkStop)) cart.lines.removeAll(stopped);
        return stopped;
    }

    void clear(State.Cart cart) {
        cart.lines.clear();
        cart.promoApplied.clear();
        cart.promoCodes.clear();
        cart.promoDisabled.clear();
        cart.giftSelection.clear();
        cart.promoErrors.clear();
        cart.promoCancelled.clear();
        cart.paidByBonuses = 0;
        cart.eco.clear();
        cart.compensations.clear();
        cart.ingredientApprovals.clear();
        cart.additional.clear();
        cart.donation = 0;
        cart.desiredTime = null;
        cart.changeFrom = null;
        cart.editingOrderId = null;
    }

    BackendServer server() {
        return server;
    }
}
