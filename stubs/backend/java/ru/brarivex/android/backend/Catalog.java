/*
 * Stand-in for the app's backend: the data file (cities, catalog, banners, pages, promo rules)
 * and the JSON shapes built from it, in the shapes of the app's own entities.
 */
package ru.brarivex.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Catalog {

    static final String DATA_FILE = "backend-data.json";

    private static final Pattern PICTURE = Pattern.compile("\\{picture\\}([\\w-]+)");

    private final JsonObject raw;
    private String base = "";

    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    final Map<Integer, JsonObject> cities = new LinkedHashMap<>();
    final Map<Integer, JsonObject> departments = new LinkedHashMap<>();
    final Map<Integer, JsonObject> promoEvents = new LinkedHashMap<>();
    final Map<Integer, JsonObject> statuses = new LinkedHashMap<>();
    /** Units sold per product, counted by checkout. */
    final Map<Integer, Integer> sold = new java.util.concurrent.ConcurrentHashMap<>();

    Catalog(Path dataDir) throws IOException {
        String text = new String(Files.readAllBytes(dataDir.resolve(DATA_FILE)), StandardCharsets.UTF_8);
        raw = JsonParser.parseString(text).getAsJsonObject();
        for (JsonElement e : raw.getAsJsonArray("products")) products.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : raw.getAsJsonArray("cities")) {
            JsonObject city = e.getAsJsonObject();
            cities.put(city.get("id").getAsInt(), city);
            for (JsonElement d : city.getAsJsonArray("departments")) {
                JsonObject dep = d.getAsJsonObject();
                dep.addProperty("_city_id", city.get("id").getAsInt());
                departments.put(dep.get("id").getAsInt(), dep);
            }
        }
        for (JsonElement e : raw.getAsJsonArray("promo_events")) promoEvents.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : raw.getAsJsonArray("order_statuses")) statuses.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        // the pictures take their colours in the data file's order
        for (int id : products.keySet()) Pictures.color("product-" + id);
        for (Matcher m = PICTURE.matcher(text); m.find(); ) Pictures.color(m.group(1));
        for (JsonObject p : products.values()) for (JsonElement m : arrOrEmpty(p, "modifiers")) Pictures.color("modifier-" + m.getAsJsonObject().get("id").getAsInt());
    }

    void setBase(String base) {
        this.base = base;
    }

    String base() {
        return base;
    }

    /** A section of the data file with {base} and pictures ({picture}name) put in, as a fresh copy. */
    JsonElement section(String name) {
        JsonElement e = raw.get(name);
        return e == null ? JsonNull.INSTANCE : withBase(e);
    }

    JsonObject obj(String name) {
        return section(name).getAsJsonObject();
    }

    JsonArray arr(String name) {
        return section(name).getAsJsonArray();
    }

    JsonElement withBase(JsonElement e) {
        return JsonParser.parseString(withBase(e.toString()));
    }

    String withBase(String s) {
        return s == null ? null : PICTURE.matcher(s).replaceAll(m -> Pictures.url(m.group(1))).replace("{base}", base);
    }

    // ---- small JSON helpers used everywhere ----

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Integer intOrNull(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            return null;
        }
    }

    static int intOr(JsonObject o, String key, int fallback) {
        Integer v = intOrNull(o, key);
        return v == null ? fallback : v;
    }

    static Double dbl(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static Boolean boolOrNull(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    /** The dish's consider_price: as its data says, else false (a dish without sizes then counts its own price). */
    static boolean considersPrice(JsonObject product) {
        return Boolean.TRUE.equals(boolOrNull(product, "consider_price"));
    }

    /**
     * Whether a dish's own price counts beside its options' [modsPrice], by the app's rule: with
     * a group other than complements (sizes), when it considers its price or no option costs
     * anything; with none, only when it does not consider its price.
     */
    static boolean countsOwnPrice(JsonObject product, double modsPrice) {
        boolean sizes = false;
        for (JsonElement g : arrOrEmpty(product, "modifier_groups")) sizes |= !bool(g.getAsJsonObject(), "is_complement");
        return sizes ? considersPrice(product) || modsPrice == 0 : !considersPrice(product);
    }

    static JsonObject objOrNull(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    static JsonArray arrOrEmpty(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    static List<Integer> ints(JsonArray a) {
        List<Integer> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (!e.isJsonNull()) out.add(e.getAsInt());
        return out;
    }

    static JsonArray toArray(List<? extends Object> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            if (v instanceof JsonElement) a.add((JsonElement) v);
            else if (v instanceof Number) a.add((Number) v);
            else if (v instanceof Boolean) a.add((Boolean) v);
            else a.add(v == null ? null : v.toString());
        }
        return a;
    }

    /** ISO 8601 in UTC, the form the app's DateTypeAdapter reads first. */
    static String iso(Date date) {
        if (date == null) return null;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    /** Reads the dates the app sends: ISO 8601 (its DateTypeAdapter) or "dd.MM.yyyy". */
    static Date parseDate(String s) {
        if (s == null || s.isEmpty()) return null;
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss", "dd.MM.yyyy", "yyyy-MM-dd"};
        for (String p : patterns) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                if (p.endsWith("'Z'")) f.setTimeZone(TimeZone.getTimeZone("UTC"));
                f.setLenient(false);
                return f.parse(s);
            } catch (Exception ignored) {
                // next pattern
            }
        }
        try {
            return new Date(Long.parseLong(s));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- catalog shapes ----

    JsonObject tagJson(JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.get("id").getAsInt());
        o.addProperty("title", str(t, "title"));
        o.addProperty("icon", withBase(str(t, "icon")));
        o.addProperty("is_general", bool(t, "is_general"));
        return o;
    }

    JsonObject tagById(int id) {
        for (JsonElement e : raw.getAsJsonArray("tags")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    JsonArray tagsJson() {
        JsonArray a = new JsonArray();
        for (JsonElement e : raw.getAsJsonArray("tags")) a.add(tagJson(e.getAsJsonObject()));
        return a;
    }

    JsonArray categoriesJson() {
        JsonArray a = new JsonArray();
        for (JsonElement e : raw.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", c.get("id").getAsInt());
            o.addProperty("sort_order_as_rating", bool(c, "sort_order_as_rating"));
            JsonArray tags = new JsonArray();
            for (int tagId : ints(arrOrEmpty(c, "tag_ids"))) {
                JsonObject t = tagById(tagId);
                if (t != null) tags.add(tagJson(t));
            }
            o.add("tags", tags);
            o.add("parent_id", c.get("parent_id") == null ? JsonNull.INSTANCE : c.get("parent_id"));
            o.addProperty("title", str(c, "title"));
            a.add(o);
        }
        return a;
    }

    JsonObject kitchenComment(int id) {
        for (JsonElement e : raw.getAsJsonArray("kitchen_comments")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().deepCopy();
        }
        return null;
    }

    JsonObject modifier(int productId, int modifierId) {
        JsonObject p = products.get(productId);
        for (JsonElement e : arrOrEmpty(p, "modifiers")) if (e.getAsJsonObject().get("id").getAsInt() == modifierId) return e.getAsJsonObject();
        return null;
    }

    /** InfoEntity of a product or an option: its weight and its nutrition, whole and per 100 g. */
    JsonObject info(JsonObject p) {
        JsonObject info = new JsonObject();
        for (String k : new String[]{"calories", "calories_100", "carbohydrates", "carbohydrates_100",
                "fats", "fats_100", "proteins", "proteins_100", "weight"}) {
            info.addProperty(k, str(p, k));
        }
        return info;
    }

    String photo(int productId) {
        return Pictures.url("product-" + productId);
    }

    /** A product as CatalogItemEntity; scores come from the ratings users gave. */
    JsonObject productJson(int id, List<Integer> scores) {
        JsonObject p = products.get(id);
        if (p == null) return null;
        JsonObject o = new JsonObject();
        o.add("attractive_offer_title", JsonNull.INSTANCE);
        o.add("attractive_offers", new JsonArray());
        JsonArray catIds = new JsonArray();
        catIds.add(p.get("category_id").getAsInt());
        o.add("categories_ids", catIds);
        o.addProperty("category_id", p.get("category_id").getAsInt());
        JsonArray comments = new JsonArray();
        for (int c : ints(arrOrEmpty(p, "kitchen_comments"))) {
            JsonObject kc = kitchenComment(c);
            if (kc != null) comments.add(kc);
        }
        o.add("possible_kitchen_comments", comments);
        o.addProperty("consider_price", considersPrice(p));
        o.addProperty("consist", str(p, "consist"));
        o.addProperty("description", str(p, "description"));
        o.addProperty("id", id);
        o.add("info", info(p));
        o.addProperty("is_banner_card", false);
        o.add("max_quantity", p.has("max_quantity") ? p.get("max_quantity") : JsonNull.INSTANCE);
        JsonArray mods = new JsonArray();
        for (JsonElement e : arrOrEmpty(p, "modifiers")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject mo = new JsonObject();
            mo.add("avg_score", JsonNull.INSTANCE);
            mo.addProperty("consider_price", true);
            mo.add("consist", JsonNull.INSTANCE);
            mo.add("description", JsonNull.INSTANCE);
            mo.addProperty("group_id", m.get("group_id").getAsInt());
            mo.addProperty("id", m.get("id").getAsInt());
            mo.add("info", m.has("weight") ? info(m) : JsonNull.INSTANCE);
            mo.addProperty("is_default", bool(m, "is_default"));
            mo.addProperty("max_number_to_choose", intOr(m, "max_number_to_choose", 1));
            JsonArray modPhotos = new JsonArray();
            modPhotos.add(Pictures.url("modifier-" + m.get("id").getAsInt()));
            mo.add("photos", modPhotos);
            mo.addProperty("price", intOr(m, "price", 0));
            mo.addProperty("price_before_discount", intOr(m, "price_before_discount", 0));
            mo.addProperty("quantity", 0);
            mo.add("scores", new JsonArray());
            mo.addProperty("scores_count", 0);
            mo.addProperty("name", str(m, "name"));
            mods.add(mo);
        }
        o.add("available_modifiers", mods);
        JsonArray groups = new JsonArray();
        for (JsonElement e : arrOrEmpty(p, "modifier_groups")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.add("condition_product_ids", JsonNull.INSTANCE);
            g.add("empty_photo", JsonNull.INSTANCE);
            g.add("empty_value", JsonNull.INSTANCE);
            groups.add(g);
        }
        o.add("modifier_groups", groups);
        o.add("offer_id", JsonNull.INSTANCE);
        JsonArray photos = new JsonArray();
        photos.add(photo(id));
        o.add("photos", photos);
        o.addProperty("price", p.get("price").getAsDouble());
        o.addProperty("price_before_discount", p.get("price_before_discount").getAsDouble());
        o.add("promo_categories", new JsonArray());
        o.addProperty("rating", intOr(p, "rating", 0));
        // A dish's score is the rating screen's 0 (bad), 5 (medium) or 10 (good), and its average
        // is on that 0-10 scale; scores: [count of good, count of bad, count of the rest]
        int good = 0, bad = 0, rest = 0;
        double sum = 0;
        for (int s : scores) {
            sum += s;
            if (s == 10) good++;
            else if (s == 0) bad++;
            else rest++;
        }
        if (scores.isEmpty()) o.add("avg_score", JsonNull.INSTANCE);
        else o.addProperty("avg_score", (float) (sum / scores.size()));
        o.addProperty("scores_count", scores.size());
        JsonArray sl = new JsonArray();
        sl.add(good);
        sl.add(bad);
        sl.add(rest);
        o.add("scores", sl);
        o.addProperty("sells_count", sold.getOrDefault(id, 0));
        o.add("set_products", new JsonArray());
        o.addProperty("sort_order", intOr(p, "sort_order", 0));
        o.add("tags", arrOrEmpty(p, "tags").deepCopy());
        o.addProperty("name", str(p, "name"));
        return o;
    }

    /** Stop-list entries of a city as StopListItemEntity. */
    JsonArray stopList(Integer cityId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : raw.getAsJsonArray("stop_list")) {
            JsonObject s = e.getAsJsonObject();
            Integer c = intOrNull(s, "city_id");
            if (c != null && cityId != null && !c.equals(cityId)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("product_id", s.get("product_id").getAsInt());
            o.add("stops", s.getAsJsonArray("stops").deepCopy());
            out.add(o);
        }
        return out;
    }

    /** Whether a product is on the stop list of the city now. */
    boolean isStopped(int productId, Integer cityId, Date at) {
        for (JsonElement e : stopList(cityId)) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("product_id").getAsInt() != productId) continue;
            for (JsonElement st : s.getAsJsonArray("stops")) {
                Date from = parseDate(str(st.getAsJsonObject(), "date_from"));
                Date to = parseDate(str(st.getAsJsonObject(), "date_to"));
                if ((from == null || !at.before(from)) && (to == null || at.before(to))) return true;
            }
        }
        return false;
    }

    JsonObject cityJson(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsInt());
        o.addProperty("name", str(c, "name"));
        o.add("sub", arrOrEmpty(c, "sub").deepCopy());
        o.add("strings", c.has("strings") ? c.get("strings").deepCopy() : JsonNull.INSTANCE);
        JsonArray deps = new JsonArray();
        for (JsonElement d : c.getAsJsonArray("departments")) {
            JsonObject dep = d.getAsJsonObject().deepCopy();
            dep.remove("_city_id");
            deps.add(dep);
        }
        o.add("departments", deps);
        o.addProperty("deliveryMap", withBase(str(c, "deliveryMap")));
        o.addProperty("deliveryMapNight", withBase(str(c, "deliveryMapNight")));
        o.addProperty("minDeliverySum", intOr(c, "minDeliverySum", 0));
        o.add("workTime", arrOrEmpty(c, "workTime").deepCopy());
        o.addProperty("lat", dbl(c, "lat"));
        o.addProperty("lon", dbl(c, "lon"));
        o.add("dependentLoc", arrOrEmpty(c, "dependentLoc").deepCopy());
        o.addProperty("hasDelivery", bool(c, "hasDelivery"));
        return o;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The department of the city nearest to a point. */
    JsonObject nearestDepartment(int cityId, double lat, double lon) {
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonObject d : departments.values()) {
            if (d.get("_city_id").getAsInt() != cityId) continue;
            double dist = distanceKm(lat, lon, dbl(d, "lat"), dbl(d, "lon"));
            if (dist < bestD) {
                bestD = dist;
                best = d;
            }
        }
        return best;
    }

    /** Google encoded polyline (precision 5) of a list of [lat, lon] points. */
    static String encodePolyline(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encodeValue(sb, lat - lastLat);
            encodeValue(sb, lng - lastLng);
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    private static void encodeValue(StringBuilder sb, long v) {
        v = v < 0 ? ~(v << 1) : (v << 1);
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }
}
