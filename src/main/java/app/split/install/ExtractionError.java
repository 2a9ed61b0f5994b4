/*
 * Extends ExtractionException with an int code, a byte offset and an item string, and passes the
 * chunk and file to the parent.
 */
package app.split.install;

public final class ExtractionError extends ExtractionException {
    public final int message;
    public final long offset;
    public final String item;

    public ExtractionError(long offset, String file, int chunk, int message, String item) {
        super(chunk, file);
        this.message = message;
        this.offset = offset;
        this.item = item;
    }
}
