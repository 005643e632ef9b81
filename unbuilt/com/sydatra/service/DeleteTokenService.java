package com.sydatra.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.a_2;

import app.ui.AppUtils;

import java.io.IOException;

public final class DeleteTokenService extends IntentService {
    @Override public final void onHandleIntent(Intent intent) {
        try {
            // clear token
            String modvl = AppUtils.deviceModel;
            // Both reads use the same preferences file and key; a missing value reads as the empty
            // string, never null.
            String token = getSharedPreferences("sydatra_pref", MODE_PRIVATE).getString("fcmregId", "");
            FirebaseInstanceId instance = FirebaseInstanceId.getInstance(FirebaseApp.getInstance());
            FirebaseInstanceId.c(instance.b);
            // Deleting the instance ID blocks on the network, so this runs only on the service's
            // worker thread; called from the main looper it throws, and the catch below just logs
            // it.
            if (Looper.getMainLooper() == Looper.myLooper()) throw new IOException("MAIN_THREAD");
            instance.a(instance.f.b());
            // Locking the instance, then its token storage, clears both the in-memory map and the
            // persisted preferences together, so no other reader sees one cleared without the
            // other.
            synchronized (instance) {
                a_2 storage = FirebaseInstanceId.i;
                synchronized (storage) {
                    storage.b.clear();
                    // commit() writes synchronously, so the stored tokens are gone before the
                    // instance is asked for a new ID below.
                    storage.a.edit().clear().commit();
                }
            }
            token = getSharedPreferences("sydatra_pref", MODE_PRIVATE).getString("fcmregId", "");
            FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).f();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public DeleteTokenService() {
        super("DeleteTokenService");
    }
}
