/*
 * Base Observer that keeps its upstream Disposable in a plain, non-atomic field. onSubscribe
 * stores the new Disposable only when SubscriptionUtils.validate accepts it against the current
 * value and the subclass type.
 */
package rx.observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import rx.internal.util.SubscriptionUtils;

public abstract class DisposableObserver<T> implements Observer<T> {

    public Disposable upstream;

    @Override public final void onSubscribe(Disposable d) {
        if (SubscriptionUtils.validate(upstream, d, getClass())) {
            upstream = d;
        }
    }

    @Override public abstract void onNext(T t);

    @Override public abstract void onError(Throwable e);

    @Override public abstract void onComplete();
}
