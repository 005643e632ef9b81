package events;

/** What an {@link EventListener} is told of. */
public class Event {
}
