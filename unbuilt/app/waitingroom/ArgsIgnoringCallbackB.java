package app.waitingroom;

import xc.Intrinsics;

/**
 * Placeholder listener for connection events; the variant changes nothing.
 */
public final class ArgsIgnoringCallbackB implements ac.a_2.a_3 {
    public final int variant;

    public ArgsIgnoringCallbackB(int copy) {
        this.variant = copy;
    }

    // The arguments are only walked through, nothing is done with them.
    @Override
    public final void call(Object... args) {
        switch (this.variant) {
            case 0:
                // Args must be non-null, checked before the loop.
                Intrinsics.e(args, "args");
                for (Object arg : args) {
                }
                break;
            default:
                Intrinsics.e(args, "args");
                for (Object arg : args) {
                }
        }

    }
}
