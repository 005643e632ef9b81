package com.sydatra.service;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import app.ui.AppUtils;

import java.io.IOException;

public final class DeleteTokenService extends IntentService {
    @Override public final void onHandleIntent(Intent intent) {
        try {
            // clear token
            String modvl = AppUtils.INSTANCE.getDeviceModel();
            // Both reads use the same preferences file and key; a missing value reads as the empty
            // string, never null.
            String token = getSharedPreferences("sydatra_pref", MODE_PRIVATE).getString("fcmregId", "");
            FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
            // Deleting the instance ID blocks on the network, so this runs only on the service's
            // worker thread; called from the main looper it throws, and the catch below just logs
            // it. It clears the stored tokens together with the ID.
            instance.deleteInstanceId();
            token = getSharedPreferences("sydatra_pref", MODE_PRIVATE).getString("fcmregId", "");
            FirebaseInstanceId.getInstance().getId();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public DeleteTokenService() {
        super("DeleteTokenService");
    }
}
