/*
 * Sends one of two requests to the split service about a single chunk of a module slice, chosen by
 * kind: 0 reports the chunk as transferred, and any other value asks for the chunk's file
 * descriptor. Both paths put the session id, module name, slice id and chunk number into a Bundle
 * under fixed keys. They then call the service taken from the session's connection, using the
 * session's package name and default options. The caller's TaskCompletionSource goes to the reply
 * callback.
 */
package app.split.install;

import android.os.Bundle;
import android.os.RemoteException;

import core.SplitService;
import core.Task2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ChunkTask extends Task2 {
  /**
   * Selects the call made in execute: 0 means notifyChunkTransferred, and any other value means
   * getChunkFileDescriptor.
   */
  public final int kind;
  public final ExtractionService session;
  public final int sessionId;

  public final int chunkNumber;
  public final String moduleName;
  /**
   * Completed by the reply callback when the remote call succeeds, or set exceptionally here when
   * it throws; this is separate from the completion passed to the superclass constructor.
   */
  public final TaskCompletionSource callback;
  public final String sliceId;

  public ChunkTask(ExtractionService session, TaskCompletionSource completion, int sessionId, String moduleName, String sliceId, int chunkNumber, TaskCompletionSource callback, int kind) {
    super(completion);
    this.kind = kind;
    this.session = session;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.sliceId = sliceId;
    this.chunkNumber = chunkNumber;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    String packageName;
    ExtractionService session = this.session;
    int sessionId = this.sessionId;
    String moduleName = this.moduleName;
    String sliceId = this.sliceId;
    int chunkNumber = this.chunkNumber;
    TaskCompletionSource callback = this.callback;
    switch (kind) {
      case 0: {
        try {
          SplitService service = session.serviceConnection.getService();
          packageName = session.packageName;
          var task = new Bundle();
          task.putInt("session_id", sessionId);
          task.putString("module_name", moduleName);
          task.putString("slice_id", sliceId);
          task.putInt("chunk_number", chunkNumber);
          service.notifyChunkTransferred(packageName, task, ExtractionService.defaultOptions(), new TaskResultCallback(session, callback));
        } catch (RemoteException remoteException) {
          // A failed chunk notification is logged and completes the callback exceptionally.
          ExtractionService.logger.errorWithException(remoteException, "notifyChunkTransferred");
          callback.setException(new RuntimeException((Throwable) remoteException));
        }
        break;
      }
      default: {
        try {
          SplitService service = session.serviceConnection.getService();
          packageName = session.packageName;
          var task = new Bundle();

          task.putInt("session_id", sessionId);
          task.putString("module_name", moduleName);
          task.putString("slice_id", sliceId);
          task.putInt("chunk_number", chunkNumber);
          // The descriptor callback receives the session and the caller's source, so the result
          // reaches the caller only through that callback.
          service.getChunkFileDescriptor(packageName, task, ExtractionService.defaultOptions(), new ChunkDescriptorCallback(session, callback));
        } catch (RemoteException remoteException) {
          // This path logs the four request values instead of the exception; the RemoteException
          // itself reaches the caller through the callback.
          ExtractionService.logger.error("getChunkFileDescriptor(%s, %s, %d, session=%d)", moduleName, sliceId, chunkNumber, sessionId);
          callback.setException(new RuntimeException((Throwable) remoteException));
        }
      }
    }
  }
}
