/*
 * Holds a single Disposable in an atomic reference and hands every update, replace, dispose and
 * state check to the static helpers of VelneTiaModule, passing itself as the holder.
 */
package app.disposables;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

public final class SequentialDisposable
        extends AtomicReference<Disposable> implements Disposable {

    public SequentialDisposable() {
    }

    public SequentialDisposable(Disposable initialDisposable) {
        // lazySet stores the initial value with an ordered write rather than a full volatile
        // write. The no-argument constructor leaves the reference null.
        lazySet(initialDisposable);
    }

    public boolean update(Disposable next) {
        return VelneTiaModule.set(this, next);
    }

    public boolean replace(Disposable next) {
        return VelneTiaModule.replace(this, next);
    }

    @Override
    public void dispose() {
        VelneTiaModule.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return VelneTiaModule.isDisposed(get());
    }
}
