/*
 * Describes one issue event, built by copying every field of a mutable Builder into the event's
 * own fields.
 */
package logging;

import android.text.TextUtils;

import java.util.UUID;

public final class IssueEvent {
    public UUID id;
    public String type;
    public String title;
    public String message;
    public String details;

    public Long timestamp;

    public KeyWrapper key;


    public static final class Builder {
        public UUID id;
        public String type;
        public String title;
        public String message;
        public String details;
        public long timestamp;
        public KeyWrapper key;
    }

    public IssueEvent(Builder builder) {
        id = builder.id;
        // A null or empty builder type falls back to "issue", so type is never empty after
        // construction.
        type = TextUtils.isEmpty(builder.type) ? "issue" : builder.type;
        title = builder.title;
        message = builder.message;
        details = builder.details;
        // Boxes the builder's primitive timestamp, so it is 0 rather than null when never set.
        timestamp = builder.timestamp;
        key = builder.key;
    }
}
