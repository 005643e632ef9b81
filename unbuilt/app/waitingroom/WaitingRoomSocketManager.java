package app.waitingroom;

import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqmodel.VisitsData;

import app.ui.UserPrefs;

import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;
import javax.inject.Singleton;

import jf.p_2;

import org.json.JSONObject;

import xc.Intrinsics;

import zb.o_2;
import zb.q_2;
import zb.u_2;

/**
 * A singleton that holds one socket plus the position, removal and visit streams for the waiting
 * room.
 */
@Singleton
public final class WaitingRoomSocketManager {
    @Inject
    public UserPrefs prefUtils;

    /**
     * -1 means no known position; positions received from the server are 1-based.
     */
    public int position = -1;
    public final xb.a_2<Integer> positionSubject = new xb.a_2<>();
    public final xb.a_2<Boolean> connectedSubject = new xb.a_2<>();
    public final xb.a_2<VisitsData> visitSubject = new xb.a_2<>();
    public o_2 socket;
    public String patientId = "";
    /**
     * Listener fields are final so the same instances are passed to attach and detach; removing a
     * listener needs the identical object.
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

    /**
     * Does nothing while no socket exists.
     */
    public final void requestWaitingRoom() {
        o_2 socket = this.socket;
        if (socket != null) {
            socket.a("WAITING_ROOM", new JSONObject());
        }
    }


    /**
     * Until connect creates a socket this does nothing, and the first connect call runs it before
     * the socket is assigned.
     */
    public final void attachListeners() {
        o_2 socket = this.socket;
        if (socket != null) {
            ic.a_2.a(new u_2(socket));
            socket.b("connect", this.connectListener);
            socket.b("connect_error", this.connectErrorListener);
            socket.b("connecting", this.connectingListener);
            socket.b("connect_timeout", this.connectTimeoutListener);
            socket.b("disconnect", this.disconnectListener);
            socket.b("error", this.errorListener);
            socket.b("message", this.messageListener);
            socket.b("WAITING_ROOM_POSITION", this.positionListener);
            socket.b("REFRESH_WAITING_ROOM_POSITION", this.refreshPositionListener);
            socket.b("WAITING_ROOM", this.waitingRoomListener);
            socket.b("REMOVE_FROM_WAITING_ROOM", this.removeListener);
            // Both removal events share one listener and are handled alike.
            socket.b("REMOVE_FROM_FOLLOW_UP_ROOM", this.removeListener);
            socket.b("CONSULTATION", this.consultationListener);
            // Re-emits the last known position, possibly -1, so new subscribers get a value at
            // once.
            this.positionSubject.onNext(this.position);
        }
    }

    public final void detachListeners() {
        o_2 socket = this.socket;
        if (socket != null) {
            socket.c("connect", this.connectListener);
            socket.c("connect_error", this.connectErrorListener);
            socket.c("connecting", this.connectingListener);
            socket.c("connect_timeout", this.connectTimeoutListener);
            socket.c("disconnect", this.disconnectListener);
            socket.c("error", this.errorListener);
            socket.c("message", this.messageListener);
            socket.c("WAITING_ROOM_POSITION", this.positionListener);
            socket.c("REFRESH_WAITING_ROOM_POSITION", this.refreshPositionListener);
            socket.c("WAITING_ROOM", this.waitingRoomListener);
            socket.c("REMOVE_FROM_WAITING_ROOM", this.removeListener);
            socket.c("REMOVE_FROM_FOLLOW_UP_ROOM", this.removeListener);
            socket.c("CONSULTATION", this.consultationListener);
            // The u_2 step runs first in attach and the q_2 step last in detach, after every
            // listener is removed.
            ic.a_2.a(new q_2(socket));
        }
    }

    /**
     * Only builds a socket when a user is stored; otherwise it is a silent no-op.
     */
    public final void connect() {
        UserPrefs userPrefs = prefUtils;
        if (userPrefs == null) {
            Intrinsics.l("prefUtils");
            throw null;
        }
        User user = userPrefs.loadUser();
        if (user != null) {
            // Listeners attach to any socket from an earlier connect, before the new one is made;
            // that new socket has none attached.
            this.attachListeners();

            try {
                // Keeps the catch clause legal; nothing in this block declares the exception.
                if (false) {
                    throw (URISyntaxException) null;
                }
                URI uri = URI.create("https://socket.clinic.example");
                Intrinsics.e(uri, "create(BuildConfig.SOCKET_URL)");
                zb.b_2.a_2 opts = new zb.b_2.a_2();
                // Option p is set to true and the token goes into option m as a "token=" query
                // string.
                opts.p = true;
                StringBuilder token = new StringBuilder().append("token=");
                String string = user.getAccessToken();
                // Without an access token the query becomes "token=null".
                if (string != null) {
                    // Example: the token "abc" gives the query "token=Bearer abc".
                    string = p_2.f3("Bearer ", string);
                }
                opts.m = token.append(string).toString();
                this.socket = zb.b_2.a(uri, opts);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
    }
}
