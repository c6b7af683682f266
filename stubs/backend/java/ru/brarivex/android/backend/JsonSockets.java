/*
 * Stand-in for the app's backend: the plain JSON WebSockets of the auth and chat clients.
 * Both send {"action":"start","body":{...}} first; the body tells them apart (phone and
 * transport for sign-in, roomId, userId and token for a chat). "ping" is answered with "pong".
 */
package ru.brarivex.android.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.concurrent.CopyOnWriteArrayList;

final class JsonSockets implements HttpCore.WsListener {

    private final BackendServer server;

    JsonSockets(BackendServer server) {
        this.server = server;
    }

    static String action(String action) {
        JsonObject o = new JsonObject();
        o.addProperty("action", action);
        return o.toString();
    }

    @Override
    public void onOpen(HttpCore.WsConnection connection) {
        // the client speaks first
    }

    @Override
    public void onText(HttpCore.WsConnection connection, String text) {
        JsonObject msg;
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) return;
            msg = e.getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String action = Catalog.str(msg, "action");
        if ("ping".equals(action)) {
            connection.send(action("pong"));
            return;
        }
        if (!"start".equals(action)) return;
        JsonObject body = Catalog.objOrNull(msg, "body");
        if (body == null) return;
        if (body.has("roomId")) {
            State.Chat chat = server.chats.byRoom(Catalog.str(body, "roomId"));
            if (chat == null || !chat.token.equals(Catalog.str(body, "token")) || !chat.userId.equals(Catalog.str(body, "userId"))) {
                connection.close(4001);
                return;
            }
            connection.attributes.put("room", chat.roomId);
            server.chats.attach(chat.roomId, connection);
            connection.send(action("connected"));
        } else if (body.has("phone")) {
            String phone = BackendServer.normalizePhone(Catalog.str(body, "phone"));
            connection.attributes.put("phone", phone);
            String transport = Catalog.str(body, "transport");
            if (transport != null) connection.attributes.put("transport", transport);
            server.authSockets.computeIfAbsent(phone, p -> new CopyOnWriteArrayList<>()).add(connection);
            connection.send(action("connected"));
            // a login already confirmed in the messenger before the socket came up is sent now
            for (State.MessengerLogin login : server.messengerLogins.values()) {
                if (login.phone.equals(phone) && login.hash != null && (transport == null || transport.equals(login.transport))) server.confirm(login);
            }
        }
    }

    @Override
    public void onClose(HttpCore.WsConnection connection) {
        Object phone = connection.attributes.get("phone");
        if (phone != null && server.authSockets.containsKey(phone.toString())) server.authSockets.get(phone.toString()).remove(connection);
        Object room = connection.attributes.get("room");
        if (room != null) server.chats.detach(room.toString(), connection);
    }
}
