/*
 * Turns an integer result code sent to this ResultReceiver into the outcome of a
 * TaskCompletionSource's task. Code 1 sets the result -1 and clears the listener held by
 * packStore's notifier. Code 2 sets 0, and any other code fails the task with
 * AssetPackException(-100). The Bundle is ignored.
 */
package app.split.install;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.assetpacks.AssetPackException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PackResultReceiver extends ResultReceiver {
    public final PackLogger packStore;
    public final TaskCompletionSource callback;

    public PackResultReceiver(PackLogger packStore, Handler handler, TaskCompletionSource taskCompletionSource) {
        // The Handler picks the thread onReceiveResult runs on.
        super(handler);
        this.packStore = packStore;
        this.callback = taskCompletionSource;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        TaskCompletionSource taskCompletionSource = this.callback;
        if (i == 1) {
            taskCompletionSource.setResult(-1);
            this.packStore.notifier.listener = null;
        } else if (i != 2) {
            taskCompletionSource.setException(new AssetPackException(-100));
        } else {
            taskCompletionSource.setResult(0);
        }
    }
}
