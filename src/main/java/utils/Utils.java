package utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Amounts as the payment screens show them (two decimals, comma as decimal separator, dots
 * between thousands) and copying a value for the user to paste into a bank app.
 */
public final class Utils {
    private Utils() {
    }

    public static String formatAmount(double amount) {
        // Venezuelan Spanish symbols give dots between thousands and a comma for decimals, so
        // 1234.5 becomes "1.234,50". Rounding is DecimalFormat's default, half-even.
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(new Locale("es", "VE"))).format(amount);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text also serves as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
