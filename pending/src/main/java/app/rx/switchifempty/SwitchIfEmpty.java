/*
 * Appends a fallback single to an upstream observable. One observer object subscribes to the
 * upstream and relays its items and errors, then on completion subscribes itself to the fallback.
 * Its inherited reference holds the disposable of whichever source is live, so disposal from
 * downstream reaches the upstream first and the fallback later.
 */
package app.rx.switchifempty;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.internal.disposables.DisposableHelper;
import app.rx.FlowableObservable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

/**
 * Relays the upstream items; once the upstream completes, subscribes to the fallback single
 * and emits its success value before completing.
 */
public final class SwitchIfEmpty<T> extends UpstreamOperator<T, T> {

    public final SingleSource<? extends T> fallback;

    public SwitchIfEmpty(FlowableObservable<T> source, SingleSource<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(Observer<? super T> s) {
        SwitchIfEmptyObserver<T> parent = new SwitchIfEmptyObserver<>(s, fallback);
        source.subscribe(parent);
    }

    /**
     * Acts first as the upstream Observer and then as the fallback's SingleObserver; downstream
     * receives this object as its only Disposable.
     */
    public static final class SwitchIfEmptyObserver<T> extends AtomicReference<Disposable> implements Observer<T>, SingleObserver<T>, Disposable {

        public final Observer<? super T> downstream;

        public SingleSource<? extends T> fallback;

        /**
         * Set before the fallback is subscribed, so the fallback's onSubscribe does not signal
         * onSubscribe downstream a second time.
         */
        public boolean completed;

        public SwitchIfEmptyObserver(Observer<? super T> downstream, SingleSource<? extends T> fallback) {
            this.downstream = downstream;
            this.fallback = fallback;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first subscription is forwarded downstream; the fallback's is not.
            if (DisposableHelper.setOnce(this, d)) {
                if (!completed) {
                    downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // Errors from the upstream and from the fallback both arrive here.
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            completed = true;
            // Clears the slot without disposing the finished upstream so setOnce can accept the
            // fallback's disposable; if downstream already disposed, the disposed marker stays and
            // setOnce disposes the fallback's disposable instead.
            DisposableHelper.replace(this, null);
            SingleSource<? extends T> f = fallback;
            // Dropped so the fallback is not retained; a second onComplete would find it null and
            // throw.
            fallback = null;
            f.subscribe(this);
        }

        @Override
        public void onSuccess(T t) {
            Observer<? super T> observer = downstream;
            observer.onNext(t);
            observer.onComplete();
        }
    }
}
