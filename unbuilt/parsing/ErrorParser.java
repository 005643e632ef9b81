package parsing;

import java.util.List;

import errors.ChatException;

/** Interface to parse errors. */
public interface ErrorParser {
    /** Parses an error message. */
    List<String> parseError(String errorMessage) throws ChatException;
}
