package animation;

import android.view.animation.Interpolator;

import aa.ProxyLinkHelper;

/**
 * An {@link Interpolator} that linearly interpolates between the evenly spaced values of a
 * lookup table.
 */
public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    /**
     * Needs at least two values: one value makes step infinite, and the last index used is
     * values.length - 1.
     */
    public LookupInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1) {
            return 1;
        } else if (input <= 0) {
            return 0;
        }
        // Clamped to length - 2 so pos + 1 stays in the table. With 5 values (step 0.25), input
        // 0.6 gives pos 2 and remainder 0.4.
        int pos = Math.min((int) (input * (values.length - 1)), values.length - 2);
        // Fraction of the way from this table point to the next one
        float remainder = (input - pos * step) / step;
        return ProxyLinkHelper.interpolate(values[pos + 1], values[pos], remainder, values[pos]);
    }
}
