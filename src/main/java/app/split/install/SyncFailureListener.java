/*
 * A single shared, stateless listener that logs a warning with the exception when syncing active
 * asset packs fails; it does not rethrow.
 */
package app.split.install;

import com.google.android.gms.tasks.OnFailureListener;

public final class SyncFailureListener implements OnFailureListener {
    public static final SyncFailureListener INSTANCE = new SyncFailureListener();

    @Override
    public final void onFailure(Exception exception) {
        PackLogger.logger.warn(String.format("Could not sync active asset packs. %s", exception), new Object[0]);
    }
}
