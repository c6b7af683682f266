/*
 * Stand-in for the app's backend: the support chat. Messages are stored and paged; an operator
 * answers each one (picked by keywords from the data file) and the answer is pushed on the chat
 * socket as {"action":"message","body":"[...]"}; the operator's close request is pushed as "vote",
 * and a finished chat as "finish", after which it can be voted on.
 */
package ru.brarivex.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class Chats {

    static final long ANSWER_DELAY_MS = 700;

    private final BackendServer server;
    private final Map<String, State.Chat> rooms = new ConcurrentHashMap<>();
    private final Map<String, List<HttpCore.WsConnection>> sockets = new ConcurrentHashMap<>();
    /** How many messages of a room the user has seen through user/getMessages. */
    private final Map<String, Integer> seen = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-chat-operator");
        t.setDaemon(true);
        return t;
    });

    Chats(BackendServer server) {
        this.server = server;
    }

    void stop() {
        timer.shutdownNow();
    }

    State.Chat byRoom(String roomId) {
        return roomId == null ? null : rooms.get(roomId);
    }

    void attach(String roomId, HttpCore.WsConnection c) {
        sockets.computeIfAbsent(roomId, k -> new CopyOnWriteArrayList<>()).add(c);
    }

    void detach(String roomId, HttpCore.WsConnection c) {
        List<HttpCore.WsConnection> list = sockets.get(roomId);
        if (list != null) list.remove(c);
    }

    private void push(State.Chat chat, String action, String body) {
        JsonObject msg = new JsonObject();
        msg.addProperty("action", action);
        if (body != null) msg.addProperty("body", body);
        for (HttpCore.WsConnection c : sockets.getOrDefault(chat.roomId, new ArrayList<>())) if (c.isOpen()) c.send(msg.toString());
    }

    private JsonObject config() {
        JsonObject chat = server.catalog.obj("chat");
        JsonObject o = new JsonObject();
        o.addProperty("ws_url", server.wsBase() + "ws/chat");
        o.addProperty("operator_name", Catalog.str(chat, "operator_name"));
        o.addProperty("operator_avatar", Catalog.str(chat, "operator_avatar"));
        return o;
    }

    private static JsonObject info(State.Chat chat) {
        JsonObject o = new JsonObject();
        o.addProperty("roomId", chat.roomId);
        o.addProperty("userId", chat.userId);
        o.addProperty("token", chat.token);
        return o;
    }

    private JsonObject chatResponse(State.Chat chat) {
        JsonObject o = BackendServer.success();
        o.add("error_message", JsonNull.INSTANCE);
        o.add("chat_info", chat == null ? JsonNull.INSTANCE : info(chat));
        o.add("chat_config", config());
        return o;
    }

    private JsonObject message(String text, boolean outgoing, JsonArray attachments) {
        JsonObject m = new JsonObject();
        // operator messages carry the "-r" suffix the app reads as a reply
        m.addProperty("id", UUID.randomUUID() + (outgoing ? "" : "-r"));
        m.addProperty("date", Catalog.iso(new Date()));
        m.addProperty("text", text);
        m.addProperty("is_outgoing", outgoing);
        m.add("attachments", attachments == null ? new JsonArray() : attachments);
        return m;
    }

    private void addOperatorMessage(State.Chat chat, String text) {
        JsonObject m = message(text, false, null);
        synchronized (chat) {
            chat.messages.add(m);
        }
        JsonArray body = new JsonArray();
        body.add(m);
        push(chat, "message", body.toString());
    }

    JsonObject start(HttpCore.Request request) throws BackendServer.HttpError {
        State.User user = server.requireUser(request);
        synchronized (user) {
            if (user.chat == null || user.chat.finished) {
                State.Chat chat = new State.Chat();
                chat.roomId = UUID.randomUUID().toString();
                chat.userId = "user-" + user.profileId;
                chat.token = server.token();
                user.chat = chat;
                rooms.put(chat.roomId, chat);
                chat.messages.add(message(Catalog.str(server.catalog.obj("chat"), "greeting"), false, null));
            }
            return chatResponse(user.chat);
        }
    }

    JsonObject opened(HttpCore.Request request) throws BackendServer.HttpError {
        State.User user = server.requireUser(request);
        State.Chat chat = user.chat;
        return chatResponse(chat == null || chat.finished ? null : chat);
    }

    private State.Chat checked(HttpCore.Request request, JsonObject chatInfo) throws BackendServer.HttpError {
        State.User user = server.requireUser(request);
        State.Chat chat = user.chat;
        if (chat == null || chatInfo == null || !chat.roomId.equals(Catalog.str(chatInfo, "roomId")) || !chat.token.equals(Catalog.str(chatInfo, "token"))) {
            throw new BackendServer.HttpError(403, "chat not found");
        }
        return chat;
    }

    private static JsonObject sent(boolean ok, String error, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ok);
        o.addProperty("error_message", error);
        o.addProperty("error_code", ok ? null : "chat_closed");
        o.addProperty("message_id", id);
        return o;
    }

    private void answerLater(State.Chat chat, String text) {
        String lower = text == null ? "" : text.toLowerCase(Locale.ROOT);
        JsonObject cfg = server.catalog.obj("chat");
        String answer = Catalog.str(cfg, "default_answer");
        outer:
        for (JsonElement e : cfg.getAsJsonArray("answers")) {
            for (JsonElement k : e.getAsJsonObject().getAsJsonArray("keywords")) {
                if (lower.contains(k.getAsString())) {
                    answer = Catalog.str(e.getAsJsonObject(), "text");
                    break outer;
                }
            }
        }
        String reply = answer;
        timer.schedule(() -> {
            if (!chat.finished) addOperatorMessage(chat, reply);
        }, ANSWER_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    JsonObject send(HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        State.Chat chat = checked(request, Catalog.objOrNull(body, "chat_info"));
        String text = Catalog.str(body, "message");
        if (chat.finished) return sent(false, "Чат завершён", null);
        if (text == null || text.trim().isEmpty()) return sent(false, "Пустое сообщение", null);
        JsonObject m = message(text, true, null);
        Date created = Catalog.parseDate(Catalog.str(body, "creation_time"));
        if (created != null) m.addProperty("date", Catalog.iso(created));
        synchronized (chat) {
            chat.messages.add(m);
        }
        answerLater(chat, text);
        return sent(true, null, Catalog.str(m, "id"));
    }

    JsonObject sendFile(HttpCore.Request request) throws BackendServer.HttpError {
        List<HttpCore.Part> parts = HttpCore.multipart(request);
        JsonObject chatInfo = null;
        JsonArray attachments = new JsonArray();
        for (HttpCore.Part p : parts) {
            if ("chat_info".equals(p.name)) {
                try {
                    chatInfo = JsonParser.parseString(BackendServer.bytes(p.data)).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new BackendServer.HttpError(400, "bad chat_info");
                }
            }
        }
        State.Chat chat = checked(request, chatInfo);
        if (chat.finished) return sent(false, "Чат завершён", null);
        for (HttpCore.Part p : parts) {
            if ("chat_info".equals(p.name) || p.data.length == 0) continue;
            String type = contentType(p);
            JsonObject a = new JsonObject();
            a.addProperty("title", p.filename == null ? p.name : p.filename);
            a.addProperty("description", p.data.length + " байт");
            // inline, as the stand-in's pictures are: the app's image client loads no plain http
            a.addProperty("url", "data:" + type + ";base64," + Base64.getEncoder().encodeToString(p.data));
            a.addProperty("is_image", type.startsWith("image/"));
            attachments.add(a);
        }
        if (attachments.size() == 0) return sent(false, "Файл не получен", null);
        JsonObject m = message("", true, attachments);
        synchronized (chat) {
            chat.messages.add(m);
        }
        answerLater(chat, "файл");
        return sent(true, null, Catalog.str(m, "id"));
    }

    /** The file's type by its first bytes (the app sends every file as application/octet-stream), else the type it came with. */
    private static String contentType(HttpCore.Part p) {
        byte[] d = p.data;
        if (d.length > 4 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "image/png";
        if (d.length > 3 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) return "image/jpeg";
        return p.contentType == null ? "application/octet-stream" : p.contentType;
    }

    JsonObject finish(HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        State.Chat chat = checked(request, Catalog.objOrNull(body, "chat_info"));
        if (Catalog.bool(body, "is_finish")) {
            chat.closeRequest = false;
            chat.finished = true;
            push(chat, "finish", null);
        } else {
            chat.closeRequest = false;
        }
        JsonObject o = BackendServer.success();
        o.add("error_message", JsonNull.INSTANCE);
        return o;
    }

    JsonObject vote(HttpCore.Request request) throws BackendServer.HttpError {
        JsonObject body = BackendServer.body(request);
        State.Chat chat = checked(request, Catalog.objOrNull(body, "chat_info"));
        int vote = Catalog.intOr(body, "vote", 0);
        if (vote < 1 || vote > 5) return BackendServer.failure("Оценка должна быть от 1 до 5");
        if (chat.vote != 0) return BackendServer.failure("Чат уже оценён");
        chat.vote = vote;
        chat.finished = true;
        push(chat, "finish", null);
        JsonObject o = BackendServer.success();
        o.add("error_message", JsonNull.INSTANCE);
        return o;
    }

    /** user/getMessages: newest first, max_records from offset. */
    JsonObject messages(HttpCore.Request request) {
        State.User user = server.userOf(request);
        JsonObject o = new JsonObject();
        State.Chat chat = user == null ? null : user.chat;
        if (chat == null) {
            o.addProperty("total_count", 0);
            o.add("messages", new JsonArray());
            o.add("chat", JsonNull.INSTANCE);
            return o;
        }
        Integer count = request.qInt("max_records");
        int offset = request.qInt("offset") == null ? 0 : request.qInt("offset");
        JsonArray page = new JsonArray();
        synchronized (chat) {
            int total = chat.messages.size();
            for (int i = total - 1 - offset; i >= 0 && (count == null || count <= 0 || page.size() < count); i--) page.add(chat.messages.get(i).deepCopy());
            seen.put(chat.roomId, total);
            o.addProperty("total_count", total);
        }
        o.add("messages", page);
        JsonObject c = new JsonObject();
        c.addProperty("close_request", chat.closeRequest);
        c.addProperty("vote", chat.vote);
        c.addProperty("is_closed", chat.finished);
        c.add("info", info(chat));
        c.add("config", config());
        o.add("chat", c);
        return o;
    }

    int unread(State.User user) {
        State.Chat chat = user.chat;
        if (chat == null) return 0;
        synchronized (chat) {
            int from = seen.getOrDefault(chat.roomId, 0);
            int n = 0;
            for (int i = from; i < chat.messages.size(); i++) if (!Catalog.bool(chat.messages.get(i), "is_outgoing")) n++;
            return n;
        }
    }

    /** The operator's close request: the socket asks the user to confirm the end of the chat. */
    boolean askToClose(State.User user) {
        State.Chat chat = user.chat;
        if (chat == null || chat.finished) return false;
        chat.closeRequest = true;
        push(chat, "vote", null);
        return true;
    }

    /** Tells an open chat that the order was cancelled, in the words the app looks for. */
    void notifyOrderCancelled(State.User user, State.Order order) {
        State.Chat chat = user.chat;
        if (chat == null || chat.finished) return;
        addOperatorMessage(chat, "Заказ " + order.code + " отменён");
    }
}
