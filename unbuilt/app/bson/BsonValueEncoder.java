/*
 * Writes single values to a k_2 writer, choosing the output form by the type field: JSON-style
 * keys such as "$binary" or "$numberDouble" for some values, shell-style text such as
 * NumberDecimal(...) or Timestamp(...) for others. As a converter it turns a File into its
 * non-empty lines. Helpers also null-check type-checking arguments and throw a message naming the
 * parameter and method, and format a country's phone code.
 */
package app.bson;

import af.s_2;

import android.util.Log;

import ig.a0_2;
import ig.e_2;
import ig.f0;
import ig.j0_2;
import ig.y_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import og.k_2;
import og.m_2;

import org.bson.types.Decimal128;

import ze.d0;
import ze.v0_2;

public class BsonValueEncoder implements Converter, s7.a_2, u8.a_2, og.a_2 {
  /** Selects which kind of value this instance writes. */
  public final int type;

  /**
   * Each switch reads type on every call, and unmatched values take that switch's default branch;
   * n, for example, writes a Timestamp for any type outside 7 to 17.
   */
  public BsonValueEncoder(int type) {
    this.type = type;
  }

  /**
   * Ignores the handler and only writes a debug message, and only when the tag is loggable at
   * level 3 (Log.DEBUG).
   */
  @Override
  public final void a(z1.a_2 breadcrumbHandler) {
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
    }
  }


  /**
   * value.a is written as two upper-case hex digits, so 5 becomes "05" and 200 becomes "C8". Type
   * 7 nests both entries under "$binary" with the keys "base64" and "subType", while any other
   * type writes flat "$binary" and "$type" keys.
   */
  public final void writeBinary(e_2 value, m_2 writer) {
    switch (type) {
      case 7: {
        k_2 jsonWriter = (k_2)writer;
        jsonWriter.k();
        jsonWriter.l("$binary");
        jsonWriter.n("base64", mg.a_2.b(value.b));
        jsonWriter.n("subType", String.format("%02X", value.a));
        jsonWriter.f();
        jsonWriter.f();
        return;
      }
      default:
        k_2 jsonWriter = (k_2)writer;
        jsonWriter.k();
        jsonWriter.n("$binary", mg.a_2.b(value.b));
        jsonWriter.n("$type", String.format("%02X", value.a));
        jsonWriter.f();
        return;
      }
  }

  /**
   * Type 12 wraps the string as {"$code": value}, while any other type, including 13 from n,
   * writes it as a bare string.
   */
  public final void writeString(String value, m_2 writer) {
    switch (type) {
      default:
        k_2 jsonWriter = (k_2)writer;
        jsonWriter.m(value);
        return;
      case 12:
        k_2 codeWriter = (k_2)writer;
        codeWriter.k();
        codeWriter.n("$code", value);
        codeWriter.f();
        return;
    }
  }

  /**
   * Casts value to the class its type expects, so a mismatched value throws ClassCastException.
   * Types 7 and 14 share writeBinary but get its nested and flat forms respectively.
   */
  @Override
  public final void n(Object value, k_2 writer) {
    switch (type) {
      case 7:
        writeBinary((e_2)value, writer);
        break;
      case 8: {
        // For example, 1.0 is written as the string "1.0" under "$numberDouble".
        Double aDouble = (Double) value;
        writer.k();
        writer.g("$numberDouble");
        writer.m(Double.toString(aDouble));
        writer.f();
        break;
      }
      case 9: {
        // Nothing is read from maxKey; the cast only checks the value's class, and the output is
        // fixed.
        y_2 maxKey = (y_2)value;
        writer.k();
        writer.i("$maxKey", "1");
        writer.f();
        break;
      }
      case 10: {
        f0 regex = (f0)value;
        writer.k();
        writer.l("$regularExpression");
        writer.n("pattern", regex.a);
        writer.n("options", regex.b);
        writer.f();
        writer.f();
        break;
      }
      case 11: {
        boolean booleanValue = (Boolean) value;
        writer.a(k_2.b_2.VALUE);
        writer.b();
        writer.e(booleanValue ? "true" : "false");
        writer.c();
        break;
      }
      case 12:
        writeString((String)value, writer);
        break;
      case 13:
        writeString((String)value, writer);
        break;
      case 14:
        writeBinary((e_2)value, writer);
        break;
      case 15:
        writer.h(Long.toString(((Long)(value)).longValue()));
        break;
      case 16: {
        // For example, 1.5 becomes NumberDecimal("1.5").
        String decimal = String.format("NumberDecimal(\"%s\")", new Object[]{((Decimal128)value).toString()});
        writer.j(decimal);
        break;
      }
      case 17: {
        a0_2 minKey = (a0_2)value;
        writer.j("MinKey");
        break;
      }
      default: {
        j0_2 timestamp = (j0_2)value;
        // The upper 32 bits hold the seconds, the lower 32 bits the increment.
        writer.j(String.format("Timestamp(%d, %d)", (int) (timestamp.a >> 32), (int) timestamp.a));
      }
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object fromString(String value) {
    // Never returns normally, because every path ends in an exception.
    List<String> list = (List<String>) (Object) value;
    throw new UnsupportedOperationException("from(List<String> value) not supported");
  }

  /**
   * Always throws IllegalArgumentException, and i picks the parameter name and the method name
   * independently. For example, 4 gives 'b' of assertEqualTypeConstructors, while 0 or any
   * unlisted value gives 'a' of assertEqualTypes.
   */
  public static void argumentError(int i) {
    Object[] args = new Object[3];
    switch (i) {
      case 1:
      case 4: {
        args[0] = "b";
        break;
      }
      case 2:
      case 7: {
        args[0] = "typeCheckingProcedure";
        break;
      }
      case 5:
      case 10: {
        args[0] = "subtype";
        break;
      }
      case 6:
      case 11: {
        args[0] = "supertype";
        break;
      }
      case 8: {
        args[0] = "type";
        break;
      }
      case 9: {
        args[0] = "typeProjection";
        break;
      }
      default: {
        args[0] = "a";
      }
    }

    args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
    switch (i) {
      case 3:
      case 4: {
        args[2] = "assertEqualTypeConstructors";
        break;
      }
      case 5:
      case 6:
      case 7: {
        args[2] = "assertSubtype";
        break;
      }
      case 8:
      case 9: {
        args[2] = "capture";
        break;
      }
      case 10:
      case 11: {
        args[2] = "noCorrespondingSupertype";
        break;
      }
      default: {
        args[2] = "assertEqualTypes";
      }
    }

    throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
  }

  /**
   * Checks the three arguments in order, reporting codes 0, 1 and 2.
   */
  public static boolean isSubtypeOf(d0 a, d0 b, s_2 typeCheckingProcedure) {
    if (a == null) {
      argumentError(0);
      // argumentError always throws, so throw null only lets the compiler see that this branch
      // cannot fall through.
      throw null;
    } else if (b == null) {
      argumentError(1);
      throw null;
    } else if (typeCheckingProcedure == null) {
      argumentError(2);
      throw null;
    } else {
      return typeCheckingProcedure.c(a, b);
    }
  }

  /**
   * Null arguments report codes 3 and 4, which name assertEqualTypeConstructors in the message.
   */
  public boolean typesEqual(v0_2 a, v0_2 b) {
    if (a == null) {
      argumentError(3);
      throw null;
    } else if (b == null) {
      argumentError(4);
      throw null;
    } else {
      return a.equals(b);
    }
  }

  /**
   * Keeps the lines in order and drops empty ones, so "a", "", "b" gives [a, b]. A missing file
   * throws from the FileReader constructor before the try, so no scanner exists to close in that
   * case.
   */
  public final ArrayList readLines(File file) throws FileNotFoundException {
    Scanner scanner;
    scanner = new Scanner(new BufferedReader(new FileReader(file)));
    ArrayList<String> lines;
    try {
      lines = new ArrayList<String>();
      while (scanner.hasNextLine()) {
        String line = scanner.nextLine();
        if (line == null || line.isEmpty())
          continue;
        lines.add(line);
      }
    } finally {
      scanner.close();
    }
    return lines;
  }

  @Override
  public final Object convert(Object file) {
    List list;
    try {
      list = readLines((File) file);
    } catch (IOException e) {
      list = Collections.emptyList();
    }
    return list;
  }

  /**
   * For example, c "India" and b "91" give "India phone code is +91".
   */
  public final String describeCountry(com.hbb20.a_2 country) {
    if (country == null) {
      return null;
    }
    return country.c + " phone code is +" + country.b;
  }
}
