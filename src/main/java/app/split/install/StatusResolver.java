/*
 * Adjusts a status code depending on whether the pack storage finds an entry for the given name.
 */
package app.split.install;

import java.io.IOException;

public final class StatusResolver implements StatusTranslator {
    public final PackLogger packLogger;

    public StatusResolver(PackLogger PackLogger) {
        this.packLogger = PackLogger;
    }

    @Override
    public final int resolveStatus(int i, String string) {
        PackStorage PackStorage = this.packLogger.storage;
        boolean found = false;
        try {
            if (PackStorage.lookup(string) != null) {
                found = true;
            }
        } catch (IOException unused) {
        }
        // If both lookups find an entry, the result is 4 whatever i was. If they find nothing, 4
        // becomes 8 and other codes pass through. A failing first lookup counts as not found, and
        // a failing second one returns i.
        if (found || i != 4) {
            try {
                return (PackStorage.lookup(string) == null || i == 4) ? i : 4;
            } catch (IOException unused2) {
                return i;
            }
        } else {
            return 8;
        }
    }
}
