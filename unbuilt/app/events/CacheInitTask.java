/*
 * Creates the owner's StringStore on first run from the SqliteLogStore's source; if it is already
 * set, a run does nothing.
 */
package app.events;

import cache.StringStore;
import database.SqliteLogStore;

public final class CacheInitTask implements Runnable {
    public final EventLogger owner;

    public CacheInitTask(EventLogger eventLogger) {
        this.owner = eventLogger;
    }

    @Override
    public final void run() {
        EventLogger eventLogger = this.owner;
        if (eventLogger.stringStore == null) {
            // The cast requires the owner's store to be a SqliteLogStore.
            eventLogger.stringStore = new StringStore(((SqliteLogStore) eventLogger.store).source);
        }
    }
}
