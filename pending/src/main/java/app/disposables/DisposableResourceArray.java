/*
 * Keeps a fixed number of Disposable slots that several threads can fill, swap and dispose, using
 * compare-and-set on each slot. After dispose, every slot holds the VelneTiaModule.DISPOSED
 * sentinel, and any resource later passed in is disposed at once instead of stored.
 */
package app.disposables;

import java.util.concurrent.atomic.AtomicReferenceArray;

import io.reactivex.disposables.Disposable;

public final class DisposableResourceArray
        extends AtomicReferenceArray<Disposable> implements Disposable {

    public DisposableResourceArray(int capacity) {
        super(capacity);
    }

    @Override
    public void dispose() {
        // Slot 0 is swapped first, so a non-sentinel value here means dispose has not begun. A
        // capacity of zero makes this get(0) throw IndexOutOfBoundsException.
        if (get(0) != VelneTiaModule.DISPOSED) {
            for (int i = 0, n = length(); i < n; i++) {
                Disposable d = get(i);
                if (d != VelneTiaModule.DISPOSED) {
                    // getAndSet hands each live resource to exactly one caller, so concurrent
                    // dispose calls never dispose it twice.
                    d = getAndSet(i, VelneTiaModule.DISPOSED);
                    if (d != VelneTiaModule.DISPOSED && d != null) {
                        d.dispose();
                    }
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get(0) == VelneTiaModule.DISPOSED;
    }

    /**
     * Unlike setResource, the old value is returned without being disposed. Null is returned both
     * when the array is disposed and when the slot was empty.
     */
    public Disposable replaceResource(int index, Disposable resource) {
        for (; ; ) {
            Disposable current = get(index);
            if (current == VelneTiaModule.DISPOSED) {
                resource.dispose();
                return null;
            }
            if (compareAndSet(index, current, resource)) {
                return current;
            }
        }
    }

    /**
     * Example: the slot holds A, and setResource(i, B) stores B, disposes A and returns true.
     * After dispose, the same call disposes B and returns false.
     */
    public boolean setResource(int index, Disposable resource) {
        for (; ; ) {
            Disposable current = get(index);
            if (current == VelneTiaModule.DISPOSED) {
                resource.dispose();
                return false;
            }
            if (compareAndSet(index, current, resource)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }
}
