/*
 * Immutable value describing a capture node's input: image size, input and output formats, a
 * virtual-camera flag, an optional image reader provider, and two edges that carry requests and
 * capture errors. Equality and hashing cover all seven fields, with null handled only for the
 * provider, and equality accepts any CaptureNode.In with matching values.
 */
package capture;

import android.util.Size;

import androidx.camera.core.ImageCaptureException;

import pipeline.Edge;
import reader.ImageReaderProxyProvider;

public final class ImageInputConfig extends CaptureNode.In {

    /**
     * Must be non-null; the constructor enforces this.
     */
    public final Size size;

    public final int inputFormat;

    public final int outputFormat;

    public final boolean virtualCamera;

    /**
     * May be null; equals and hashCode treat null as a value of its own.
     */
    public final ImageReaderProxyProvider imageReaderProxyProvider;

    /**
     * Not null-checked, yet equals and hashCode call methods on it, so callers must pass a
     * non-null edge.
     */
    public final Edge<ContentCardsStorageProvider> requestEdge;

    /**
     * Same rule as requestEdge: equals and hashCode dereference it without a check.
     */
    public final Edge<ImageCaptureException> errorEdge;

    public ImageInputConfig(Size size, int inputFormat, int outputFormat, boolean virtualCamera, ImageReaderProxyProvider imageReaderProxyProvider, Edge<ContentCardsStorageProvider> requestEdge, Edge<ImageCaptureException> errorEdge) {
        // Size is the only argument checked here; the two edges are stored unchecked.
        if (size == null) {
            throw new NullPointerException("Null size");
        }
        this.size = size;
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
        this.virtualCamera = virtualCamera;
        this.imageReaderProxyProvider = imageReaderProxyProvider;
        this.requestEdge = requestEdge;
        this.errorEdge = errorEdge;
    }

    @Override
    public final Edge<ImageCaptureException> getErrorEdge() {
        return this.errorEdge;
    }

    @Override
    public final ImageReaderProxyProvider getImageReaderProxyProvider() {
        return this.imageReaderProxyProvider;
    }

    @Override
    public final int getInputFormat() {
        return this.inputFormat;
    }

    @Override
    public final int getOutputFormat() {
        return this.outputFormat;
    }

    @Override
    public final Edge<ContentCardsStorageProvider> getRequestEdge() {
        return this.requestEdge;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the other object's getters, so any CaptureNode.In with the same values
        // is equal; size and the three scalar fields are checked first.
        if (obj instanceof CaptureNode.In) {
            CaptureNode.In other = (CaptureNode.In) obj;
            if (this.size.equals(other.getSize()) && this.inputFormat == other.getInputFormat() && this.outputFormat == other.getOutputFormat() && this.virtualCamera == other.isVirtualCamera()) {
                // Null-safe provider comparison: a null provider matches only a null provider,
                // otherwise equals decides; both branches then require equal request and error
                // edges.
                ImageReaderProxyProvider provider = this.imageReaderProxyProvider;
                if (provider == null) {
                    if (other.getImageReaderProxyProvider() == null) {
                        if (this.requestEdge.equals(other.getRequestEdge()) && this.errorEdge.equals(other.getErrorEdge())) {
                            return true;
                        }
                    }
                } else if (provider.equals(other.getImageReaderProxyProvider())) {
                    if (this.requestEdge.equals(other.getRequestEdge()) && this.errorEdge.equals(other.getErrorEdge())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final Size getSize() {
        return this.size;
    }

    @Override
    public final boolean isVirtualCamera() {
        return this.virtualCamera;
    }

    @Override
    public int hashCode() {
        // Each step XORs in one field and multiplies by 1000003; the flag adds 1231 for true or
        // 1237 for false, as Boolean.hashCode does, and the final XOR with 0 leaves the value
        // unchanged.
        int hashCode = ((((((((this.size.hashCode() ^ 1000003) * 1000003) ^ this.inputFormat) * 1000003) ^ this.outputFormat) * 1000003) ^ (this.virtualCamera ? 1231 : 1237)) * 1000003) ^ 0;
        ImageReaderProxyProvider provider = this.imageReaderProxyProvider;
        // A null provider adds 0 here, in line with equals letting two null providers match; the
        // two edges are mixed in last.
        return ((((hashCode ^ (provider == null ? 0 : provider.hashCode())) * 1000003) ^ this.requestEdge.hashCode()) * 1000003) ^ this.errorEdge.hashCode();
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, for example "In{size=640x480, inputFormat=…, …,
        // errorEdge=…}".
        StringBuilder sb = new StringBuilder("In{size=");
        sb.append(this.size);
        sb.append(", inputFormat=");
        sb.append(this.inputFormat);
        sb.append(", outputFormat=");
        sb.append(this.outputFormat);
        sb.append(", virtualCamera=");
        sb.append(this.virtualCamera);
        sb.append(", imageReaderProxyProvider=");
        sb.append(this.imageReaderProxyProvider);
        sb.append(", requestEdge=");
        sb.append(this.requestEdge);
        sb.append(", errorEdge=");
        sb.append(this.errorEdge);
        sb.append("}");
        return sb.toString();
    }
}
