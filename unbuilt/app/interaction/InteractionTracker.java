package app.interaction;

import android.util.Log;

import app.events.EventLogger;
import app.records.LogRecord;

/**
 * Shared log switches and sink for the view trackers; subclasses build the message and call log.
 */
public abstract class InteractionTracker implements Bindable {

    public final boolean logEnabled;
    public final boolean traceEnabled;

    public EventLogger logger;

    public InteractionTracker(EventLogger eventLogger, boolean enableLogs, boolean enableTracing) {
        logger = eventLogger;
        logEnabled = enableLogs;
        traceEnabled = enableTracing;
    }

    /**
     * Generate a log that represents some user interaction site, either to be used in LogCat or/and
     * as an event passed to the {@link EventLogger}.
     *
     * @param message that should be used
     *
     * @see ButtonTracker.ClickWrapper#onClick(android.view.View)
     * @see SeekBarTracker.SeekBarWrapper#onProgressChanged(android.widget.SeekBar, int, boolean)
     * @see SpinnerTracker.SpinnerWrapper#onItemSelected(android.widget.AdapterView, android.view.View, int, long)
     * @see CompoundButtonTracker.CheckedWrapper#onCheckedChanged(android.widget.CompoundButton, boolean)
     */
    public final void log(String message) {
        // The two switches are independent, so a message can go to LogCat, the logger, both or
        // neither.
        if (logEnabled) {
            Log.d("Interaction", message);
        }
        // Tracing needs a logger, so calling log after unbind with tracing on throws, since unbind
        // nulls it.
        if (traceEnabled) {
            logger.dispatch(logger.prepare(logger.createEvent(LogRecord.Level.D, "Interaction", message)));
        }
    }

}
