/*
 * Keeps the last value of a tracked condition and notifies registered listeners on the main thread
 * whenever a new, unequal value is set. Subclasses supply startTracking, stopTracking and
 * getValue, and the shared lock guards both currentValue and the listener set.
 */
package tracking;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import y1.Logger;

/** A class to track specific constraints. */
public abstract class ConstraintTracker<T> {

  public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

  public final Context appContext;
  public final l2.TaskExecutor taskExecutor;

  public final Object lock = new Object();
  public final LinkedHashSet listeners = new LinkedHashSet<>();
  public T currentValue;

  public ConstraintTracker(Context context, l2.TaskExecutor taskExecutor) {
    // Keeps only the application context, so a shorter-lived context passed in is not retained.
    appContext = context.getApplicationContext();
    this.taskExecutor = taskExecutor;
  }

  public abstract void startTracking();

  public abstract void stopTracking();

  public abstract T getValue();

  public final void setValue(T value) {
    synchronized (lock) {
      // Skips notification when the new value is the same reference as the current one or equals
      // it. Null to null is skipped, while null to non-null counts as a change.
      if (currentValue != value && (currentValue == null || !currentValue.equals(value))) {
        currentValue = value;
        // Copies the listeners while holding the lock, so the main-thread loop works on a snapshot
        // that later additions or removals cannot affect.
        final ArrayList listenersCopy = new ArrayList<>(listeners);

        ((l2.WorkTaskExecutor) taskExecutor).mainThreadExecutor.execute(new Runnable() {
          @Override
          public final void run() {
            for (e2.ConstraintListener listener : (List<e2.ConstraintListener>) (List) listenersCopy) {
              listener.onConstraintChanged(currentValue);
            }
          }
        });
      }
    }
  }
}
