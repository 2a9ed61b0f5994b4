/*
 * Packs two background tasks into one Callable. The branch fixed at construction picks which of
 * two static helpers call passes the stored application to. That helper's return value, or either
 * declared checked exception, reaches the caller unchanged.
 */
package mellevo.Mellevo;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable {
    public final int branch;
    public final MellevoApplication application;

    public CallableDispatcher(MellevoApplication application, int branch) {
        this.branch = branch;
        this.application = application;
    }

    @Override
    public final Object call() throws GooglePlayServicesNotAvailableException, IOException {
        int branch = this.branch;
        MellevoApplication mellevoApplication = this.application;
        // Only 0 selects the first helper; every other value, negatives included, runs the second.
        switch (branch) {
            case 0:
                return MellevoApplication$initBranchBraze$3.fetchAdvertisingInfo(mellevoApplication);
            default:
                return MellevoApplication$initNotification$1.fetchAdvertisingInfo(mellevoApplication);
        }
    }
}
