/*
 * Builds and shows indefinite snackbars with an optional action, and prefixes error text with a
 * localized label. Three common error strings are read from the application's resources once, when
 * the class is first loaded, so the App instance must exist before any member is used.
 */
package app.ui;

import android.view.View;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;
import com.sydatra.App;
import com.sydatra.R;


import kotlin.jvm.internal.Intrinsics;

public final class SnackbarHelper {
    public static final String connectionError;
    public static final String responseTimeoutError;
    public static final String networkUnavailableError;

    public static final Snackbar makeSnackbar(View parent, String message, int actionTextId, View.OnClickListener actionClickListener) {
        // The bar stays until dismissed or its action runs.
        Snackbar snackbar = Snackbar.make(parent, message.trim(), Snackbar.LENGTH_INDEFINITE);
        // Without a listener no action button is added, and actionTextId is ignored.
        if (actionClickListener != null) {
            snackbar.setAction(actionTextId, actionClickListener);
        }

        snackbar.show();
        return snackbar;
    }

    public static final Snackbar makeErrorSnackbar(View parent, @StringRes int errorMessage, String error, @StringRes int actionTextId, View.OnClickListener actionClickListener) {
        Intrinsics.checkNotNullParameter(error, "error");
        String errorFormat = App.Companion.getInstance().getString(errorMessage);
        Intrinsics.checkNotNullExpressionValue(errorFormat, "App.getInstance().getString(errorMessage)");
        // For example, a label of Connection error and an error of timeout give Connection error:
        // timeout, which makeSnackbar then trims.
        String errorStr = String.format("%s: %s", errorFormat, error);
        Intrinsics.checkNotNullExpressionValue(errorStr, "format(format, *args)");
        return makeSnackbar(parent, errorStr, actionTextId, actionClickListener);
    }

    static {
        connectionError = (App.Companion.getInstance()).getString(R.string.error_connection);
        responseTimeoutError = (App.Companion.getInstance()).getString(R.string.error_response_timeout);
        networkUnavailableError = (App.Companion.getInstance()).getString(R.string.net_not_available);
    }
}
