/*
 * Immutable value pairing a bitmap packet with a JPEG quality. Equality and hashing use both
 * fields, and equality holds against any ErrorModule.Input with the same values, not only another
 * ImageInput.
 */
package capture;

import android.graphics.Bitmap;

import pipeline.Packet;
import util.StringBuilderUtils;

public final class ImageInput extends ErrorModule.Input {

    public final Packet<Bitmap> packet;

    public final int jpegQuality;

    /**
     * Rejecting a null packet here lets equals, hashCode and toString use it without checks;
     * jpegQuality is stored as given, with no range check.
     */
    public ImageInput(Packet<Bitmap> packet, int jpegQuality) {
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
    public final Packet<Bitmap> getPacket() {
        return this.packet;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields equals compares, so equal inputs always hash alike.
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
        // Reads the other side through its getters, so any ErrorModule.Input implementation with
        // an equal packet and the same quality counts as equal.
        if (obj instanceof ErrorModule.Input) {
            ErrorModule.Input other = (ErrorModule.Input) obj;
            if (this.packet.equals(other.getPacket()) && this.jpegQuality == other.getJpegQuality()) {
                return true;
            }
        }
        return false;
    }
}
