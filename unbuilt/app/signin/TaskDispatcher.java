/*
 * Runs one engine operation on a measurement service binder, chosen by kind. Kind 1 sets or clears
 * a conditional property, kind 2 logs an event, and any kind other than 0, 1 or 2, negative ones
 * included, sets or clears a user property. Each of these branches makes the engine ready before
 * the call, and a null property value means clear rather than set.
 */
package app.signin;

import app.measurement.AppInfo;
import app.measurement.ConditionalProperty;
import app.measurement.EventParams;
import app.measurement.EventParcel;
import app.measurement.MeasurementServiceBinder;
import app.measurement.UserProperty;

public final class TaskDispatcher implements Runnable {
    /**
     * Chooses the branch; payload is cast to a different type in each branch, while extra is
     * always the AppInfo handed to the engine.
     */
    public final int kind;
    
    public final Object target;
    public final Object payload;
    public final Object extra;
    
    public TaskDispatcher(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }
    
    @Override
    public final void run() {
        int kind = this.kind;
        if (kind == 0) {
            ((LifecycleFragment)target).getClass();
            ((LifecycleFragment)target).getClass();
            ((LifecycleFragment)target).getClass();
            ((LifecycleFragment)target).getClass();
            ((LifecycleFragment)target).getClass();
            return;
        }
        if (kind != 1) {
            if (kind != 2) {
                ((MeasurementServiceBinder)target).engine.ensureReady();
                // A null value clears the user property; any other value sets it.
                if (((UserProperty)payload).value() == null) {
                    ((MeasurementServiceBinder)target).engine.clearUserProperty((UserProperty)payload, (AppInfo)extra);
                    return;
                }
                ((MeasurementServiceBinder)target).engine.setUserProperty((UserProperty)payload, (AppInfo)extra);
                return;
            }
            MeasurementServiceBinder binder = (MeasurementServiceBinder)target;
            EventParcel event = (EventParcel)payload;
            binder.getClass();
            // Campaign events tagged with a "_cis" of "referrer broadcast" or "referrer API" are
            // renamed "_cmpx", keeping their params, origin and timestamp, and are logged under
            // that name.
            if ("_cmp".equals(event.name)) {
                EventParams params = event.params;
                // Missing or empty params leave the event unchanged.
                if (params != null && params.bundle.size() != 0) {
                    String string = event.params.bundle.getString("_cis");
                    if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                        binder.engine.logger().debug.logValue(event.toString(), "Event has been filtered ");
                        event = new EventParcel("_cmpx", event.params, event.origin, event.timestamp);
                    }
                }
            }
            ((MeasurementServiceBinder)target).engine.ensureReady();
            ((MeasurementServiceBinder)target).engine.logEvent(event, (AppInfo)extra);
            return;
        }
        ((MeasurementServiceBinder)target).engine.ensureReady();
        // A null value on the inner property clears the conditional property; any other value sets
        // it.
        if (((ConditionalProperty)payload).property.value() == null) {
            ((MeasurementServiceBinder)target).engine.clearConditionalProperty((ConditionalProperty)payload, (AppInfo)extra);
            return;
        }
        ((MeasurementServiceBinder)target).engine.setConditionalProperty((ConditionalProperty)payload, (AppInfo)extra);
    }
}
