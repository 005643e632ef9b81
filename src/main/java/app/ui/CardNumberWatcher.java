/*
 * Watches a card-number field. On every edit it strips spaces to report a card brand through the
 * callback, then edits the Editable in place so the digits stay in groups of four separated by
 * single spaces.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardNumberWatcher implements TextWatcher {
    public final Function1<CardType, Unit> onCardTypeChanged;

    @SuppressWarnings("unchecked")
    public CardNumberWatcher(Function1<? super CardType, Unit> onCardTypeChanged) {
        this.onCardTypeChanged = (Function1<CardType, Unit>) onCardTypeChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String cleanString = s.toString().replace(" ", "");
        // A brand is reported only once at least 16 characters remain after stripping spaces;
        // shorter input always reports NONE.
        if (cleanString.length() >= 16) {
            // For example, "4111 1111 1111 1111" strips to 16 digits starting with 4 and reports
            // VISA.
            Pattern pattern = Pattern.compile("^4[0-9]{6,}$");
            if (pattern.matcher(cleanString).matches()) {
                onCardTypeChanged.invoke(CardType.VISA);
            } else {
                // A Mastercard needs a 51 to 55 prefix, so "5500000000000004" reports MASTERCARD.
                Pattern mcPattern = Pattern.compile("^5[1-5][0-9]{5,}$");
                if (mcPattern.matcher(cleanString).matches()) {
                    onCardTypeChanged.invoke(CardType.MASTERCARD);
                } else {
                    onCardTypeChanged.invoke(CardType.NONE);
                }
            }
        } else {
            onCardTypeChanged.invoke(CardType.NONE);
        }

        // Drop a trailing separator when the group is complete
        boolean hasText = s.length() > 0;
        if (hasText) {
            int groupLength = 5;
            // Four digits plus a separator make 5 characters. Deleting the 5 from "1234 5" leaves
            // "1234 ", which is trimmed to "1234".
            if (s.length() % groupLength == 0) {
                char lastChar = s.charAt(s.length() - 1);
                if (' ' == lastChar) {
                    s.delete(s.length() - 1, s.length());
                }
            }
        }
        // Insert a separator before the first digit of a new group
        hasText = s.length() > 0;
        if (hasText) {
            int groupLength = 5;
            if (s.length() % groupLength == 0) {
                char lastChar = s.charAt(s.length() - 1);
                // A fifth digit typed into a full group is moved behind a new space, so "12345"
                // becomes "1234 5". The limit of 3 split parts stops a fourth separator once four
                // groups exist. Editing s re-enters afterTextChanged.
                if (Character.isDigit(lastChar) && TextUtils.split(s.toString(), " ").length <= 3) {
                    s.insert(s.length() - 1, " ");
                }
            }
        }
    }
}
