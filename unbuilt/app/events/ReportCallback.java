/*
 * RequestExecutor callback bound to the EventLogger that creates it, storing only that reference.
 */
package app.events;

import platform.RequestExecutor;

public final class ReportCallback implements RequestExecutor.Callback {
    public final EventLogger owner;

    public ReportCallback(EventLogger eventLogger) {
        this.owner = eventLogger;
    }
}
