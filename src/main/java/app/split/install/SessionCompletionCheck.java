/*
 * Returns a Boolean for a session update bundle. It returns true when the session id is 0, is not
 * in the context's session map, or the new status is not an allowed transition. It returns false
 * when the known session is in status 6 or the transition is allowed.
 */
package app.split.install;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

import ra.BundleKeys;

public final class SessionCompletionCheck implements SessionOperation {
    public final SessionContext sessionContext;
    public final Bundle bundle;

    public SessionCompletionCheck(SessionContext sessionContext, Bundle bundle) {
        this.sessionContext = sessionContext;
        this.bundle = bundle;
    }

    @Override
    public final Object call() {
        SessionContext sessionContext = this.sessionContext;
        Bundle bundle = this.bundle;
        int sessionId = bundle.getInt("session_id");
        Boolean result;
        // A bundle without a session_id key also lands here, because getInt defaults to 0.
        if (sessionId == 0) {
            result = Boolean.TRUE;
        } else {
            HashMap sessions = sessionContext.sessions;
            Integer key = sessionId;
            if (!sessions.containsKey(key)) {
                result = Boolean.TRUE;
            } else {
                PackSession packSession = (PackSession) sessions.get(key);
                // Status 6 returns false before the pack names are read, so such bundles are never
                // checked for packs.
                if (packSession.state.status == 6) {
                    result = Boolean.FALSE;
                } else {
                    List packNames = bundle.getStringArrayList("pack_names");
                    if (packNames == null || packNames.isEmpty()) {
                        throw new PackException("Session without pack received.");
                    }
                    // Only the first pack name is used to build the status key; any other packs
                    // listed in the bundle are not compared.
                    int status = bundle.getInt(BundleKeys.key("status", (String) packNames.get(0)));
                    result = !PackStatus.isTransitionAllowed(packSession.state.status, status);
                }
            }
        }
        return result;
    }
}
