package parsing;

/** Decorates objects as strings. */
public interface Decorator<T> {
    /** Decorates an object. */
    String decorate(T t, Object... n);
}
