/*
 * Holds one parsed ZIP local file header: the entry name, the size, the compression method,
 * whether the header was only partly read, whether the end of the archive was reached, and the raw
 * header bytes. ZipEntryReader.buildEntry creates these. Equality, hashing and printing cover
 * every field, and the header bytes are compared by content.
 */
package app.split.install;

import java.util.Arrays;

public final class ZipEntry extends ZipEntryBase {
    public final String name;
    public final long size;
    public final int compressionMethod;
    public final boolean partial;
    public final boolean endOfArchive;
    /**
     * The array is stored as given, without copying, and getHeaderBytes returns that same array,
     * so it must not be modified after construction.
     */
    public final byte[] headerBytes;

    public ZipEntry(String name, long size, int compressionMethod, boolean partial, boolean endOfArchive, byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.partial = partial;
        this.endOfArchive = endOfArchive;
        this.headerBytes = headerBytes;
    }

    @Override
    public final int getCompressionMethod() {
        return this.compressionMethod;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isEndOfArchive() {
        return this.endOfArchive;
    }

    @Override
    public final boolean isPartial() {
        return this.partial;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ZipEntryBase) {
            ZipEntryBase zipEntryBase = (ZipEntryBase) obj;
            // Header bytes are compared by content; when the other object is a ZipEntry, its field
            // is read directly instead of through the getter.
            return (this.name != null ? this.name.equals(zipEntryBase.getName()) : zipEntryBase.getName() == null) && this.size == zipEntryBase.getSize() && this.compressionMethod == zipEntryBase.getCompressionMethod() && this.partial == zipEntryBase.isPartial() && this.endOfArchive == zipEntryBase.isEndOfArchive() && Arrays.equals(this.headerBytes, obj instanceof ZipEntry ? ((ZipEntry) obj).headerBytes : zipEntryBase.getHeaderBytes());
        } else {
            return false;
        }
    }

    @Override
    public final byte[] getHeaderBytes() {
        return this.headerBytes;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name == null ? 0 : this.name.hashCode();
        long j = this.size;
        int i = (hashCode ^ 1000003) * 1000003;
        // Booleans contribute 1231 and 1237, the same values Boolean.hashCode uses, and the array
        // contributes Arrays.hashCode, so equal contents hash equally.
        return ((((i ^ (int) (j ^ (j >>> 32))) * 1000003 ^ this.compressionMethod) * 1000003 ^ (this.partial ? 1231 : 1237)) * 1000003
                ^ (this.endOfArchive ? 1231 : 1237)) * 1000003 ^ Arrays.hashCode(this.headerBytes);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.headerBytes);
        String str = this.name;
        long j = this.size;
        int i = this.compressionMethod;
        boolean z = this.partial;
        boolean z2 = this.endOfArchive;
        // The initial capacity is the name length plus the printed array length plus a fixed
        // estimate for the labels and numbers.
        StringBuilder stringBuilder = new StringBuilder(((String.valueOf(str).length() + 126) + String.valueOf(arrays).length()));
        stringBuilder.append("ZipEntry{name=").append(str).append(", size=").append(j).append(", compressionMethod=").append(i).append(", isPartial=").append(z).append(", isEndOfArchive=");
        stringBuilder.append(z2).append(", headerBytes=").append(arrays).append("}");
        return stringBuilder.toString();
    }
}
