package app.disposables;

import app.rx.Disposable;

/**
 * Lets a holder swap in a new delegate.
 */
public interface Resettable {

    void resetIf(Disposable newDelegate);
}
