/*
 * Declares add, remove and delete for Disposable items, each returning a boolean.
 */
package app.disposables;

import io.reactivex.disposables.Disposable;

public interface DisposableContainer {
    boolean add(Disposable d);

    boolean remove(Disposable d);

    boolean delete(Disposable d);
}
