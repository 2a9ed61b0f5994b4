/*
 * When called, sets the status of the session found by id in the shared context to 5; the
 * constructor's third argument is accepted but never stored.
 */
package app.split.install;

public final class SessionStatusSetter implements SessionOperation {
    public final SessionContext sessionContext;
    public final int sessionId;

    public SessionStatusSetter(SessionContext sessionContext, int sessionId, int ignored) {
        this.sessionContext = sessionContext;
        this.sessionId = sessionId;
    }

    @Override
    public final Object call() {
        this.sessionContext.getSession(this.sessionId).state.status = 5;
        return null;
    }
}
