/*
 * Shows short toasts using the application instance as context, so no activity is needed. Null
 * text is skipped, and resource ids are resolved to strings first.
 */
package app.ui;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.sydatra.App;

public final class ToastUtils {
    public static final void showToast(String text) {
        if (text != null) {
            Toast.makeText(App.Companion.getInstance(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static final void showToastRes(@StringRes int stringId) {
        showToast(App.Companion.getInstance().getString(stringId));
    }
}
