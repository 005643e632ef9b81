package encoding;

import java.io.IOException;

import results.EncodingResult;

/**
 * Context allowing to encode field values of supported data types.
 * */
public interface ValueEncoder {

    /** Serialize long field value */
    EncodingResult encodeLong(FieldDescriptor field, long value) throws IOException;

    /** Serialize integer field value */
    EncodingResult encodeInt(FieldDescriptor field, int value) throws IOException;

    /** Serialize boolean field value  */
    EncodingResult encodeBoolean(FieldDescriptor field, boolean value) throws IOException;

    /** Serialize object field value  */
    EncodingResult encodeObject(FieldDescriptor field, Object value) throws IOException;

    /**
     * Encode String field value with the given tag.
     * */
    @Deprecated
    EncodingResult encodeTaggedString(final int tag, final String string) throws IOException;

    /**
     * Encode object field value with the given tag.
     * */
    @Deprecated
    EncodingResult encodeNamedObject(Object obj, String tag) throws IOException;
}
