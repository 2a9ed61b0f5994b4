/*
 * Marks one pack of a session as completed. It looks up the pack through the shared context,
 * deletes whatever exists at the pack's storage path, then sets the pack's state status to 4. It
 * returns null, so callers use it only for its side effects.
 */
package app.split.install;

import java.util.Arrays;
import java.util.Map;

public final class PackCompletionTask implements SessionOperation {
    public final SessionContext sessionContext;
    public final String packName;
    public final int number;
    public final long sessionId;

    public PackCompletionTask(SessionContext sessionContext, String packName, int number, long sessionId) {
        this.sessionContext = sessionContext;
        this.packName = packName;
        this.number = number;
        this.sessionId = sessionId;
    }

    @Override
    public final Object call() {
        SessionContext sessionContext = this.sessionContext;
        // The context lookup returns a map keyed by pack name, so only this pack's entry is taken
        // from it.
        PackSession packSession = (PackSession) ((Map) sessionContext.run(new ArgMapper(sessionContext, Arrays.asList(new String[]{this.packName})))).get(this.packName);
        // A missing or terminal pack is only logged; execution continues, so the stored files are
        // still deleted, and the status is set only when the pack was found.
        if (packSession == null || PackStatus.isTerminal(packSession.state.status)) {
            SessionContext.logger.error(String.format("Could not find pack %s while trying to complete it", new Object[]{this.packName}), new Object[0]);
        }
        PackStorage packStorage = this.sessionContext.packStorage;
        int i = this.number;
        String str = this.packName;
        long j = this.sessionId;
        if (packStorage.getPackPath(i, j, str).exists()) {
            PackStorage.delete(packStorage.getPackPath(i, j, str));
        }
        if (packSession != null) {
            packSession.state.status = 4;
        }
        return null;
    }
}
