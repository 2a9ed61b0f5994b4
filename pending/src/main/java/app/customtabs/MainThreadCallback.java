/*
 * Receives engagement signals on the Binder stub and re-posts each one to a main-thread Handler,
 * wrapped in a runnable tagged with an event code. Scroll-percentage signals go to a
 * ScrollPercentageRunnable and the two boolean signals to a SessionEventRunnable; the runnable
 * later calls the callback.
 */
package app.customtabs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.customtabs.IEngagementSignalsCallback;

public final class MainThreadCallback extends IEngagementSignalsCallback.Stub {
    public final Handler mHandler;

    public final EngagementSignalsCallback mCallback;
    /**
     * Forwards every engagement signal to the given callback on the main thread.
     *
     * @param callback The callback that receives the forwarded signals.
     */
    public MainThreadCallback(EngagementSignalsCallback callback) {
        this.mHandler = new Handler(Looper.getMainLooper());
        this.mCallback = callback;
    }

    @Override
    public void onGreatestScrollPercentageIncreased(final int percentage,
        final Bundle extras) {
        // post only queues the runnable, so the stub returns before the callback runs on the main
        // looper.
        mHandler.post(new ScrollPercentageRunnable(mCallback, percentage, extras,
            RegistryValues.ON_GREATEST_SCROLL_PERCENTAGE_INCREASED));
    }

    @Override
    public void onSessionEnded(final boolean flag, final Bundle extras) {
        mHandler.post(
            new SessionEventRunnable(mCallback, flag, extras,
                RegistryValues.ON_SESSION_ENDED));
    }

    @Override
    public void onVerticalScrollEvent(final boolean isScrollUp, final Bundle extras) {
        mHandler.post(
            new SessionEventRunnable(mCallback, isScrollUp, extras,
                RegistryValues.ON_VERTICAL_SCROLL_EVENT));
    }

    /**
     * Each code must equal the one the receiving runnable switches on; two codes can share 0 only
     * because they reach different runnable classes.
     */
    private static class RegistryValues {

        private static final int ON_GREATEST_SCROLL_PERCENTAGE_INCREASED = 0;
        private static final int ON_SESSION_ENDED              = 1;
        private static final int ON_VERTICAL_SCROLL_EVENT      = 0;
    }
}
