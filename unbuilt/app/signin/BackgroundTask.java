/*
 * Runs one of several background jobs, with the kind code choosing how target, arg1 and arg2 are
 * cast and handled. Kind 2 queries an install referrer service, turns the referrer into campaign
 * parameters and logs a campaign event at most once per install timestamp, then unbinds. Kind 1
 * hands an intent to the target, completes a wakeful intent and may stop the target. Kind 0
 * replays lifecycle callback steps up to a recorded level, and kind 3 logs an event for a package.
 * Any other kind fetches the app instance id while holding the monitor of an AtomicReference, then
 * notifies the waiting thread.
 */
package app.signin;

import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.iid.zze;

import java.util.concurrent.atomic.AtomicReference;

import app.connection.ServiceBindings;
import app.internal.Checks;
import app.measurement.AppInfo;
import app.measurement.EventParcel;
import app.measurement.Flags;
import app.measurement.MeasurementHub;
import app.measurement.MeasurementService;
import app.measurement.MeasurementServiceBinder;
import app.measurement.ReferrerFetcher;
import app.measurement.ReferrerRequest;
import app.measurement.RemoteServiceClient;
import app.measurementbase.ConsentFeature;
import app.measurementbase.InstallReferrerService;
import app.measurementbase.ReferrerFeature;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run and so fixes the runtime types that target, arg1 and arg2 must
     * have; each branch casts them without checks, so a mismatch throws ClassCastException.
     */
    public final int kind;
    
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    
    public BackgroundTask(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
    
    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 2: {
                // Kind 2: target carries the fetcher and package name, arg1 is the bound referrer
                // service, and arg2 is the connection that must be unbound before returning.
                final ReferrerRequest request = (ReferrerRequest)target;
                final ReferrerFetcher fetcher = request.fetcher;
                final String packageName = request.packageName;
                final InstallReferrerService referrerService = (InstallReferrerService)arg1;
                final ServiceConnection serviceConnection = (ServiceConnection)arg2;
                ((MeasurementHub)fetcher.hub).scheduler().checkOnWorkerThread();
                final Bundle bundle = new Bundle();
                // The request bundle carries only the package name, under the key "package_name".
                bundle.putString("package_name", packageName);
                BaseBundle response = null;
                // Both a null response and any exception leave response null, so control still
                // reaches the unbind at the end instead of escaping.
                try {
                    response = referrerService.getInstallReferrer(bundle);
                    if (response == null) {
                        ((MeasurementHub)fetcher.hub).logger().error.log("Install Referrer Service returned a null response");
                        response = null;
                    }
                }
                catch (Exception ex) {
                    ((MeasurementHub)fetcher.hub).logger().error.logValue(ex.getMessage(), "Exception occurred while retrieving the Install Referrer");
                    response = null;
                }
                ((MeasurementHub)fetcher.hub).scheduler().checkOnWorkerThread();
                if (response != null) {
                    // Seconds are converted to milliseconds, so 1500 seconds becomes 1,500,000; a
                    // missing key yields 0, which counts as no timestamp and stops processing.
                    final long installBeginMillis = response.getLong("install_begin_timestamp_seconds", 0L) * 1000L;
                    if (installBeginMillis == 0L) {
                        ((MeasurementHub)fetcher.hub).logger().warning.log("Service response is missing Install Referrer install timestamp");
                    }
                    else {
                        final String installReferrer = response.getString("install_referrer");
                        // A null or empty referrer is rejected here, so the text below is never
                        // empty.
                        if (installReferrer == null || installReferrer.isEmpty()) {
                            ((MeasurementHub)fetcher.hub).logger().error.log("No referrer defined in Install Referrer response");
                        }
                        else {
                            ((MeasurementHub)fetcher.hub).logger().verbose.logValue(installReferrer, "InstallReferrer API result");
                            final String emptyQuery = new String("?");
                            final String referrerText = String.valueOf(installReferrer);
                            String query;
                            if (referrerText.length() != 0) {
                                // Prefixing "?" makes Uri.parse read the referrer as a query
                                // string, so "a=b" becomes "?a=b" before campaignParams extracts
                                // the parameters.
                                query = "?".concat(referrerText);
                            }
                            else {
                                query = new String(emptyQuery);
                            }
                            final Bundle campaign = ((MeasurementHub)fetcher.hub).utils().campaignParams(Uri.parse(query));
                            if (campaign == null) {
                                ((MeasurementHub)fetcher.hub).logger().error.log("No campaign params defined in Install Referrer result");
                            }
                            else {
                                final String medium = campaign.getString("medium");
                                // Only a paid medium needs a click timestamp: a null medium, or
                                // "(not set)" or "organic" in any letter case, skips this check
                                // and keeps no click time.
                                if (medium != null && !"(not set)".equalsIgnoreCase(medium) && !"organic".equalsIgnoreCase(medium)) {
                                    final long clickMillis = response.getLong("referrer_click_timestamp_seconds", 0L) * 1000L;
                                    if (clickMillis == 0L) {
                                        ((MeasurementHub)fetcher.hub).logger().error.log("Install Referrer is missing click timestamp for ad campaign");
                                        // A paid campaign without a click time is dropped
                                        // entirely, and the connection is unbound here because
                                        // this return skips the unbind at the end.
                                        ServiceBindings.get().unbind(((MeasurementHub)fetcher.hub).context, serviceConnection);
                                        return;
                                    }
                                    campaign.putLong("click_timestamp", clickMillis);
                                }
                                // The stored install timestamp prevents logging the same campaign
                                // twice: a stored 1,500,000 against a new 1,500,000 is skipped,
                                // while any other value goes on.
                                if (installBeginMillis == ((MeasurementHub)fetcher.hub).prefs().referrerTimestamp.get()) {
                                    ((MeasurementHub)fetcher.hub).logger().verbose.log("Install Referrer campaign has already been logged");
                                }
                                else {
                                    ReferrerFeature.instance.flags.zza().zza();
                                    // Logs when the referrer-check flag is off, or when the flag
                                    // is on and the hub reports enabled. The timestamp is stored
                                    // before logging, so a rejected attempt stores nothing and a
                                    // later run may still log.
                                    if (!((MeasurementHub)fetcher.hub).config.isFeatureEnabled(null, Flags.REFERRER_CHECK) || ((MeasurementHub)fetcher.hub).isEnabled()) {
                                        ((MeasurementHub)fetcher.hub).prefs().referrerTimestamp.set(installBeginMillis);
                                        ((MeasurementHub)fetcher.hub).logger().verbose.logValue("referrer API", "Logging Install Referrer campaign from sdk with ");
                                        // Tags the campaign's source as "referrer API";
                                        // TaskDispatcher renames "_cmp" events carrying this tag
                                        // to "_cmpx" when they pass through it.
                                        campaign.putString("_cis", "referrer API");
                                        ((MeasurementHub)fetcher.hub).events().logEvent("auto", "_cmp", campaign);
                                    }
                                }
                            }
                        }
                    }
                }
                // Every path except the early paid-campaign return ends here, so the connection is
                // released exactly once per run.
                ServiceBindings.get().unbind(((MeasurementHub)fetcher.hub).context, serviceConnection);
                return;
            }
            case 1: {
                // Kind 1: arg1 is handed to the target first, and only afterwards is the wakeful
                // intent in arg2 completed; a null arg2 skips that step.
                final zze service = (zze)this.target;
                service.handleIntent((Intent)arg1);
                final zze owner = (zze)this.target;
                final Intent intent = (Intent)arg2;
                if (intent != null) {
                    owner.getClass();
                    WakefulBroadcastReceiver.completeWakefulIntent(intent);
                }
                // One field of the target is decremented while holding a lock on another of its
                // fields, and reaching zero calls stopSelfResult with a third field.
                synchronized (owner.c) {
                    if (--owner.e == 0) {
                        owner.stopSelfResult(owner.d);
                    }
                }
                return;
            }
            case 0: {
                final LifecycleState lifecycleState = (LifecycleState)this.target;
                // Kind 0: callback steps run cumulatively by level. Level 1 runs only the first
                // step, which gets the saved bundle stored under key arg2, level 3 runs the first
                // three steps, and level 4 or higher runs all four.
                if (lifecycleState.level > 0) {
                    final LifecycleCallback lifecycleCallback = (LifecycleCallback)arg1;
                    final Bundle savedState = lifecycleState.savedState;
                    Bundle bundle2;
                    // Without saved state, the first step gets null rather than a bundle.
                    if (savedState != null) {
                        bundle2 = savedState.getBundle((String)this.arg2);
                    }
                    else {
                        bundle2 = null;
                    }
                    lifecycleCallback.c(bundle2);
                }
                if (((LifecycleState)this.target).level >= 2) {
                    ((LifecycleCallback)arg1).f();
                }
                if (((LifecycleState)this.target).level >= 3) {
                    ((LifecycleCallback)arg1).d();
                }
                if (((LifecycleState)this.target).level >= 4) {
                    ((LifecycleCallback)arg1).g();
                }
                if (((LifecycleState)this.target).level >= 5) {
                    ((LifecycleCallback)arg1).getClass();
                    return;
                }
                return;
            }
            case 3: {
                ((MeasurementServiceBinder)target).engine.ensureReady();
                ((MeasurementServiceBinder)target).engine.logEventForPackage((EventParcel)arg1, (String)arg2);
                return;
            }
            default: {
                // Default kind: arg1 is an AtomicReference that acts as both the result slot and
                // the monitor, and the whole body is synchronized on it because notify in the
                // finally block requires holding that monitor.
                synchronized (arg1) {
                    try {
                        // A RemoteException is only logged; if the id fetch throws, the set is
                        // never reached and the reference keeps whatever it held before.
                        try {
                            ConsentFeature.load();
                            // The id is fetched when the consent flag is off or analytics consent
                            // is allowed. Otherwise both cached ids and the reference are cleared,
                            // so the waiter sees null rather than a stale id.
                            if (!((MeasurementHub)((RemoteServiceClient)target).hub).config.isFeatureEnabled(null, Flags.CONSENT_CHECK) || ((MeasurementHub)((RemoteServiceClient)target).hub).prefs().consent().analyticsAllowed()) {
                                final MeasurementService service = ((RemoteServiceClient)target).service;
                                if (service == null) {
                                    ((MeasurementHub)((RemoteServiceClient)target).hub).logger().error.log("Failed to get app instance id");
                                    // Returning here still runs the finally block, so the waiter
                                    // is notified with the reference unchanged.
                                    return;
                                }
                                Checks.checkNotNull((AppInfo)this.arg2);
                                ((AtomicReference)arg1).set(service.getAppInstanceId((AppInfo)this.arg2));
                                final String appInstanceId = (String)((AtomicReference)arg1).get();
                                if (appInstanceId != null) {
                                    ((MeasurementHub)((RemoteServiceClient)target).hub).events().cachedAppInstanceId.set(appInstanceId);
                                    ((MeasurementHub)((RemoteServiceClient)target).hub).prefs().appInstanceId.set(appInstanceId);
                                }
                                ((RemoteServiceClient)target).afterServiceCall();
                            }
                            else {
                                ((MeasurementHub)((RemoteServiceClient)target).hub).logger().info.log("Analytics storage consent denied; will not get app instance id");
                                ((MeasurementHub)((RemoteServiceClient)target).hub).events().cachedAppInstanceId.set(null);
                                ((MeasurementHub)((RemoteServiceClient)target).hub).prefs().appInstanceId.set(null);
                                ((AtomicReference)arg1).set(null);
                            }
                        }
                        catch (RemoteException ex) {
                            ((MeasurementHub)((RemoteServiceClient)target).hub).logger().error.logValue(ex, "Failed to get app instance id");
                        }
                    }
                    finally {
                        // Wakes the thread waiting on the reference, whatever the outcome.
                        ((AtomicReference)arg1).notify();
                    }
                }
                return;
            }
        }
    }
}
