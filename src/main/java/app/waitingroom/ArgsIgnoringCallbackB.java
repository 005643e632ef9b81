/*
 * Socket.IO listener that the waiting-room socket manager hooks to connecting and error; apart
 * from throwing when the argument array is null, a call has no effect, whichever variant was
 * chosen.
 */
package app.waitingroom;

import io.socket.emitter.Emitter;

import kotlin.jvm.internal.Intrinsics;

public final class ArgsIgnoringCallbackB implements Emitter.Listener {
    /**
     * Selects a branch in call, but 0 and every other value run the same steps.
     */
    public final int variant;

    public ArgsIgnoringCallbackB(int copy) {
        this.variant = copy;
    }

    // The arguments are only walked through, nothing is done with them.
    @Override
    public final void call(Object... args) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(args, "args");
                for (Object arg : args) {
                }
                break;
            default:
                Intrinsics.checkNotNullExpressionValue(args, "args");
                for (Object arg : args) {
                }
        }

    }
}
