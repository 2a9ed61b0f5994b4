/*
 * Variant of the map wrapper whose int-format size lookup goes straight to the platform map.
 */
package camera;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

public final class StreamConfigMapCompat extends StreamConfigMapWrapper {
    public StreamConfigMapCompat(StreamConfigurationMap streamConfigurationMap) {
        super(streamConfigurationMap);
    }

    /**
     * Overrides the parent's redirect of format 34 to the SurfaceTexture lookup.
     */
    @Override
    public Size[] getOutputSizes(int format) {
        return this.map.getOutputSizes(format);
    }
}
