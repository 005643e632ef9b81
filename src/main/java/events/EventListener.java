package events;

/**
 * A listener told of an {@link Event}. The dashboard's coupon observer implements it; nothing in
 * the app sends these events.
 */
public interface EventListener {
    /**
     * Called with whatever Event the sender passes. Event carries no data of its own.
     */
    void onEvent(Event event);
}
