/*
 * Stand-in for the app's backend: the in-memory state (users, codes, carts, orders, chats).
 */
package ru.brarivex.android.backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {

    private State() {
    }

    static final class User {
        int profileId;
        String phone;
        String name;
        String email;
        Date birthdate;
        int sex;
        Date registerDate = new Date();
        boolean subscribeSms = true;
        boolean subscribeEmail = true;
        String bonusCardCode;
        int bonuses;
        double totalSpent;
        String updateHash;
        String referralCode;
        final List<Address> addresses = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
        final List<Compensation> compensations = new ArrayList<>();
        final Set<String> usedPromocodes = new HashSet<>();
        final List<String> pushTokens = new ArrayList<>();
        final List<JsonObject> lotteryTickets = new ArrayList<>();
        final List<JsonObject> bingoTickets = new ArrayList<>();
        final List<JsonObject> bets = new ArrayList<>();
        final List<JsonObject> feedback = new ArrayList<>();
        Chat chat;
    }

    static final class Address {
        int id;
        int cityId;
        String city;
        String street;
        String house;
        String entrance;
        String floor;
        String flat;
        String intercom;
        String comment;
        Double lat;
        Double lng;
    }

    static final class Card {
        int id;
        String mask;
        String system;
        boolean isDefault;
    }

    static final class Compensation {
        int id;
        int amount;
        String code;
        boolean used;
    }

    /** A code sent to a phone, and how it may still be used. */
    static final class PendingCode {
        String code;
        String verifyType;
        long sentAt;
        long expiresAt;
        int attemptsLeft;
    }

    /** A messenger login waiting for its confirmation over the auth socket. */
    static final class MessengerLogin {
        String phone;
        String transport;
        String token;
        String hash;
        long externalUserId;
    }

    static final class Line {
        int productId;
        int quantity;
        /** modifier id to quantity, in the order chosen */
        final Map<Integer, Integer> modifiers = new LinkedHashMap<>();
        final List<Integer> comments = new ArrayList<>();
        boolean gift;
        boolean donation;
        int giftEventId;
    }

    static final class Cart {
        final String key;
        Integer cityId;
        String deliveryType;
        JsonObject address;
        Integer departmentId;
        Date desiredTime;
        final List<Line> lines = new ArrayList<>();
        final Set<Integer> promoApplied = new LinkedHashSet<>();
        /** the code typed for an applied promo event, by event id */
        final Map<Integer, String> promoCodes = new LinkedHashMap<>();
        final Set<Integer> promoDisabled = new HashSet<>();
        final Map<Integer, Map<Integer, Integer>> giftSelection = new LinkedHashMap<>();
        final Map<Integer, String> promoErrors = new LinkedHashMap<>();
        final List<JsonObject> promoCancelled = new ArrayList<>();
        int paidByBonuses;
        final List<String> eco = new ArrayList<>();
        String paymentType = "cash";
        Integer changeFrom;
        final Set<Integer> compensations = new LinkedHashSet<>();
        final Set<Integer> ingredientApprovals = new HashSet<>();
        JsonObject deliveryDetails;
        final Map<Integer, Integer> additional = new LinkedHashMap<>();
        int donation;
        String sharedId;
        boolean shareLocked;
        Integer editingOrderId;

        Cart(String key) {
            this.key = key;
        }
    }

    static final class Order {
        int id;
        String code;
        String onlineId;
        User user;
        Date created;
        Date deliveryTime;
        int statusId;
        long statusSince;
        boolean cancelled;
        String cancelComment;
        Integer cancelReasonId;
        String paymentType;
        String paymentTitle;
        boolean paid;
        int totalAmount;
        int totalAmountClean;
        int discountAmount;
        int paidByBonuses;
        int bonusesGained;
        boolean bonusesAccrued;
        String deliveryType;
        int departmentId;
        Integer cityId;
        String address;
        String addressPostfix;
        Double lat;
        Double lng;
        String comment;
        String email;
        final List<Line> lines = new ArrayList<>();
        final Map<Integer, Integer> additional = new LinkedHashMap<>();
        JsonObject score;
        final Map<Integer, Integer> productScores = new LinkedHashMap<>();
        int compensation;
        final List<Integer> compensationIds = new ArrayList<>();
        /** the sum of the tip last asked for (orders/tips), until it is paid */
        int tipsAsked;
        /** the paid tip's sum, set only by a test's BackendServer.markTipPaid */
        int tips;
        int donations;
        boolean autoDiscount;
        boolean betPlaced;
        String courierId;
        long routeStartedAt;
    }

    static final class Chat {
        String roomId;
        String userId;
        String token;
        boolean finished;
        boolean closeRequest;
        int vote;
        final List<JsonObject> messages = new ArrayList<>();
    }
}
