/*
 * Wraps a Cancellable as a Disposable whose dispose cancels it at most once. Disposed state is
 * stored as a null reference.
 */
package app.disposables;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Cancellable;
import io.reactivex.plugins.RxJavaPlugins;

public final class SubscriptionDisposable
        extends AtomicReference<Cancellable> implements Disposable {

    public SubscriptionDisposable(Cancellable subscription) {
        super(subscription);
    }

    @Override
    public void dispose() {
        // The plain read skips the atomic write when the instance is already disposed. getAndSet
        // then lets only one concurrent caller get the Cancellable and run cancel.
        if (get() != null) {
            Cancellable s = getAndSet(null);
            if (s != null) {
                try {
                    s.cancel();
                } catch (Exception ex) {
                    // Fatal errors are rethrown. Other exceptions from cancel go to
                    // RxJavaPlugins.onError rather than to the caller of dispose.
                    Exceptions.throwIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        // Building this with a null Cancellable gives an instance that is already disposed.
        return get() == null;
    }
}
