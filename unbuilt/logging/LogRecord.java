/*
 * Holds one log record as plain mutable fields, all set by the constructor, plus a Severity enum
 * that turns an external log level into a one-letter constant with a numeric code.
 */
package logging;

import java.util.Date;

/** Holds the fields of a single log record. */
public final class LogRecord {

  /**
   * Codes run 0 to 5 in declaration order, so getCode matches ordinal() for every constant.
   */
  public enum Severity {
    D(0),
    W(1),
    E(2),
    T(3),
    I(4),
    F(5);

    private final int code;

    Severity(int code) {
      this.code = code;
    }

    public int getCode() {
      return code;
    }

    public static Severity fromLevel(q2.LogLevel level) {
      // Switching on a null level throws NullPointerException.
      switch (level) {
        case Debug:
          return D;
        case Warning:
          return W;
        case Error:
          return E;
        case Trace:
          return T;
        case Info:
          return I;
        case Fatal:
          return F;
      }
      // Reached only for a level constant that none of the cases name; such a level maps to D.
      return D;
    }
  }

  public int level;
  public int processId;
  public long timestamp;
  public Date date;
  public String message;
  public String tag;
  public String details;
  public String location;
  public String fileName;
  public String methodName;

  public LogRecord(
      int level,
      int processId,
      long timestamp,
      Date date,
      String message,
      String tag,
      String details,
      String location,
      String fileName,
      String methodName) {
    this.level = level;
    this.processId = processId;
    this.timestamp = timestamp;
    this.date = date;
    this.message = message;
    this.tag = tag;
    this.details = details;
    this.location = location;
    this.fileName = fileName;
    this.methodName = methodName;
  }
}
