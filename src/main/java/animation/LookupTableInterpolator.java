/*
 * Maps animation progress to an output by interpolating within a table of evenly spaced samples,
 * with progress at or past either end pinned to 0 or 1.
 */
package animation;

import android.view.animation.Interpolator;

import gt.ActivityFinisher;

public abstract class LookupTableInterpolator implements Interpolator {
    public final float[] values;
    public final float stepSize;

    public LookupTableInterpolator(float[] values) {
        this.values = values;
        // Tables need at least two values for the segment lookup to index inside the array.
        this.stepSize = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public float getInterpolation(float v) {
        if (v >= 1.0f) {
            return 1.0f;
        }
        if (v <= 0.0f) {
            return 0.0f;
        }
        // Table segment holding v, clamped so that position + 1 stays inside the table.
        int position = Math.min((int) ((this.values.length - 1) * v), this.values.length - 2);
        float quantized = position * this.stepSize;
        // With 5 values and v = 0.6: position 2, quantized 0.5, fraction (0.6 − 0.5) / 0.25 = 0.4
        // within the segment.
        return ActivityFinisher.lerp(this.values[position + 1], this.values[position], (v - quantized) / this.stepSize, this.values[position]);
    }
}
