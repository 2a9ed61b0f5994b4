/*
 * Base for Completable observers that can be cancelled. onSubscribe passes the upstream Disposable
 * and the subclass type to SubscriptionUtils.setOnce. dispose() uses DisposableHelper to swap the
 * shared reference to the DISPOSED marker, and isDisposed() checks for that marker.
 */
package rx.observers;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import rx.internal.util.SubscriptionUtils;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableCompletableObserver implements CompletableObserver, Disposable {
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable d) {
        SubscriptionUtils.setOnce(upstream, d, getClass());
    }

    @Override
    public abstract void onError(Throwable e);

    @Override
    public abstract void onComplete();

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
