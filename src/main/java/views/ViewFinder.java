package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up the views of a view binding below its root.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * The first view with the given id among the root's children and their descendants, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View rootView) {
        // A view that is not a group has no children to search, so the result is null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        // Only the children and their descendants are searched, so the root's own id never
        // matches.
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
