/*
 * A platform Fragment declared as a LifecycleListener, with no members of its own.
 */
package app.signin;

import android.app.Fragment;

public final class LifecycleFragment extends Fragment implements LifecycleListener {
}
