package app.camera.aspectratio;

import android.util.Size;

import java.util.List;

/**
 * An interface for sizes filter.
 *
 */
public interface SizeFilter {
    /**
     * Filters the given sizes for the given aspect ratio.
     *
     * @param sizes the list of output sizes.
     *
     * @return the filtered result.
     */
    List<Size> filter(List<Size> sizes, int aspectRatio);
}
