/*
 * Broadcast receiver that, whenever it receives a broadcast, starts LoginService with command
 * value 1, the current QuickBlox user taken from QuickbloxSession and a null pending intent as
 * extras.
 */
package com.sydatra.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.quickblox.users.model.QBUser;
import com.sydatra.service.LoginService;

import app.ui.QuickbloxSession;

public final class Restarter extends BroadcastReceiver {

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        QBUser currentUser = QuickbloxSession.getCurrentUser();
        Intent serviceIntent = new Intent(context, LoginService.class);
        serviceIntent.putExtra("command_for_service", 1);
        serviceIntent.putExtra("qb_user", currentUser);
        // The Parcelable cast selects one putExtra overload; a bare null would be ambiguous
        // between several of them.
        serviceIntent.putExtra("pending_Intent", (Parcelable) null);
        // On API 26 and above the start goes through startForegroundService. Below that it goes
        // through startService directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A service started this way must call startForeground soon after it starts, or the
            // system stops it.
            ContextCompat.startForegroundService(context, serviceIntent);
            return;
        }
        context.startService(serviceIntent);
    }
}
