/*
 * Parses ZIP local file headers from input that may arrive in pieces. read copies bytes into an
 * internal buffer, first until the 30-byte fixed header is present and then until the name and
 * extra field are present too, and it returns -1 while more input is needed. buildEntry then
 * yields a ZipEntry and resets the state for the next header once that header is complete.
 */
package app.split.install;

import java.util.Arrays;

public final class ZipEntryReader {
    public int bufferedBytes;
    public long signature;
    public long size;
    public int nameLength;
    public int headerSize;
    public int compressionMethod;
    public boolean endOfArchive;
    public String name;
    public byte[] buffer = new byte[4096];

    public ZipEntryReader() {
        reset();
    }

    // Copies input until the buffer holds min bytes; returns -1 while more input is needed.
    public final int fill(int min, int off, int len, byte[] data) {
        if (this.bufferedBytes >= min) {
            return 0;
        }
        // Copies no more than the shortfall, so bytes past the header stay in the caller's array;
        // for example, with 10 bytes buffered, min 30 and len 50, only 20 are taken.
        int min2 = Math.min(len, min - this.bufferedBytes);
        System.arraycopy(data, off, this.buffer, this.bufferedBytes, min2);
        this.bufferedBytes += min2;
        return this.bufferedBytes < min ? -1 : min2;
    }

    public final int getHeaderSize() {
        return this.headerSize;
    }

    public final int read(byte[] data, int off, int len) {
        int min = fill(30, off, len, data);
        if (min == -1) {
            return -1;
        }
        // After reset the signature is -1, so it is read only once per header even when read is
        // called many times.
        if (this.signature == -1L) {
            // 67324752 is the local file header signature 0x04034b50
            if ((this.signature = DispatchManager.readUnsignedInt(this.buffer, 0)) == 67324752L) {
                this.endOfArchive = false;
                // These offsets follow the standard local header layout: method at 8, compressed
                // size at 18, name length at 26 and extra field length at 28.
                this.size = DispatchManager.readUnsignedInt(this.buffer, 18);
                this.compressionMethod = DispatchManager.readUnsignedShort(this.buffer, 8);
                this.nameLength = DispatchManager.readUnsignedShort(this.buffer, 26);
                int totalSize = this.nameLength + 30 + DispatchManager.readUnsignedShort(this.buffer, 28);
                this.headerSize = totalSize;
                int length = this.buffer.length;
                // The buffer doubles until it can hold the whole header, keeping the bytes already
                // read; for example, a 5000-byte header grows the buffer from 4096 to 8192.
                if (length < totalSize) {
                    do {
                        length += length;
                    } while (length < totalSize);
                    this.buffer = Arrays.copyOf(this.buffer, length);
                }
            } else {
                // Any other signature marks the end of the archive, and headerSize stays 30, so
                // the second fill needs no more input.
                this.endOfArchive = true;
            }
        }
        // This fill continues in the caller's array where the first one stopped, so the value
        // returned is the total consumed by this call.
        int filled = fill(this.headerSize, off + min, len - min, data);
        if (filled == -1) {
            return -1;
        }
        min += filled;
        if (!this.endOfArchive && this.name == null) {
            this.name = new String(this.buffer, 30, this.nameLength);
        }
        return min;
    }

    public final ZipEntryBase buildEntry() {
        // While the header is incomplete, the entry is marked partial and no reset happens, so
        // later read calls can still finish the same header.
        if (this.bufferedBytes < this.headerSize) {
            return new ZipEntry(this.name, this.size, this.compressionMethod, true, this.endOfArchive, Arrays.copyOf(this.buffer, this.bufferedBytes));
        }
        ZipEntry zipEntry = new ZipEntry(this.name, this.size, this.compressionMethod, false, this.endOfArchive, Arrays.copyOf(this.buffer, this.headerSize));
        reset();
        return zipEntry;
    }

    public final void reset() {
        this.bufferedBytes = 0;
        this.name = null;
        this.nameLength = -1;
        this.size = -1L;
        this.compressionMethod = -1;
        this.signature = -1L;
        this.endOfArchive = false;
        this.headerSize = 30;
    }
}
