package rx.single;

import io.reactivex.functions.Action;

/**
 * An action which does nothing.
 */
public final class NoOpAction implements Action {

    @Override
    public final void run() {

    }
}
