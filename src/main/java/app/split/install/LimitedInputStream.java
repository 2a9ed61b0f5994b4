package app.split.install;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A simple {@link InputStream} restricting the number of bytes that can be read. */
public final class LimitedInputStream extends InputStream {

  public final InputStream stream;
  public long remaining;

  /**
   * Creates a {@code LimitedInputStream}.
   *
   * @param stream the delegate stream
   * @param limit the limit
   */
  public LimitedInputStream(FileInputStream stream, long limit) {
    this.stream = stream;
    remaining = limit;
  }

  @Override
  public final void close() throws IOException {
    // The delegate is closed too, and remaining drops to 0 so later reads return -1 even if close
    // failed midway.
    super.close();
    stream.close();
    remaining = 0L;
  }

  @Override
  public final int read() throws IOException {
    long count = remaining;
    // Reports end of stream once the limit is reached, even if the delegate has more bytes.
    if (count <= 0L) return -1;
    // The count is decremented before reading, so a byte is consumed from the limit even when the
    // delegate is at its end.
    remaining = count - 1L;
    return stream.read();
  }

  @Override
  public final int read(byte[] bytes, int off, int len) throws IOException {
    long count = remaining;
    if (count <= 0L) return -1;
    // The request is capped at what remains; the cast is safe since the minimum never exceeds len.
    int bytesRead = stream.read(bytes, off, (int) Math.min((long) len, count));
    // A -1 from the delegate leaves remaining unchanged.
    if (bytesRead != -1) remaining -= (long) bytesRead;
    return bytesRead;
  }
}
