/*
 * Observer base for streams of many values that can be cancelled from outside. The upstream lives
 * in an AtomicReference so it can be read and swapped atomically across threads.
 * SubscriptionUtils.setOnce handles subscription, DisposableHelper swaps in DISPOSED on dispose(),
 * and subclasses implement onNext, onError and onComplete.
 */
package rx.observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import rx.internal.util.SubscriptionUtils;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResourceObserver<T> implements Observer<T>, Disposable {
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
    public abstract void onNext(T value);

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    /**
     * Before onSubscribe the reference is null, so this reports false until dispose() installs the
     * DISPOSED marker.
     */
    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
