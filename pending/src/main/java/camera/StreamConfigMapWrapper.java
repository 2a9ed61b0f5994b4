/*
 * Wraps a platform stream configuration map behind the source interface, forwarding size queries
 * to it and exposing the raw map through unwrap. The int-format lookup is the one place that
 * changes the query, answering one format by class instead of by code. The high-resolution query
 * goes through a nested static helper.
 */
package camera;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

public class StreamConfigMapWrapper implements StreamConfigMaps.StreamConfigMapSource {
    public final StreamConfigurationMap map;

    public StreamConfigMapWrapper(StreamConfigurationMap streamConfigurationMap) {
        this.map = streamConfigurationMap;
    }

    public static final class HighResolutionHelper {
        public static Size[] getHighResolutionOutputSizes2(StreamConfigurationMap streamConfigurationMap, int i) {
            return streamConfigurationMap.getHighResolutionOutputSizes(i);
        }
    }

    @Override
    public Size[] getHighResolutionOutputSizes(int format) {
        return HighResolutionHelper.getHighResolutionOutputSizes2(this.map, format);
    }

    @Override
    public Size[] getOutputSizes(int format) {
        // 34 is the private image format, whose sizes are looked up through SurfaceTexture
        if (format == 34) {
            return this.map.getOutputSizes(SurfaceTexture.class);
        }
        return this.map.getOutputSizes(format);
    }

    @Override
    public StreamConfigurationMap unwrap() {
        return this.map;
    }

    @Override
    public <T> Size[] getOutputSizes(Class<T> klass) {
        return this.map.getOutputSizes(klass);
    }
}
