package rx.single;

import app.rx.functions.Action;

/**
 * An action which does nothing.
 */
public final class NoOpAction implements Action {

    @Override
    public final void run() {

    }
}
