package app.interaction;

import static app.text.Strings.createBuilder;

import android.view.View;
import android.widget.SeekBar;

import java.lang.reflect.Field;

import app.events.EventLogger;
import app.util.ViewFinder;

public final class SeekBarTracker extends InteractionTracker {

    public View view = null;

    public SeekBarTracker(EventLogger eventLogger, boolean enableLogs, boolean enableTracing) {
        super(eventLogger, enableLogs, enableTracing);
    }

    // Wrap the seekbar change listener.
    @Override
    public final <T extends View> void bind(T view) {
        this.view = view;

        // Extract the SeekBar listener.
        SeekBar.OnSeekBarChangeListener tmp = null;
        try {
            // SeekBar exposes no getter for its change listener, so the private field is read by
            // reflection to keep the original.
            Field onSeekBarChangeListener = Class.forName("android.widget.SeekBar")
                    .getDeclaredField("mOnSeekBarChangeListener");
            if (onSeekBarChangeListener != null) {
                onSeekBarChangeListener.setAccessible(true);
                tmp = (SeekBar.OnSeekBarChangeListener) onSeekBarChangeListener.get(this.view);
            }
        } catch (NoSuchFieldException e) {
            // If reflection fails the wrapper is built with a null delegate, so the app's own seek
            // listener stops receiving callbacks.
            ViewFinder.logError("Reflection", "No Such Field.");
        } catch (ClassNotFoundException e) {
            ViewFinder.logError("Reflection", "Class Not Found.");
        } catch (IllegalAccessException e) {
            ViewFinder.logError("Reflection", "Illegal Access.");
        }

        ((SeekBar) this.view).setOnSeekBarChangeListener(new SeekBarWrapper(tmp));
    }


    // Remove the wrapped seekbar listener.
    @Override
    public final void unbind() {
        ((SeekBar) view).setOnSeekBarChangeListener(null);
        // Unbind sets the listener to null rather than restoring the delegate, so the original
        // listener is not reinstated.
        view = null;
        logger = null;
    }

    /**
     * Logs progress changes and passes every callback on to the
     * {@link SeekBar.OnSeekBarChangeListener} that was set before {@link #bind(View)}, if there
     * was one.
     */
    public final class SeekBarWrapper implements SeekBar.OnSeekBarChangeListener {

        public final SeekBar.OnSeekBarChangeListener delegate;

        /**
         * Constructor for {@link SeekBarWrapper}.
         *
         * @param listener the original {@link SeekBar.OnSeekBarChangeListener}, may be null
         */
        public SeekBarWrapper(SeekBar.OnSeekBarChangeListener listener) {
            this.delegate = listener;
        }

        /**
         * Only progress changes are logged; the tracking callbacks pass straight through.
         */
        @Override
        public final void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
            // Log the SeekBar change.
            StringBuilder message = createBuilder("OnProgressChanged in SeekBar with { id: ");
            // The logged value comes from the SeekBar itself rather than the progress argument.
            message.append(s.getId())
                    .append(", progress: ")
                    .append(s.getProgress())
                    .append(" }");
            log(message.toString());

            // Allow propagation if required.
            if (delegate != null) {
                delegate.onProgressChanged(s, progress, fromUser);
            }
        }

        /**
         * Every callback must be forwarded, otherwise the original listener misses touch start and
         * stop.
         */
        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
            // Allow propagation if required.
            if (delegate != null) {
                delegate.onStartTrackingTouch(seekBar);
            }
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
            // Allow propagation if required.
            if (delegate != null) {
                delegate.onStopTrackingTouch(seekBar);
            }
        }

    }

}
