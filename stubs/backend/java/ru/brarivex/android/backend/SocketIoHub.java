/*
 * Stand-in for the app's backend: the orders socket. Speaks Engine.IO v4 / Socket.IO v5 over a
 * WebSocket, as far as the app's socket.io client needs: open, ping, namespace connect, events.
 */
package ru.brarivex.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

final class SocketIoHub implements HttpCore.WsListener {

    static final int PING_INTERVAL_MS = 25000;
    static final int PING_TIMEOUT_MS = 20000;

    /** One client: its namespaces and the identifier it sent with setIdentifier. */
    static final class Client {
        final HttpCore.WsConnection connection;
        final String sid = UUID.randomUUID().toString().replace("-", "");
        final Map<String, String> identifiers = new ConcurrentHashMap<>();
        ScheduledFuture<?> ping;

        Client(HttpCore.WsConnection connection) {
            this.connection = connection;
        }
    }

    private final Map<HttpCore.WsConnection, Client> clients = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-socketio-ping");
        t.setDaemon(true);
        return t;
    });
    /** Called with (identifier, client) when a client sends setIdentifier. */
    private final BiConsumer<String, Client> onIdentified;

    SocketIoHub(BiConsumer<String, Client> onIdentified) {
        this.onIdentified = onIdentified;
    }

    @Override
    public void onOpen(HttpCore.WsConnection connection) {
        Client client = new Client(connection);
        clients.put(connection, client);
        JsonObject open = new JsonObject();
        open.addProperty("sid", client.sid);
        open.add("upgrades", new JsonArray());
        open.addProperty("pingInterval", PING_INTERVAL_MS);
        open.addProperty("pingTimeout", PING_TIMEOUT_MS);
        // This stub enforces no size limit, although it announces maxPayload: an Engine.IO server
        // closes a connection whose message exceeds its limit, but here a text frame of any length
        // is parsed.
        open.addProperty("maxPayload", 1000000);
        connection.send("0" + open);
        client.ping = timer.scheduleAtFixedRate(() -> {
            if (connection.isOpen()) connection.send("2");
        }, PING_INTERVAL_MS, PING_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onText(HttpCore.WsConnection connection, String text) {
        Client client = clients.get(connection);
        if (client == null || text.isEmpty()) return;
        char engineType = text.charAt(0);
        switch (engineType) {
            case '2': // ping from the client
                connection.send("3" + text.substring(1));
                return;
            // The pong is dropped and no deadline is kept: an Engine.IO server closes a client
            // whose pong doesn't arrive within pingInterval plus pingTimeout, but this stub never
            // closes a silent client, so a connection stays listed until its WebSocket closes.
            case '3': // pong
                return;
            case '1': // close
                connection.close(1000);
                return;
            case '4':
                onSocketPacket(client, text.substring(1));
                return;
            default:
        }
    }

    private void onSocketPacket(Client client, String packet) {
        if (packet.isEmpty()) return;
        char type = packet.charAt(0);
        String rest = packet.substring(1);
        String nsp = "/";
        if (rest.startsWith("/")) {
            int comma = rest.indexOf(',');
            if (comma < 0) {
                nsp = rest;
                rest = "";
            } else {
                nsp = rest.substring(0, comma);
                rest = rest.substring(comma + 1);
            }
        }
        // an ack id may precede the data
        int i = 0;
        while (i < rest.length() && Character.isDigit(rest.charAt(i))) i++;
        String ackId = rest.substring(0, i);
        rest = rest.substring(i);
        switch (type) {
            case '0': { // namespace connect
                JsonObject data = new JsonObject();
                data.addProperty("sid", client.sid + nsp.hashCode());
                client.connection.send("40" + prefix(nsp) + data);
                break;
            }
            case '1': // namespace disconnect
                client.identifiers.remove(nsp);
                break;
            case '2': { // event
                JsonElement parsed = rest.isEmpty() ? new JsonArray() : JsonParser.parseString(rest);
                if (!parsed.isJsonArray() || parsed.getAsJsonArray().size() == 0) return;
                JsonArray args = parsed.getAsJsonArray();
                String event = args.get(0).getAsString();
                if ("setIdentifier".equals(event) && args.size() > 1 && args.get(1).isJsonObject()) {
                    JsonObject body = args.get(1).getAsJsonObject();
                    if (body.has("identifier") && !body.get("identifier").isJsonNull()) {
                        String identifier = body.get("identifier").getAsString();
                        client.identifiers.put(nsp, identifier);
                        onIdentified.accept(identifier, client);
                    }
                }
                if (!ackId.isEmpty()) client.connection.send("43" + prefix(nsp) + ackId + "[]");
                break;
            }
            default:
        }
    }

    private static String prefix(String nsp) {
        return "/".equals(nsp) ? "" : nsp + ",";
    }

    @Override
    public void onClose(HttpCore.WsConnection connection) {
        Client client = clients.remove(connection);
        if (client != null && client.ping != null) client.ping.cancel(false);
    }

    /** Emits a "message" event to every namespace of every client that identified as identifier. */
    int emit(String identifier, String event, JsonElement data) {
        int sent = 0;
        for (Client client : clients.values()) {
            for (Map.Entry<String, String> e : client.identifiers.entrySet()) {
                if (e.getValue().equals(identifier)) {
                    sendTo(client, e.getKey(), event, data);
                    sent++;
                }
            }
        }
        return sent;
    }

    void sendTo(Client client, String nsp, String event, JsonElement data) {
        JsonArray args = new JsonArray();
        args.add(event);
        args.add(data);
        client.connection.send("42" + prefix(nsp) + args);
    }

    void stop() {
        timer.shutdownNow();
        for (HttpCore.WsConnection c : clients.keySet()) c.close(1001);
    }
}
