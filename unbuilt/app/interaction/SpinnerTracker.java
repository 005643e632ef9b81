/*
 * Logs item selections on a Spinner without displacing the app's own listener. bind reads the
 * listener already installed in AdapterView's private field by reflection, wraps it in a
 * SpinnerWrapper and installs that wrapper. The wrapper logs each selection through the inherited
 * log and then forwards it. unbind installs no listener and clears the view and logger, so it must
 * come after bind.
 */
package app.interaction;

import static app.text.Strings.createBuilder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.lang.reflect.Field;

import app.events.EventLogger;
import app.util.ViewFinder;

public final class SpinnerTracker extends InteractionTracker {

    public View view = null;

    public SpinnerTracker(EventLogger eventLogger, boolean enableLogs, boolean enableTracing) {
        super(eventLogger, enableLogs, enableTracing);
    }

    // Wrap the spinner item selected listener.
    @Override
    public final <T extends View> void bind(T view) {
        // The view must be a Spinner, or the cast below throws ClassCastException.
        this.view = view;

        // Extract the OnItemSelectedListener.
        AdapterView.OnItemSelectedListener tmp = null;
        try {
            // A failed lookup is only logged; tmp stays null, so the wrapper is still installed
            // and simply forwards nothing.
            Field onItemSelectedListener = Class.forName("android.widget.AdapterView")
                    .getDeclaredField("mOnItemSelectedListener");
            if (onItemSelectedListener != null) {
                onItemSelectedListener.setAccessible(true);
                tmp = (AdapterView.OnItemSelectedListener) onItemSelectedListener.get(this.view);
            }
        } catch (NoSuchFieldException e) {
            ViewFinder.logError("Reflection", "No Such Field.");
        } catch (ClassNotFoundException e) {
            ViewFinder.logError("Reflection", "Class Not Found.");
        } catch (IllegalAccessException e) {
            ViewFinder.logError("Reflection", "Illegal Access.");
        }

        ((Spinner) this.view).setOnItemSelectedListener(new SpinnerWrapper(tmp));
    }


    // Remove the wrapped spinner listener.
    @Override
    public final void unbind() {
        ((Spinner) view).setOnItemSelectedListener(null);
        // A second unbind without a new bind dereferences this null view.
        view = null;
        logger = null;
    }

    /**
     * Logs selections and passes every callback on to the
     * {@link android.widget.AdapterView.OnItemSelectedListener} that was set before
     * {@link #bind(View)}, if there was one.
     */
    public final class SpinnerWrapper implements AdapterView.OnItemSelectedListener {

        public final AdapterView.OnItemSelectedListener delegate;

        /**
         * Constructor for {@link SpinnerWrapper}.
         *
         * @param listener the original {@link android.widget.AdapterView.OnItemSelectedListener},
         *                 may be null
         */
        public SpinnerWrapper(AdapterView.OnItemSelectedListener listener) {
            this.delegate = listener;
        }

        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Log the item selected.
            StringBuilder message = createBuilder("OnItemSelected in Spinner with { id: ");
            // The item view may be null, so -1 stands in for its id; selecting position 2 whose
            // view id is 7 logs { id: 7, position: 2 }.
            message.append(view != null ? view.getId() : -1)
                    .append(", position: ")
                    .append(position)
                    .append(" }");
            // Logging runs before forwarding, so the record exists even if the delegate throws.
            log(message.toString());

            // Allow propagation if required.
            if (delegate != null) {
                delegate.onItemSelected(parent, view, position, id);
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
            // Allow propagation if required.
            if (delegate != null) {
                // Nothing-selected events are forwarded but not logged.
                delegate.onNothingSelected(parent);
            }
        }

    }


}
