/*
 * Adapts a Runnable posted on a ViewHolder's handler to RxJava's Disposable: dispose removes that
 * callback from the handler and then marks the object disposed, which isDisposed reports.
 */
package app.handler;

import io.reactivex.disposables.Disposable;

public final class HandlerCallbackDisposable implements Disposable {

    /** Owner of the handler to remove the callback from. */
    public final ViewHolder host;

    /**
     * The callback to remove.
     */
    public final Runnable callback;

    /**
     * Volatile so a thread calling isDisposed sees the flag set by dispose on another thread.
     */
    private volatile boolean disposed;

    public HandlerCallbackDisposable(final ViewHolder host, final Runnable callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        host.handler.removeCallbacks(callback);
        disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
