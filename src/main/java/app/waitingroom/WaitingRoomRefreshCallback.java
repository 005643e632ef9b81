/*
 * Asks the server for the waiting-room list whenever the manager's socket connects or is told to
 * refresh; the reply arrives as a WAITING_ROOM event, which WaitingRoomListCallback turns into a
 * position. Both variants run the same code, so the variant only tells the two registered
 * instances apart.
 */
package app.waitingroom;

import io.socket.emitter.Emitter;

import kotlin.jvm.internal.Intrinsics;

public final class WaitingRoomRefreshCallback implements Emitter.Listener {
    public final int variant;
    public final WaitingRoomSocketManager manager;

    public WaitingRoomRefreshCallback(WaitingRoomSocketManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    // Variant 0 handles "connect", any other variant "REFRESH_WAITING_ROOM_POSITION"; both request the room.
    @Override
    public final void call(Object... args) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(this.manager, "this$0");
                // Does nothing if the manager has no socket yet.
                this.manager.requestWaitingRoom();
                break;
            default:
                Intrinsics.checkNotNullParameter(this.manager, "this$0");
                this.manager.requestWaitingRoom();
        }

    }
}
