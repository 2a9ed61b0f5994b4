/*
 * Makes one of two list-based calls to the split service, chosen by kind: 0 starts downloading the
 * named packs, and any other value queries their states. Both paths convert the list of pack names
 * and the map of names to integers into bundles, then pass the session's package name. The reply
 * callback gets the caller's TaskCompletionSource together with the session's state tracker and
 * file storage. The untyped argument is read as a list of strings for kind 0 and as a
 * PackStatesCallback otherwise. A RemoteException is logged with the pack list.
 */
package app.split.install;

import android.os.RemoteException;

import java.util.List;
import java.util.Map;

import core.SplitService;
import core.Task2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListTask extends Task2 {
  public final int kind;
  public final ExtractionService session;
  public final List list;
  public final Map map;
  public final TaskCompletionSource callback;
  public final Object argument;

  public ListTask(ExtractionService session, TaskCompletionSource completion, List list, Map map, TaskCompletionSource callback, Object argument, int kind) {
    super(completion);
    this.kind = kind;
    this.session = session;
    this.list = list;
    this.map = map;
    this.callback = callback;
    this.argument = argument;
  }

  @Override
  public final void execute() {
    List packsList = list;
    ExtractionService session = this.session;
    switch (kind) {
      case 0: {
        // The conversion runs before the try, so only the service call is covered by the
        // RemoteException handler.
        var bundles = ExtractionService.listToBundles((List<String>) packsList);
        try {
          SplitService service = session.serviceConnection.getService();
          service.startDownload(session.packageName, bundles, ExtractionService.mapToBundle((Map<String, Integer>) map), new DownloadStartCallback(session, callback, session.stateTracker, session.fileStorage, (List<String>) argument));
          break;
        } catch (RemoteException remoteException) {
          ExtractionService.logger.errorWithException(remoteException, "startDownload(%s)", packsList);
          callback.setException(new RuntimeException((Throwable) remoteException));
          break;
        }
      }
      default: {
        var bundles = ExtractionService.listToBundles((List<String>) packsList);
        try {
          SplitService service = session.serviceConnection.getService();
          service.getPackStates(session.packageName, bundles, ExtractionService.mapToBundle((Map<String, Integer>) map), new GetPackStatesCallback(session, callback, session.stateTracker, session.fileStorage, (PackStatesCallback) argument));
          break;
        } catch (RemoteException remoteException) {
          ExtractionService.logger.errorWithException(remoteException, "getPackStates(%s)", packsList);
          callback.setException(new RuntimeException((Throwable) remoteException));
          break;
        }
      }
    }
  }
}
