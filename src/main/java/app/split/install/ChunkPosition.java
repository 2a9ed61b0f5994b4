/*
 * Pairs a chunk's byte offset with an int value that is stored in a field named hashCode.
 */
package app.split.install;

public final class ChunkPosition {
    public final long offset;
    public final int hashCode;

    public ChunkPosition(long offset, int hashCode) {
        this.offset = offset;
        this.hashCode = hashCode;
    }
}
