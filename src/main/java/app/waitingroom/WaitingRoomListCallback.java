/*
 * Turns two server events into stream updates on the socket manager. Variant 0 parses a
 * CONSULTATION payload into a Visit and pushes its data to the visit subject. The other variant
 * parses the WAITING_ROOM list, finds the patient in it and publishes the result. The patient is
 * taken from the manager's patientId when that is non-empty, otherwise from the stored user. The
 * result is written to the manager's position field before it is emitted, so the value
 * attachListeners re-emits later matches the last one sent.
 */
package app.waitingroom;

import com.google.gson.Gson;
import com.sydatra.data.remote.WaitingRoomResponse;
import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqmodel.Visit;

import app.ui.UserPrefs;

import java.util.Iterator;
import java.util.List;

import io.socket.emitter.Emitter;

import kotlin.jvm.internal.Intrinsics;

public final class WaitingRoomListCallback implements Emitter.Listener {
    public final int variant;
    /**
     * Shared owner of the subjects, the position field, patientId and prefUtils that both branches
     * read or write.
     */
    public final WaitingRoomSocketManager manager;

    public WaitingRoomListCallback(WaitingRoomSocketManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    // Variant 0 forwards a consultation visit, any other variant recomputes the position from the room list.
    @Override
    public final void call(Object... args) {
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.manager, "this$0");
                // Only the first argument is read and its toString is parsed as JSON, so an empty
                // argument array or a malformed payload throws out of the listener.
                Visit visit = new Gson().fromJson(args[0].toString(), Visit.class);
                this.manager.visitSubject.onNext(visit.getData());
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.manager, "this$0");
                List<WaitingRoomResponse.WaitingRoomData> waitingRoomList = new Gson()
                        .fromJson(args[0].toString(), WaitingRoomResponse.class).getData();
                String patientId = null;
                // An empty patientId falls back to the stored user. If no user is stored,
                // patientId stays null, and an entry then matches only if its patient id is also
                // null.
                if (this.manager.patientId.length() > 0) {
                    patientId = this.manager.patientId;
                } else {
                    UserPrefs userPrefs = this.manager.prefUtils;
                    if (userPrefs == null) {
                        // prefUtils is set by injection; reading it before then throws instead of
                        // yielding null.
                        Intrinsics.throwUninitializedPropertyAccessException("prefUtils");
                        throw null;
                    }
                    User user = userPrefs.loadUser();
                    if (user != null) {
                        patientId = user.get_id();
                    }
                }

                // Linear search for the first entry whose patient id equals patientId: index
                // counts skipped entries and becomes -1 once the list runs out. For example, ids
                // [a, b, c] with patientId b stop at index 1, which is published as position 2.
                Iterator<WaitingRoomResponse.WaitingRoomData> iterator = waitingRoomList.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(iterator.next().getPatient().get_id(), patientId)) {
                        break;
                    }
                    index++;
                }

                // Positions are 1-based; -1 means the patient is not in the room.
                if (index != -1) {
                    index++;
                }
                // Stored before emitting, so a later attachListeners re-emits this same value.
                this.manager.position = index;
                this.manager.positionSubject.onNext(index);
            }
        }

    }
}
