/*
 * Singleton-scoped injector interface with member-injection entry points for App and SyncWorker.
 */
package com.sydatra.di.component;

import com.sydatra.App;
import com.sydatra.work.SyncWorker;

import javax.inject.Singleton;

@Singleton
public interface AppComponent {
    void inject(App app);

    void inject(SyncWorker syncWorker);
}
