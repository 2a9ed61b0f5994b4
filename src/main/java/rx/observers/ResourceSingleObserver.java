/*
 * Same cancellable pattern for Single sources, which end with one onSuccess or onError call rather
 * than a stream of values. The AtomicReference holds the upstream, and SubscriptionUtils.setOnce
 * receives it on subscription. dispose() replaces it with DisposableHelper.DISPOSED, the value
 * isDisposed() compares against.
 */
package rx.observers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import rx.internal.util.SubscriptionUtils;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResourceSingleObserver<T> implements SingleObserver<T>, Disposable {

    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable d) {
        SubscriptionUtils.setOnce(upstream, d, getClass());
    }

    @Override
    public abstract void onError(Throwable e);

    @Override
    public abstract void onSuccess(T t);

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
