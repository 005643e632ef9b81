package app.interaction;

import static app.text.Strings.createBuilder;

import android.view.View;
import android.widget.CompoundButton;

import java.lang.reflect.Field;

import app.events.EventLogger;
import app.util.ViewFinder;

public final class CompoundButtonTracker extends InteractionTracker {

    public View view;

    public CompoundButtonTracker(EventLogger eventLogger, boolean enableLogs, boolean enableTracing) {
        super(eventLogger, enableLogs, enableTracing);
    }

    /**
     * Wraps the checked change listener of a compound button.
     */
    @Override
    public final <T extends View> void bind(T view) {
        this.view = view;

        // Extract the OnCheckedChangeListener.
        CompoundButton.OnCheckedChangeListener tmp = null;
        try {
            // The checked listener has no public getter, so the private field is read to keep the
            // original.
            Field onItemSelectedListener = Class.forName("android.widget.CompoundButton")
                    .getDeclaredField("mOnCheckedChangeListener");
            if (onItemSelectedListener != null) {
                onItemSelectedListener.setAccessible(true);
                tmp = (CompoundButton.OnCheckedChangeListener) onItemSelectedListener.get(this.view);
            }
        } catch (NoSuchFieldException e) {
            // On failure the delegate is null, and the original checked listener stops being
            // called.
            ViewFinder.logError("Reflection", "No Such Field.");
        } catch (ClassNotFoundException e) {
            ViewFinder.logError("Reflection", "Class Not Found.");
        } catch (IllegalAccessException e) {
            ViewFinder.logError("Reflection", "Illegal Access.");
        }

        ((CompoundButton) view).setOnCheckedChangeListener(new CheckedWrapper(tmp));

    }

    /**
     * Removes the wrapped checked change listener.
     */
    @Override
    public final void unbind() {

        ((CompoundButton) view).setOnCheckedChangeListener(null);
        // The listener is set to null, not back to the delegate, so the original listener stays
        // detached after unbind.
        view = null;

        logger = null;
    }

    /**
     * Logs checked changes and passes them on to the
     * {@link CompoundButton.OnCheckedChangeListener} that was set before {@link #bind(View)}, if
     * there was one.
     */
    public final class CheckedWrapper implements CompoundButton.OnCheckedChangeListener {

        // The original OnCheckedChangeListener, may be null.
        public final CompoundButton.OnCheckedChangeListener delegate;

        /**
         * Constructor for {@link CheckedWrapper}.
         *
         * @param listener the original {@link CompoundButton.OnCheckedChangeListener}, may be null
         */
        public CheckedWrapper(CompoundButton.OnCheckedChangeListener listener) {
            delegate = listener;
        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Log the button checked.
            StringBuilder message = createBuilder("OnCheckedChanged in CompoundButton"
                    + " (Switch / SwitchCompat) with { id: ");
            // The state is taken from the callback argument, which is the new checked value.
            message.append(buttonView.getId())
                    .append(", checked: ")
                    .append(isChecked)
                    .append(" }");
            log(message.toString());

            // Allow propagation if required.
            if (delegate != null) {
                // Logging runs before delegation, so the change is recorded even if the original
                // listener throws.
                delegate.onCheckedChanged(buttonView, isChecked);
            }
        }

    }

}
