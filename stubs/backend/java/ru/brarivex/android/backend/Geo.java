/*
 * Stand-in for the app's backend: address suggestions, geocoding and reverse geocoding over the
 * streets of the data file, and the delivery zone (a radius around the city centre).
 */
package ru.brarivex.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.Locale;
import java.util.Map;

final class Geo {

    private Geo() {
    }

    private static String norm(String s) {
        if (s == null) return "";
        return s.toLowerCase(Locale.ROOT).replace("ё", "е")
                .replaceAll("\\b(ул|улица|пр|пр-т|проспект|д|дом)\\b\\.?", " ")
                .replaceAll("[.,]", " ").replaceAll("\\s+", " ").trim();
    }

    /** Splits "Тверская 7" into the street part and the house part (the last token with a digit). */
    private static String[] split(String address) {
        String n = norm(address);
        String[] tokens = n.split(" ");
        if (tokens.length > 1 && tokens[tokens.length - 1].matches(".*\\d.*")) {
            return new String[]{n.substring(0, n.lastIndexOf(' ')).trim(), tokens[tokens.length - 1]};
        }
        if (tokens.length == 1 && tokens[0].matches("\\d.*")) return new String[]{"", tokens[0]};
        return new String[]{n, ""};
    }

    private static boolean streetMatches(JsonObject street, int cityId, String subCity, String streetPart) {
        if (street.get("city_id").getAsInt() != cityId) return false;
        String sub = Catalog.str(street, "sub_city");
        if (subCity != null && !subCity.isEmpty() && !subCity.equals(sub)) return false;
        String name = norm(Catalog.str(street, "street"));
        for (String word : streetPart.split(" ")) if (!word.isEmpty() && !name.contains(word)) return false;
        return true;
    }

    static JsonObject entity(BackendServer server, JsonObject street, String house, double lat, double lon) {
        JsonObject o = new JsonObject();
        o.add("id", JsonNull.INSTANCE);
        int cityId = street.get("city_id").getAsInt();
        o.addProperty("city_id", cityId);
        o.addProperty("city", Catalog.str(street, "city"));
        o.addProperty("street", Catalog.str(street, "street"));
        o.addProperty("house", house);
        o.addProperty("lat", lat);
        o.addProperty("lon", lon);
        o.add("price", estimation(server, cityId, lat, lon, 0));
        o.addProperty("success", true);
        o.add("error_message", JsonNull.INSTANCE);
        return o;
    }

