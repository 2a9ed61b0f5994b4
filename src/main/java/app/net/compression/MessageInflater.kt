/*
 * Decompresses a raw-deflate message in place, staging its input in compressedBytes. With
 * noContextTakeover false, the inflater keeps the dictionary from earlier messages, so messages
 * must be inflated in the order they were deflated.
 */
package app.net.compression

import java.io.Closeable
import java.util.zip.Inflater
import okio.Buffer
import okio.InflaterSource
import okio.Source

internal class MessageInflater(
    val noContextTakeover: Boolean,
) : Closeable {
    val compressedBytes = Buffer()
    val inflater = Inflater(true)
    val inflaterSource = InflaterSource(compressedBytes as Source, inflater)

    /**
     * Decompresses the content of [buffer] and writes the result back into it.
     */
    fun inflate(buffer: Buffer) {
        require(compressedBytes.size == 0L)

        if (noContextTakeover) {
            inflater.reset()
        }

        compressedBytes.writeAll(buffer)
        // Restores the four bytes MessageDeflater cuts from trailer; okio writes ints big-endian.
        compressedBytes.writeInt(0x0000ffff)
        // Target for inflater.bytesRead: its current count plus all input just staged. For
        // example, 100 already read and 24 staged gives 124.
        val outputBytesRead = inflater.bytesRead + compressedBytes.size
        do {
            inflaterSource.readOrInflate(buffer, Long.MAX_VALUE)
        } while (inflater.bytesRead < outputBytesRead && !inflater.finished())
    }

    override fun close() {
        inflaterSource.close()
    }
}
