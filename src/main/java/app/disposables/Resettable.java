/*
 * Declares one method, resetIf, that takes a new Disposable delegate.
 */
package app.disposables;

import io.reactivex.disposables.Disposable;

public interface Resettable {

    void resetIf(Disposable newDelegate);
}
