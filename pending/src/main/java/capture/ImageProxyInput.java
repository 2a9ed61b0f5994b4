/*
 * Immutable value pairing an ImageProxy packet with a JPEG quality. Equality and hashing use both
 * fields, and equality holds against any JpegEncoder.Input with the same values, not only another
 * ImageProxyInput.
 */
package capture;

import androidx.camera.core.ImageProxy;

import pipeline.Packet;
import util.StringBuilderUtils;

public final class ImageProxyInput extends JpegEncoder.Input {

    public final Packet<ImageProxy> packet;

    public final int jpegQuality;

    /**
     * A null packet fails here, so the methods below can dereference it freely; the quality is
     * kept as given with no range check.
     */
    public ImageProxyInput(Packet<ImageProxy> packet, int jpegQuality) {
        if (packet == null) {
            throw new NullPointerException("Null packet");
        }
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }

    @Override
    public final int getJpegQuality() {
        return this.jpegQuality;
    }

    @Override
    public final Packet<ImageProxy> getPacket() {
        return this.packet;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, so equal inputs get equal hashes.
        return this.jpegQuality ^ ((this.packet.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("In{packet=");
        sb.append(this.packet);
        sb.append(", jpegQuality=");
        return StringBuilderUtils.appendAndToString(sb, this.jpegQuality, "}");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through getters, so any JpegEncoder.Input implementation with an equal packet
        // and the same quality is equal to this one.
        if (obj instanceof JpegEncoder.Input) {
            JpegEncoder.Input other = (JpegEncoder.Input) obj;
            if (this.packet.equals(other.getPacket()) && this.jpegQuality == other.getJpegQuality()) {
                return true;
            }
        }
        return false;
    }
}
