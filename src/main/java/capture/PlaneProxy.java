/*
 * Fixed ImageProxy.PlaneProxy that returns the row stride, pixel stride and buffer it was built
 * with. The buffer is handed out as the same reference, so its position and limit are shared with
 * whoever created it.
 */
package capture;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

public final class PlaneProxy implements ImageProxy.PlaneProxy {

    public final int rowStride;

    public final int pixelStride;

    public final ByteBuffer buffer;

    /**
     * Values are stored unchecked; a null buffer is stored and returned as null.
     */
    public PlaneProxy(int rowStride, int pixelStride, ByteBuffer buffer) {
        this.rowStride = rowStride;
        this.pixelStride = pixelStride;
        this.buffer = buffer;
    }

    @Override
    public ByteBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public int getPixelStride() {
        return this.pixelStride;
    }

    @Override
    public int getRowStride() {
        return this.rowStride;
    }
}
