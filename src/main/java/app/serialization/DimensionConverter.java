package app.serialization;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Stateless converters. Both return float pixel values, so callers that need integer View sizes
 * must round them.
 */
public final class DimensionConverter {

    /**
     * Perform a 'dp' to 'pixel' unit conversion.
     * @param dpValue Your value that possesses a 'dp' units.
     * @param displayMetrics The Android DisplayMetrics class contains estimations of your screen dimension.
     * @return A value that corresponds to pixel units that can be used to set the dimension of the View on screen.
     */
    public static float dpToPx(float dpValue, DisplayMetrics displayMetrics) {
        // TypedValue.deriveDimension exists only from API level 34.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics);
    }

    /**
     * Perform a 'sp' to 'pixel' unit conversion.
     * @param spValue Your value that possesses a 'sp' units.
     * @param displayMetrics The Android DisplayMetrics class contains estimations of your screen dimension.
     * @return A value that corresponds to pixel units that can be used to set the dimension of the View on screen.
     */
    public static float spToPx(float spValue, DisplayMetrics displayMetrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, displayMetrics);
    }

}
