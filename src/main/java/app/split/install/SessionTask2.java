/*
 * Makes one of three session calls to the split service, chosen by kind. Each call uses the
 * session's package name and routes the reply to the caller's TaskCompletionSource. Kind 0 removes
 * the one pack named by the argument, kind 1 cancels downloads for the argument's list of pack
 * names, and any other kind syncs packs using the argument as a map from names to integers. The
 * argument's type must match the kind, or the cast throws ClassCastException.
 */
package app.split.install;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

import core.SplitService;
import core.Task2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SessionTask2 extends Task2 {
  public final int kind;
  public final ExtractionService session;
  public final Object argument;
  public final TaskCompletionSource callback;

  public SessionTask2(ExtractionService session, TaskCompletionSource completion, Object argument, TaskCompletionSource callback, int kind) {
    super(completion);
    this.kind = kind;
    this.session = session;
    this.argument = argument;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    ExtractionService extractorSession = session;
    switch (kind) {
      case 0: {
        try {
          String packName = (String) argument;
          var task = new Bundle();
          // The session id is fixed at 0 here; only the pack name, sent under the module_name key,
          // identifies what to remove.
          task.putInt("session_id", 0);
          task.putString("module_name", packName);
          extractorSession.serviceConnection.getService().removePack(extractorSession.packageName, task, ExtractionService.defaultOptions(), new TaskResultCallback(extractorSession, callback));
        } catch (RemoteException remoteException) {
          // On a remote failure removePack and cancelDownloads log and complete the callback
          // exceptionally, like syncPacks below.
          ExtractionService.logger.errorWithException(remoteException, "removePack(%s)", argument);
          callback.setException(new RuntimeException((Throwable) remoteException));
        }
        break;
      }
      case 1: {
        List packages = (List) argument;
        // The conversion runs outside the try, so only the service call is covered by the
        // RemoteException handler.
        var bundles = ExtractionService.listToBundles((List<String>) packages);
        try {
          SplitService splitService = extractorSession.serviceConnection.getService();
          splitService.cancelDownloads(extractorSession.packageName, bundles, ExtractionService.defaultOptions(), new TaskResultCallback(extractorSession, callback));
        } catch (RemoteException remoteException) {
          ExtractionService.logger.errorWithException(remoteException, "cancelDownloads(%s)", packages);
          callback.setException(new RuntimeException((Throwable) remoteException));
        }
        break;
      }
      default: {
        try {
          // Sync replies through a SessionStatesCallback rather than a TaskResultCallback, and
          // this call passes no default options.
          extractorSession.serviceConnection.getService().syncPacks(extractorSession.packageName, ExtractionService.mapToBundle((Map<String, Integer>) argument), new SessionStatesCallback(extractorSession, callback));
        } catch (RemoteException remoteException) {
          ExtractionService.logger.errorWithException(remoteException, "syncPacks");
          callback.setException(new RuntimeException((Throwable) remoteException));
        }
      }
    }
  }
}
