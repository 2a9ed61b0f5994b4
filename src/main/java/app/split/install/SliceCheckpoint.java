/*
 * Records how far extraction of a slice file has got: a status, a file path, an offset, the bytes
 * remaining and the previous chunk. All fields are final. Equality and hashing cover all five
 * fields and accept any CheckpointBase, so instances compare by value with other implementations.
 */
package app.split.install;

public final class SliceCheckpoint extends CheckpointBase {
    public final int fileExtractionStatus;
    public final String filePath;
    public final long fileOffset;
    public final long remainingBytes;
    public final int previousChunk;

    public SliceCheckpoint(int fileExtractionStatus, long fileOffset, long remainingBytes, int previousChunk, String filePath) {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public final int getFileExtractionStatus() {
        return this.fileExtractionStatus;
    }

    @Override
    public final int getPreviousChunk() {
        return this.previousChunk;
    }

    @Override
    public final long getFileOffset() {
        return this.fileOffset;
    }

    @Override
    public final long getRemainingBytes() {
        return this.remainingBytes;
    }

    @Override
    public final String getFilePath() {
        return this.filePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The other object's fields are read through the getters so that any CheckpointBase
        // implementation can be compared, and two null paths count as equal.
        if (obj instanceof CheckpointBase) {
            CheckpointBase checkpointBase = (CheckpointBase) obj;
            if (this.fileExtractionStatus == checkpointBase.getFileExtractionStatus() && (this.filePath != null ? this.filePath.equals(checkpointBase.getFilePath()) : checkpointBase.getFilePath() == null) && this.fileOffset == checkpointBase.getFileOffset() && this.remainingBytes == checkpointBase.getRemainingBytes() && this.previousChunk == checkpointBase.getPreviousChunk()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order as equals, XORing each into the running value and
        // multiplying by 1000003. Longs are folded to int by XORing their high and low halves; for
        // example, offset 2^32 + 5 gives 1 ^ 5 = 4.
        int i = this.fileExtractionStatus;
        int hashCode = this.filePath == null ? 0 : this.filePath.hashCode();
        long j = this.fileOffset;
        long j2 = this.remainingBytes;
        return ((((((hashCode ^ ((i ^ 1000003) * 1000003)) * 1000003) ^ ((int) ((j >>> 32) ^ j))) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.previousChunk;
    }

    @Override
    public final String toString() {
        int i = this.fileExtractionStatus;
        String str = this.filePath;
        long j = this.fileOffset;
        long j2 = this.remainingBytes;
        int i2 = this.previousChunk;
        // The initial capacity is the path length plus a fixed estimate for the labels and
        // numbers; String.valueOf makes a null path count as the four characters of "null".
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(str).length() + 157);
        stringBuilder.append("SliceCheckpoint{fileExtractionStatus=").append(i).append(", filePath=").append(str).append(", fileOffset=").append(j).append(", remainingBytes=").append(j2).append(", previousChunk=");
        return stringBuilder.append(i2).append("}").toString();
    }
}
