/*
 * Encodes strings and booleans into an EncodingResult; either call may throw IOException.
 */
package encoding;

import java.io.IOException;

import results.EncodingResult;

public interface EncodingContext {
    EncodingResult encodeString(String input) throws IOException;

    EncodingResult encodeBoolean(boolean input) throws IOException;
}
