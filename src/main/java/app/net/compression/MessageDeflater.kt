/*
 * Compresses a message buffer in place with raw deflate, with no zlib header because nowrap is
 * true. Output is staged in compressedBytes, and each deflate call drains it back into the
 * caller's buffer. Unless noContextTakeover is set, the deflater keeps its history across calls,
 * so each output depends on earlier messages.
 */
package app.net.compression

import java.io.Closeable
import java.util.zip.Deflater
import okio.Buffer
import okio.DeflaterSink
import okio.Sink

internal class MessageDeflater(
    val noContextTakeover: Boolean,
) : Closeable {
    val compressedBytes = Buffer()
    val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
    val deflaterSink = DeflaterSink(compressedBytes as Sink, deflater)

    /**
     * Compresses the content of [buffer] and writes the result back into it.
     */
    fun deflate(buffer: Buffer) {
        // Fails with IllegalArgumentException if a previous call left output behind.
        require(compressedBytes.size == 0L)

        if (noContextTakeover) {
            deflater.reset()
        }

        val byteCount = buffer.size

        deflaterSink.write(buffer, byteCount)
        deflaterSink.flush()

        // If the flushed output ends with trailer, the last four bytes are cut and the trailer's
        // first byte is kept. For example, 20 bytes become 16, and the fifth-last byte becomes the
        // last.
        if (compressedBytes.rangeEquals(compressedBytes.size - trailer.size, trailer)) {
            val newSize = compressedBytes.size - 4
            compressedBytes.readAndWriteUnsafe().use { cursor ->
                cursor.resizeBuffer(newSize)
            }
        } else {
            compressedBytes.writeByte(0x00)
        }

        // deflaterSink.write consumed all of buffer, so it now receives only the compressed
        // message, and compressedBytes is left empty.
        buffer.write(compressedBytes, compressedBytes.size)
    }

    override fun close() {
        deflaterSink.close()
    }
}
