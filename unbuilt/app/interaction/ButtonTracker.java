package app.interaction;

import static app.text.Strings.createBuilder;

import android.view.View;
import android.widget.Button;

import java.lang.reflect.Field;

import app.events.EventLogger;
import app.util.ViewFinder;

public final class ButtonTracker extends InteractionTracker {

    public View view;

    // Wrapper that logs clicks before delegating to the original OnClickListener.
    public ClickWrapper clickWrapper;

    public ButtonTracker(EventLogger eventLogger, boolean enableLogs, boolean enableTracing) {
        super(eventLogger, enableLogs, enableTracing);
    }

    // Wrap the click listener of a clickable view.
    @Override
    public final <T extends View> void bind(T view) {
        this.view = view;

        // Only clickable views get wrapped, so clickWrapper stays null otherwise and unbind must
        // tolerate that.
        if (this.view.isClickable()) {
            View.OnClickListener delegate = null;

            // Extract the OnClickListener.
            try {
                // The click listener has no public getter, so it is read through the private
                // listener holder by reflection.
                Field privateField = Class.forName("android.view.View")
                        .getDeclaredField("mListenerInfo");
                Object o = null;
                if (privateField != null) {
                    privateField.setAccessible(true);
                    o = privateField.get(view);
                }
                privateField = Class.forName("android.view.View$ListenerInfo")
                        .getDeclaredField("mOnClickListener");

                // A view that never had a listener has no holder, and then there is nothing to
                // wrap.
                if (privateField != null && o != null) {
                    delegate = (View.OnClickListener) privateField.get(o);
                }
            } catch (NoSuchFieldException e) {
                // On any reflection failure the delegate stays null, so the wrapper still logs but
                // the original click handler no longer runs.
                ViewFinder.logError("Reflection", "No Such Field.");
            } catch (IllegalAccessException e) {
                ViewFinder.logError("Reflection", "Illegal Access.");
            } catch (ClassNotFoundException e) {
                ViewFinder.logError("Reflection", "Class Not Found.");
            }

            // Create the wrapper
            clickWrapper = new ClickWrapper(delegate);

            // Install the wrapper as the click listener.
            this.view.setOnClickListener(clickWrapper);
        }

    }

    // Remove the wrapped click listener.
    @Override
    public final void unbind() {
        // Replace the click listener custom wrapper with the original listener.
        if (clickWrapper != null) {
            view.setOnClickListener(clickWrapper.delegate);
        }
        // Unbind leaves the listener untouched if bind never wrapped one.
        view = null;

        // Release the wrapper and its delegate.
        if (clickWrapper != null) {
            // Clearing the delegate also stops a wrapper still held elsewhere from calling the
            // original listener.
            clickWrapper.delegate = null;
            clickWrapper = null;
        }

        // Remove the logger.
        logger = null;
    }

    /**
     * Logs the click and then passes it on to the {@link View.OnClickListener} that was set
     * before {@link #bind(View)}, if there was one.
     */
    public final class ClickWrapper implements View.OnClickListener {

        // The original OnClickListener, may be null.
        public View.OnClickListener delegate;

        public ClickWrapper(View.OnClickListener onClickListener) {
            delegate = onClickListener;
        }

        /**
         * The cast assumes only Button views are bound; other clickable views throw here on click.
         */
        @Override
        public final void onClick(View v) {
            // Log the button click with it's text as reference.
            Button button = (Button) v;
            StringBuilder message = createBuilder("OnClick in Button with { id: ");
            message.append(v.getId())
                    .append(", text: ")
                    .append(button.getText())
                    .append(" }");
            log(message.toString());

            // Allow propagation if required.
            if (delegate != null) {
                // Logging comes first, so the click is recorded even if the original listener
                // throws.
                delegate.onClick(v);
            }
        }

    }

}
