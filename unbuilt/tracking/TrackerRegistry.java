/*
 * Serves two unrelated roles through the same four Object fields. As a SuccessContinuation built
 * from an instance-id object, two strings and a sender, it stores the resulting token in shared
 * preferences and yields a TokenResult. Through getInstance, a lazily created singleton instead
 * holds four constraint trackers in those fields, one each for charging, battery, network and
 * storage.
 */
package tracking;

import android.content.Context;
import android.content.SharedPreferences;

import c6.SuccessContinuation;
import c6.Task;
import c6.Tasks;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

public final class TrackerRegistry implements SuccessContinuation {
  public static TrackerRegistry instance;
  public Object instanceId;
  public Object authorizedEntity;
  public Object scope;
  public Object sender;

  public TrackerRegistry(Object instanceId, Object authorizedEntity, Object scope, Object sender) {
    this.instanceId = instanceId;
    this.authorizedEntity = authorizedEntity;
    this.scope = scope;
    this.sender = sender;
  }

  @Override
  public final Task then(Object result) {
    FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.instanceId;
    String authorizedEntity = (String) this.authorizedEntity;
    String scope = (String) this.scope;
    String sender = (String) this.sender;
    String token = (String) result;
    com.google.firebase.iid.a_2 store = FirebaseInstanceId.i;
    String subtype;
    FirebaseApp app = firebaseInstanceId.b;
    app.a();
    // When app.b equals "[DEFAULT]", the subtype is empty; otherwise it comes from the app's c().
    if ("[DEFAULT]".equals(app.b)) {
        subtype = "";
    } else {
        subtype = firebaseInstanceId.b.c();
    }

    k8.AppMetadata manager = firebaseInstanceId.c;
    String id;
    synchronized (manager) {
        // Loads appVersion lazily under the manager's lock, so concurrent callers do not load it
        // at the same time.
        if (manager.appVersion == null) manager.loadAppVersion();
        id = manager.appVersion;
    }

    synchronized (store) {
      String encodedToken = com.google.firebase.iid.a_2.a_3.a(token, id, System.currentTimeMillis());
      // A null encoding leaves the preferences untouched, but a TokenResult is still returned.
      if (encodedToken != null) {
        SharedPreferences.Editor editor = store.a.edit();
        editor.putString(com.google.firebase.iid.a_2.b(subtype, authorizedEntity, scope), encodedToken);
        // commit writes synchronously while the store lock is held.
        editor.commit();
      }
    }

    return Tasks.forResult(new k8.TokenResult(sender, token));
  }

  public TrackerRegistry(Context context, l2.TaskExecutor taskExecutor) {
      Context applicationContext = context.getApplicationContext();
      this.instanceId = new BatteryChargingTracker(applicationContext, taskExecutor);
      this.authorizedEntity = new BatteryNotLowTracker(applicationContext, taskExecutor);
      this.scope = new NetworkStateTracker(applicationContext, taskExecutor);
      this.sender = new StorageNotLowTracker(applicationContext, taskExecutor);
  }

  /**
   * Later calls return the first instance and ignore their arguments.
   */
  public static synchronized TrackerRegistry getInstance(Context context, l2.TaskExecutor taskExecutor) {
    if (instance == null) {
        instance = new TrackerRegistry(context, taskExecutor);
    }

    return instance;
  }
}
