/*
 * Holds the collaborators of an extractor loop, all injected through the constructor, along with a
 * running flag that starts false. It reacts to extraction errors by submitting two tasks for the
 * session to the pack manager: first one that sets the session status to 5, then a SmartKeyRequest
 * for the same session. If a submission throws PackException, the error is logged and nothing is
 * rethrown.
 */
package app.split.install;

import java.util.concurrent.atomic.AtomicBoolean;

import dagger.Lazy;
import core.Logger;

public final class ExtractorLoop {
  public static final Logger logger = new Logger("ExtractorLooper");
  public final AtomicBoolean running;
  public final PackManager taskQueue;
  public final Lazy executorProvider;
  public final ErrorHandler errorHandlerProvider;
  public final PackStatesExtractor storageProvider;
  public final ChunkExtractor downloadProvider;
  public final PackRegistry registryProvider;
  public final ModuleRegistry moduleProvider;
  public final PackPromoter promoter;
  public final FileStore fileProvider;

  public ExtractorLoop(PackManager taskQueue, Lazy executorProvider, ErrorHandler errorHandlerProvider, PackStatesExtractor storageProvider, ChunkExtractor downloadProvider, PackRegistry registryProvider, ModuleRegistry moduleProvider, PackPromoter promoter, FileStore fileProvider) {
    this.running = new AtomicBoolean(false);
    this.taskQueue = taskQueue;
    this.executorProvider = executorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.storageProvider = storageProvider;
    this.downloadProvider = downloadProvider;
    this.registryProvider = registryProvider;
    this.moduleProvider = moduleProvider;
    this.promoter = promoter;
    this.fileProvider = fileProvider;
  }

  /**
   * Marks the session as failed after an extraction error.
   *
   * @param exception The {@link Exception} that occurred
   * @param sessionId The session ID related to the error
   */
  public final void handleFailure(Exception exception, int sessionId) {
    try {
      var taskQueue = this.taskQueue;
      // The status task is submitted before the SmartKeyRequest, so the queue receives them in
      // that order.
      taskQueue.submit(new SessionStatusSetter(taskQueue, sessionId, 5));
      taskQueue.submit(new SmartKeyRequest(taskQueue, sessionId));
    } catch (PackException packException) {
      var args = new Object[1];
      args[0] = exception.getMessage();
      // Logs the message of the exception being handled, not the message of the PackException
      // thrown by submit.
      logger.error("Error during error handling: %s", args);
    }
  }
}
