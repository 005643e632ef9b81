package encoding;

/**
 * Encoder that writes its output through an {@link EncodingContext}.
 */
public interface ObjectEncoder<T> extends Encoder<T, EncodingContext> {
}
