package app.split.install;

/** Thrown when handling a pack fails. */
public final class PackException extends RuntimeException {
  /** The error code, or -1 if none applies. */
  public final int errorCode;

  /**
   * Constructors without a code argument set errorCode to -1, so callers can test for -1 to tell
   * no code was given.
   */
  public PackException(String message) {
    super(message);
    errorCode = -1;
  }

  public PackException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }

  public PackException(String message, Exception exception) {
    super(message, exception);
    errorCode = -1;
  }

  public PackException(String message, Exception exception, int errorCode) {
    super(message, exception);
    this.errorCode = errorCode;
  }
}