    static JsonObject suggest(BackendServer server, JsonObject body) {
        int cityId = Catalog.intOr(body, "city_id", 0);
        String subCity = Catalog.str(body, "sub_city");
        String[] parts = split(Catalog.str(body, "address"));
        JsonArray result = new JsonArray();
        if (!parts[0].isEmpty() || !parts[1].isEmpty()) {
            for (JsonElement e : server.catalog.arr("streets")) {
                JsonObject street = e.getAsJsonObject();
                if (!streetMatches(street, cityId, subCity, parts[0])) continue;
                for (Map.Entry<String, JsonElement> h : street.getAsJsonObject("houses").entrySet()) {
                    if (!parts[1].isEmpty() && !h.getKey().toLowerCase(Locale.ROOT).startsWith(parts[1])) continue;
                    JsonArray ll = h.getValue().getAsJsonArray();
                    result.add(entity(server, street, h.getKey(), ll.get(0).getAsDouble(), ll.get(1).getAsDouble()));
                    if (result.size() >= 10) break;
                }
                if (result.size() >= 10) break;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("result", result);
        return o;
    }

    static double[] geocode(BackendServer server, int cityId, String street, String house) {
        String streetPart = norm(street);
        String housePart = house == null ? "" : norm(house);
        for (JsonElement e : server.catalog.arr("streets")) {
            JsonObject st = e.getAsJsonObject();
            if (!streetMatches(st, cityId, null, streetPart)) continue;
            JsonElement h = st.getAsJsonObject("houses").get(housePart);
            if (h != null) return new double[]{h.getAsJsonArray().get(0).getAsDouble(), h.getAsJsonArray().get(1).getAsDouble()};
        }
        return null;
    }

    static JsonObject coordinates(BackendServer server, JsonObject body) {
        int cityId = Catalog.intOr(body, "city_id", 0);
        String[] parts = split(Catalog.str(body, "address"));
        JsonObject o = new JsonObject();
        double[] point = parts[1].isEmpty() ? null : geocode(server, cityId, parts[0], parts[1]);
        if (point == null) {
            o.addProperty("success", false);
            o.addProperty("error", "Адрес не найден");
            return o;
        }
        o.addProperty("success", true);
        o.addProperty("latitude", point[0]);
        o.addProperty("longitude", point[1]);
        return o;
    }

    static boolean inZone(BackendServer server, int cityId, double lat, double lon) {
        JsonObject city = server.catalog.cities.get(cityId);
        if (city == null || !Catalog.bool(city, "hasDelivery")) return false;
        return Catalog.distanceKm(lat, lon, Catalog.dbl(city, "lat"), Catalog.dbl(city, "lon")) <= Catalog.dbl(city, "delivery_radius_km");
    }

    /** TimeCostEstimation: the city's minimum, the time to the nearest kitchen and the delivery price. */
    static JsonElement estimation(BackendServer server, int cityId, double lat, double lon, double goods) {
        JsonObject city = server.catalog.cities.get(cityId);
        if (city == null || !inZone(server, cityId, lat, lon)) return JsonNull.INSTANCE;
        JsonObject dep = server.catalog.nearestDepartment(cityId, lat, lon);
        double km = dep == null ? 0 : Catalog.distanceKm(lat, lon, Catalog.dbl(dep, "lat"), Catalog.dbl(dep, "lon"));
        JsonObject o = new JsonObject();
        o.addProperty("minimum_amount", Catalog.intOr(city, "minDeliverySum", 0));
        o.addProperty("delivery_time", Catalog.intOr(city, "delivery_minutes", 60) + (int) Math.round(km * 2));
        o.addProperty("delivery_price", goods >= Catalog.intOr(city, "free_delivery_from", Integer.MAX_VALUE) ? 0 : Catalog.intOr(city, "delivery_price", 0));
        return o;
    }

    /** geo/address: the nearest known house, refused when unknown or outside the delivery zone. */
    static JsonObject address(BackendServer server, JsonObject body) {
        int cityId = Catalog.intOr(body, "city_id", 0);
        Double lat = Catalog.dbl(body, "latitude");
        Double lon = Catalog.dbl(body, "longitude");
        JsonObject best = null;
        String bestHouse = null;
        double bestLat = 0, bestLon = 0, bestD = Double.MAX_VALUE;
        if (lat != null && lon != null) for (JsonElement e : server.catalog.arr("streets")) {
            JsonObject st = e.getAsJsonObject();
            if (st.get("city_id").getAsInt() != cityId) continue;
            for (Map.Entry<String, JsonElement> h : st.getAsJsonObject("houses").entrySet()) {
                double hl = h.getValue().getAsJsonArray().get(0).getAsDouble();
                double hn = h.getValue().getAsJsonArray().get(1).getAsDouble();
                double d = Catalog.distanceKm(lat, lon, hl, hn);
                if (d < bestD) {
                    bestD = d;
                    best = st;
                    bestHouse = h.getKey();
                    bestLat = hl;
                    bestLon = hn;
                }
            }
        }
        if (best == null || bestD > 0.5) {
            JsonObject o = new JsonObject();
            o.addProperty("city_id", cityId);
            o.addProperty("lat", lat);
            o.addProperty("lon", lon);
            o.addProperty("success", false);
            o.addProperty("error_message", "Не удалось определить адрес");
            return o;
        }
        JsonObject o = entity(server, best, bestHouse, bestLat, bestLon);
        if (!inZone(server, cityId, bestLat, bestLon)) {
            o.addProperty("success", false);
            o.addProperty("error_message", "Адрес вне зоны доставки");
        }
        if (!Catalog.bool(body, "estimate_price") && body.has("estimate_price")) o.add("price", JsonNull.INSTANCE);
        return o;
    }
}
