// Stand-in for the waiting-room socket.io server (not available here): the served netty-socketio
// library on loopback, answering the events WaitingRoomSocketManager emits and listens to. The room
// is read from the backend stand-in: the booked (status 1) consultations that are not appointments,
// in booking order. Tests play the doctors' side through the public methods below.
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.Comparator;
import java.util.List;

public final class WaitingRoomServer {
    private static final ObjectMapper JSON = new ObjectMapper();
    private final BackendServer backend;
    private final SocketIOServer io;
    private final int port;

    private WaitingRoomServer(BackendServer backend) throws IOException {
        this.backend = backend;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        // Joining needs the patient's access token, sent as the query "token=Bearer <token>".
        config.setAuthorizationListener(data -> patientOf(data.getSingleUrlParam("token")) != null);
        io = new SocketIOServer(config);
        io.addEventListener("WAITING_ROOM", Object.class, (client, data, ack) -> client.sendEvent("WAITING_ROOM", room()));
        io.start();
    }

    /** Binds 127.0.0.1 on a free port; tokens and consultations are the backend's. */
    public static WaitingRoomServer start(BackendServer backend) {
        try {
            return new WaitingRoomServer(backend);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + port;
    }

    public void stop() {
        io.stop();
    }

    // ---------------------------------------------------------------- test-facing API

    /** Sends the patient their 1-based place in the room (-1 when not in it); returns it. */
    public int sendPosition(String patientId) {
        List<JsonObject> room = waiting();
        int position = -1;
        for (int i = 0; i < room.size(); i++) {
            if (BackendServer.str(room.get(i), "patient").equals(patientId)) {
                position = i + 1;
                break;
            }
        }
        send(patientId, "WAITING_ROOM_POSITION", BackendServer.obj("data", BackendServer.obj("position", position), "meta", new JsonObject()));
        return position;
    }

    /** Asks every client to fetch the room again (each then works out its own place). */
    public void refresh() {
        for (SocketIOClient c : io.getAllClients()) c.sendEvent("REFRESH_WAITING_ROOM_POSITION");
    }

    /** Takes a booked consultation out of the room (unbooked again) and tells its patient. */
    public void remove(String consultationId) {
        JsonObject c = waitingConsultation(consultationId);
        synchronized (backend) {
            c.addProperty("status", 0);
        }
        send(BackendServer.str(c, "patient"), BackendServer.bool(c, "isFollowUp") ? "REMOVE_FROM_FOLLOW_UP_ROOM" : "REMOVE_FROM_WAITING_ROOM", new JsonObject());
        refresh();
    }

    /** A doctor takes the consultation: it leaves the room (status 2) and its patient gets it. */
    public void startConsultation(String consultationId) {
        JsonObject c = waitingConsultation(consultationId);
        JsonObject visit;
        synchronized (backend) {
            c.addProperty("status", 2);
            visit = c.deepCopy();
        }
        send(BackendServer.str(c, "patient"), "CONSULTATION", BackendServer.obj("data", visit));
        refresh();
    }

    // ---------------------------------------------------------------- rules

    private String patientOf(String token) {
        String t = token == null ? "" : token.trim();
        // The app sends its stored header value ("Bearer <token>") after its own "Bearer ".
        while (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        synchronized (backend) {
            return backend.tokens.get(t);
        }
    }

    private List<JsonObject> waiting() {
        synchronized (backend) {
            return backend.all("consultations").stream()
                    .filter(c -> BackendServer.num(c, "status") == 1 && BackendServer.num(c, "appointmentType") != 3)
                    .sorted(Comparator.comparing(c -> BackendServer.str(c, "date")))
                    .map(JsonObject::deepCopy).toList();
        }
    }

    private JsonObject waitingConsultation(String id) {
        synchronized (backend) {
            JsonObject c = backend.get("consultations", id);
            if (c == null || BackendServer.num(c, "status") != 1) throw new IllegalStateException("not waiting: " + id);
            return c;
        }
    }

    /** {"data":[{"patient":{...}}, ...]}: who waits, in order. */
    private JsonNode room() {
        List<JsonObject> entries = waiting().stream().map(c -> {
            JsonObject p;
            synchronized (backend) {
                p = backend.get("patients", BackendServer.str(c, "patient"));
            }
            return BackendServer.obj("patient", BackendServer.obj("_id", BackendServer.str(c, "patient"),
                    "firstName", BackendServer.str(p, "firstName"), "lastName", BackendServer.str(p, "lastName")));
        }).toList();
        return node(BackendServer.obj("data", BackendServer.arr(entries)));
    }

    /** To the patient's phone and, for a family member, the account holder's. */
    private void send(String patientId, String event, JsonObject payload) {
        String parent;
        synchronized (backend) {
            parent = BackendServer.str(backend.get("patients", patientId), "parent");
        }
        for (SocketIOClient c : io.getAllClients()) {
            String client = patientOf(c.getHandshakeData().getSingleUrlParam("token"));
            if (patientId.equals(client) || parent.equals(client)) c.sendEvent(event, node(payload));
        }
    }

    private static JsonNode node(JsonObject o) {
        try {
            return JSON.readTree(BackendServer.GSON.toJson(o));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
