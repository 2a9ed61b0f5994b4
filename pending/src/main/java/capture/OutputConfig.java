/*
 * Immutable value describing a capture node's output: the edge that delivers ImageProxy images,
 * the request edge, and the input and output formats. Equality accepts any CaptureNode.Out with
 * matching values, and hashing mixes the same four fields.
 */
package capture;

import androidx.camera.core.ImageProxy;

import pipeline.Edge;
import util.StringBuilderUtils;

public final class OutputConfig extends CaptureNode.Out {

    public final Edge<ImageProxy> imageEdge;

    public final Edge<ContentCardsStorageProvider> requestEdge;

    public final int inputFormat;

    public final int outputFormat;

    /**
     * Nothing is null-checked, but equals and hashCode call methods on both edges, so callers must
     * pass non-null edges.
     */
    public OutputConfig(Edge<ImageProxy> imageEdge, Edge<ContentCardsStorageProvider> requestEdge, int inputFormat, int outputFormat) {
        this.imageEdge = imageEdge;
        this.requestEdge = requestEdge;
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
    }

    @Override
    public final Edge<ImageProxy> getImageEdge() {
        return this.imageEdge;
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
        if (obj instanceof CaptureNode.Out) {
            CaptureNode.Out other = (CaptureNode.Out) obj;
            // The edges are compared first; the two format ints count only once both edges match,
            // and the check goes through the other side's getters.
            return this.imageEdge.equals(other.getImageEdge()) && this.requestEdge.equals(other.getRequestEdge()) && this.inputFormat == other.getInputFormat() && this.outputFormat == other.getOutputFormat();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The running value is XORed with each field in declaration order and multiplied by
        // 1000003 between steps, so objects that are equal by equals always hash alike.
        return ((((((this.imageEdge.hashCode() ^ 1000003) * 1000003) ^ this.requestEdge.hashCode()) * 1000003) ^ this.inputFormat) * 1000003) ^ this.outputFormat;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Out{imageEdge=");
        sb.append(this.imageEdge);
        sb.append(", requestEdge=");
        sb.append(this.requestEdge);
        sb.append(", inputFormat=");
        sb.append(this.inputFormat);
        sb.append(", outputFormat=");
        return StringBuilderUtils.appendAndToString(sb, this.outputFormat, "}");
    }
}
