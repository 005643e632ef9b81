/*
 * Builds each component listed in a metadata bundle once, after its dependencies. A single shared
 * instance is created lazily under sLock. discoverComponents collects the b_2 classes whose
 * metadata value equals the androidx_startup string and passes each one to doInitialize.
 * doInitialize builds dependencies depth-first, calls b with the application context and caches
 * the result in mInitialized.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.sydatra.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.startup.b_2;
import app.startup.c_2;

/**
 * Initializes the components listed in a metadata bundle, together with their dependencies.
 */
public final class AppInitializer {

  /**
   * Guards the creation of {@link AppInitializer}.
   */
  public static final Object
                        sLock  = new Object ();
  /**
   * volatile lets the unlocked first check in getInstance see a fully built instance.
   */
  public static volatile AppInitializer sInstance;

  public final Context                             mContext;
  public final HashSet<Class<? extends b_2<?>>>    mDiscovered;
  public final HashMap<Class<?   >, Object>        mInitialized;

  public AppInitializer(Context context) {
    mContext = context.getApplicationContext();
    mDiscovered  = new HashSet<>();
    mInitialized = new HashMap<>();
  }

  /**
   * Retrieves an instance of {@link AppInitializer}.
   */
  public static AppInitializer getInstance(Context context) {
    if (sInstance == null) {
      synchronized (sLock) {
        // Checked again under the lock because another thread may have created the instance after
        // the first check.
        if (sInstance == null) {
          sInstance = new AppInitializer(context);
        }
      }
    }
    return sInstance;
  }

  public final void discoverComponents(Bundle metadata) {
    String provider = mContext.getString(R.string.androidx_startup);
    if (metadata != null) {
      try {
        HashSet<Class<?>> initializing = new HashSet<>();
        Set<String> keys = metadata.keySet();
        for (String key : keys) {
          String value = metadata.getString(key, null);
          if (provider.equals(value)) {
            // An unknown class name throws ClassNotFoundException, which is rethrown as c_2, while
            // classes that are not b_2 are skipped.
            Class<?> type = Class.forName(key);
            if (b_2.class.isAssignableFrom(type)) {
              @SuppressWarnings("unchecked")
              Class<? extends b_2<?>> component = (Class<? extends b_2<?>>) type;
              mDiscovered.add(component);
            }
          }
        }

        // mDiscovered keeps classes from earlier calls, and doInitialize returns those already
        // built from the cache.
        for (Class<? extends b_2<?>> component : mDiscovered) {
          doInitialize (component, initializing);
        }
      } catch (ClassNotFoundException e) {
        throw new c_2(e);
      }
    }
  }

  public final Object doInitialize(Class<? extends b_2<?>> component, HashSet<Class<?>> initializing) {
    Object instance;
    final boolean traceEnabled = t1.a_2.a();
    try {
      if (traceEnabled) {
        String name = component.getSimpleName();
        Trace.beginSection(name);
      }
      // If A depends on B and B on A, B's dependency walk reaches A while A is still in the set.
      // The resulting IllegalStateException then comes out wrapped in c_2 once by each enclosing
      // frame.
      if (initializing.contains(component)) {
        String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
        throw new IllegalStateException(message);
      }
      if (!mInitialized.containsKey(component)) {
        initializing.add(component);
        try {
          Object result = component.getDeclaredConstructor().newInstance();
          b_2<?> initializer = (b_2<?>) result;
          List<Class<? extends b_2<?>>> dependencies = initializer.a();
          // Retrieve dependencies and initialize them.
          if (!dependencies.isEmpty()) {
            for (Class<? extends b_2<?>> clazz : dependencies) {
              if (!mInitialized.containsKey(clazz)) {
                doInitialize(clazz, initializing);
              }
            }
          }
          instance = initializer.b(mContext);
          // Removed only on success, so a component reached by two paths, such as D under both B
          // and C, is taken from the cache rather than seen as a cycle.
          initializing.remove(component);
          mInitialized.put(component, instance);
        } catch (Throwable throwable) {
          throw new c_2(throwable);
        }
      } else {
        instance = mInitialized.get(component);
      }
      return instance;
    } finally {
      Trace.endSection();
    }
  }

}
