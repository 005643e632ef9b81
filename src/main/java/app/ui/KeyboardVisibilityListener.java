/*
 * Detects whether the soft keyboard is visible by comparing an activity's root view height with
 * its visible window frame on each global layout, and calls a callback when that state changes. A
 * static map keeps one listener per callback: attach replaces any earlier one. An attach-state
 * listener adds the map entry when the root view enters a window and removes it when the view
 * leaves.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.HashMap;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
public static HashMap<KeyboardCallback, KeyboardVisibilityListener> instances = new HashMap<>();

public View rootView;
public Boolean lastKeyboardOpen = null;
public float density;
public KeyboardCallback listener;

public interface KeyboardCallback {
    void onVisibilityChanged(boolean visible);
}

public static void attach(Activity activity, KeyboardCallback listener) {
    // Silencing and unregistering the old instance stops one callback from being notified twice on
    // each layout.
    if (instances.containsKey(listener)) {
        KeyboardVisibilityListener savedInstance = instances.get(listener);
        savedInstance.listener = null;
        savedInstance.rootView.getViewTreeObserver()
                .removeOnGlobalLayoutListener(savedInstance);
        instances.remove(listener);
    }
    KeyboardVisibilityListener newInstance = new KeyboardVisibilityListener(activity, listener);
    instances.put(listener, newInstance);
}

public KeyboardVisibilityListener(Activity activity, KeyboardCallback listener) {
    this.listener = listener;
    ViewGroup contentArea = activity.findViewById(android.R.id.content);
    // The first child of the content frame is used as the root, so the activity's content view
    // must already be set.
    rootView = contentArea.getChildAt(0);
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    final KeyboardCallback key = listener;
    rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (KeyboardVisibilityListener.this.listener != null && !instances.containsKey(key)) {
                instances.put(key, KeyboardVisibilityListener.this);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (instances.get(key) == KeyboardVisibilityListener.this) {
                instances.remove(key);
            }
        }
    });
    DisplayMetrics dm = activity.getResources().getDisplayMetrics();
    density = dm.density;
}

@Override
public void onGlobalLayout() {
    Rect visibleFrame = new Rect();
    rootView.getWindowVisibleDisplayFrame(visibleFrame);
    // For example, density 2.75, a root height of 2200 px and a visible frame of 1300 px give 900
    // / 2.75 ≈ 327 dp, which is above the 200 dp threshold, so the keyboard counts as visible.
    float heightDiffDp = (rootView.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top)) / density;
    boolean visible = heightDiffDp > 200.0F;
    if (null != listener) {
        // The first layout always reports; after that, only a change in visibility does.
        if (lastKeyboardOpen == null || visible != lastKeyboardOpen) {
            lastKeyboardOpen = visible;
            listener.onVisibilityChanged(visible);
        }
    }
}
}
