/*
 * Socket listener for queue changes. Variant 0 handles REMOVE_FROM_WAITING_ROOM and
 * REMOVE_FROM_FOLLOW_UP_ROOM by pushing true to the manager's connected subject. The other variant
 * handles WAITING_ROOM_POSITION by parsing the payload and publishing the position it holds.
 */
package app.waitingroom;

import com.google.gson.Gson;
import com.sydatra.data.remote.WaitingRoomPositionResponse;

import io.socket.emitter.Emitter;

import kotlin.jvm.internal.Intrinsics;

public final class WaitingRoomPositionCallback implements Emitter.Listener {
    public final int variant;
    public final WaitingRoomSocketManager manager;

    public WaitingRoomPositionCallback(WaitingRoomSocketManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    // Variant 0 signals removal from a room, any other variant parses a new queue position.
    @Override
    public final void call(Object... args) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(this.manager, "this$0");
                // The payload is ignored; every removal event produces the same true value.
                this.manager.connectedSubject.onNext(Boolean.TRUE);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.manager, "this$0");
                // The server's number is stored on the manager and then emitted as sent, with no
                // 1-based adjustment here; only args[0] is read, and malformed JSON throws.
                int position = this.manager.position = new Gson()
                        .fromJson(args[0].toString(), WaitingRoomPositionResponse.class).getData().getPosition();
                this.manager.positionSubject.onNext(position);
        }

    }
}
