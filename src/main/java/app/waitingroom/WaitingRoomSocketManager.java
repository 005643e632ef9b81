/*
 * Single shared owner of the waiting-room Socket.IO connection. connect builds a socket
 * authenticated with the stored user's access token and registers one listener object per event.
 * Those listeners feed three RxJava BehaviorSubjects: queue position, removal from a room and
 * consultation data. The listeners are kept in fields so that the objects passed to on are the
 * same ones passed to off. requestWaitingRoom, attachListeners and detachListeners do nothing
 * until a socket exists, and connect detaches any earlier socket first.
 */
package app.waitingroom;

import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqmodel.VisitsData;

import app.ui.UserPrefs;

import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.subjects.BehaviorSubject;
import io.socket.client.IO;
import io.socket.client.Socket;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

@Singleton
public final class WaitingRoomSocketManager {
    @Inject
    public UserPrefs prefUtils;

    /**
     * Last known queue position: 1-based, or -1 while unknown or when the patient is not in the
     * list. Written by the list and position callbacks; connect does not reset it.
     */
    public int position = -1;
    /**
     * A BehaviorSubject replays its latest value, so a new subscriber gets the current position at
     * once.
     */
    public final BehaviorSubject<Integer> positionSubject = BehaviorSubject.create();
    /**
     * Receives true each time the server removes the patient from a waiting or follow-up room.
     */
    public final BehaviorSubject<Boolean> connectedSubject = BehaviorSubject.create();
    /**
     * Carries the data of each CONSULTATION event.
     */
    public final BehaviorSubject<VisitsData> visitSubject = BehaviorSubject.create();
    /**
     * Null until connect finds a stored user; replaced on each later connect that finds one.
     */
    public Socket socket;
    /**
     * When non-empty, used instead of the stored user's id to find the patient in the room list.
     */
    public String patientId = "";
    /**
     * The variant number selects the behaviour inside each callback class; for example,
     * removeListener (0) and positionListener (1) share WaitingRoomPositionCallback but do
     * different things.
     */
    public final WaitingRoomRefreshCallback connectListener = new WaitingRoomRefreshCallback(this, 0);
    public final ArgsIgnoringCallback connectErrorListener = new ArgsIgnoringCallback(0);
    public final ArgsIgnoringCallbackB connectingListener = new ArgsIgnoringCallbackB(0);
    public final ArgsIgnoringCallbackC connectTimeoutListener = new ArgsIgnoringCallbackC(0);
    public final ArgsIgnoringCallback disconnectListener = new ArgsIgnoringCallback(1);
    public final ArgsIgnoringCallbackB errorListener = new ArgsIgnoringCallbackB(1);
    public final ArgsIgnoringCallbackC messageListener = new ArgsIgnoringCallbackC(1);
    public final WaitingRoomRefreshCallback refreshPositionListener = new WaitingRoomRefreshCallback(this, 1);
    public final WaitingRoomPositionCallback positionListener = new WaitingRoomPositionCallback(this, 1);
    public final WaitingRoomListCallback waitingRoomListener = new WaitingRoomListCallback(this, 1);
    public final WaitingRoomPositionCallback removeListener = new WaitingRoomPositionCallback(this, 0);
    public final WaitingRoomListCallback consultationListener = new WaitingRoomListCallback(this, 0);

    @Inject
    public WaitingRoomSocketManager() {
    }

    public final void requestWaitingRoom() {
        Socket socket = this.socket;
        if (socket != null) {
            // The request body is an empty JSON object; the answer comes back as a WAITING_ROOM
            // event.
            socket.emit("WAITING_ROOM", new JSONObject());
        }
    }


    /**
     * Until connect creates a socket this does nothing.
     */
    public final void attachListeners() {
        Socket socket = this.socket;
        if (socket != null) {
            socket.connect();
            socket.on("connect", this.connectListener);
            socket.on("connect_error", this.connectErrorListener);
            socket.on("connecting", this.connectingListener);
            socket.on("connect_timeout", this.connectTimeoutListener);
            socket.on("disconnect", this.disconnectListener);
            socket.on("error", this.errorListener);
            socket.on("message", this.messageListener);
            socket.on("WAITING_ROOM_POSITION", this.positionListener);
            socket.on("REFRESH_WAITING_ROOM_POSITION", this.refreshPositionListener);
            socket.on("WAITING_ROOM", this.waitingRoomListener);
            socket.on("REMOVE_FROM_WAITING_ROOM", this.removeListener);
            // Both removal events share one listener object, so detach needs one off call for each
            // event name.
            socket.on("REMOVE_FROM_FOLLOW_UP_ROOM", this.removeListener);
            socket.on("CONSULTATION", this.consultationListener);
            // Re-publishes the stored position on every attach: -1 the first time, or the last
            // known place after a reconnect.
            this.positionSubject.onNext(this.position);
        }
    }

    public final void detachListeners() {
        Socket socket = this.socket;
        if (socket != null) {
            socket.off("connect", this.connectListener);
            socket.off("connect_error", this.connectErrorListener);
            socket.off("connecting", this.connectingListener);
            socket.off("connect_timeout", this.connectTimeoutListener);
            socket.off("disconnect", this.disconnectListener);
            socket.off("error", this.errorListener);
            socket.off("message", this.messageListener);
            socket.off("WAITING_ROOM_POSITION", this.positionListener);
            socket.off("REFRESH_WAITING_ROOM_POSITION", this.refreshPositionListener);
            socket.off("WAITING_ROOM", this.waitingRoomListener);
            socket.off("REMOVE_FROM_WAITING_ROOM", this.removeListener);
            socket.off("REMOVE_FROM_FOLLOW_UP_ROOM", this.removeListener);
            socket.off("CONSULTATION", this.consultationListener);
            // connect runs first in attach and disconnect last in detach, after every listener is
            // removed.
            socket.disconnect();
        }
    }

    /**
     * Leaves the room: the listeners come off and the socket closes, until the next connect.
     */
    public final void disconnect() {
        this.detachListeners();
    }

    public final void connect() {
        // Throws if injection has not set prefUtils. With no stored user, connect does nothing and
        // any existing socket stays as it is.
        UserPrefs userPrefs = prefUtils;
        if (userPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefUtils");
            throw null;
        }
        User user = userPrefs.loadUser();
        if (user != null) {
            // A socket from an earlier connect is closed first, so only the new one gets events.
            this.detachListeners();

            try {
                // Keeps the catch clause legal; nothing in this block declares the exception.
                if (false) {
                    throw (URISyntaxException) null;
                }
                // The server address comes from the system property "socket.url".
                URI uri = URI.create(System.getProperty("socket.url", "https://socket.clinic.example"));
                Intrinsics.checkNotNullExpressionValue(uri, "create(BuildConfig.SOCKET_URL)");
                IO.Options opts = new IO.Options();
                // A new connection every time (forceNew), with the token as a "token=" query string.
                opts.forceNew = true;
                // The query becomes token=Bearer <token>. With a null token, StringBuilder appends
                // the text null, giving token=null.
                StringBuilder query = new StringBuilder().append("token=");
                String accessToken = user.getAccessToken();
                if (accessToken != null) {
                    accessToken = "Bearer " + accessToken;
                }
                opts.query = query.append(accessToken).toString();
                // IO.socket only builds the socket; attachListeners opens the connection.
                this.socket = IO.socket(uri, opts);
                // Listeners go on the new socket, which attachListeners then opens.
                this.attachListeners();
            } catch (URISyntaxException e) {
                // A URISyntaxException is only printed, and connect returns without building a new
                // socket.
                e.printStackTrace();
            }
        }
    }
}
