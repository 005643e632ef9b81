package app.bson;

/**
 * Converts an input value to an output; fromString builds a value from text.
 */
public interface Converter<I, O> {
  O convert(I value);

  Object fromString(String value);
}
