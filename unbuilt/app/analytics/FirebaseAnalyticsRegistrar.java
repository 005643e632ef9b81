/*
 * s looks up FirebaseApp, Context and a subscriber in the given bag and returns one process-wide
 * object held in the static field l7.c_2.c, created on first use under double-checked locking.
 * Only an app named [DEFAULT] registers with the subscriber and puts dataCollectionDefaultEnabled
 * into the creation Bundle. zza returns a value obtained from o7_2.b. INSTANCE and SECOND_INSTANCE
 * are two separate objects of this class.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import b5.m_2;

import com.google.firebase.FirebaseApp;

import java.util.List;

import o7.g;
import o7.v_2;

import u5.o7_2;
import u5.w_2;

import y5.n2;
import y5.p2;

public final class FirebaseAnalyticsRegistrar implements g, n2 {

    public static final FirebaseAnalyticsRegistrar INSTANCE = new FirebaseAnalyticsRegistrar();
    public static final FirebaseAnalyticsRegistrar SECOND_INSTANCE = new FirebaseAnalyticsRegistrar();

    @Override
    public Object s(v_2 dependencyBag) {
        FirebaseApp firebaseApp = dependencyBag.a(FirebaseApp.class);
        Context context = dependencyBag.a(Context.class);
        i8.d_2 subscriber = dependencyBag.a(i8.d_2.class);
        m_2.h(firebaseApp);
        m_2.h(context);
        m_2.h(subscriber);
        m_2.h(context.getApplicationContext());
        // The outer test skips the lock once the object exists; the inner test stops two threads
        // that both saw null from each creating one.
        if (l7.c_2.c == null) {
            synchronized (l7.c_2.class) {
                if (l7.c_2.c == null) {
                    Bundle bundle = new Bundle(1);
                    firebaseApp.a();
                    // Other app names go on with an empty Bundle sized for one entry.
                    if ("[DEFAULT]".equals(firebaseApp.b)) {
                        subscriber.b(Runnable::run,
                                l7.e_2.a);
                        bundle.putBoolean("dataCollectionDefaultEnabled",
                                firebaseApp.isDataCollectionDefaultEnabled());
                    }
                    l7.c_2.c = new l7.c_2(w_2.d(context, bundle).b);
                }
            }
        }
        // Every call after the first returns the same object, whatever bag is passed in.
        return l7.c_2.c;
    }

    @Override
    public Object zza() {
        List list = p2.a;
        return o7_2.b.zza().x();
    }
}
