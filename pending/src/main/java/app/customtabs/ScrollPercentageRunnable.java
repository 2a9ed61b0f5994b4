/*
 * Delivers one queued scroll-percentage signal: run passes the stored percentage and extras to the
 * callback's onGreatestScrollPercentageIncreased.
 */
package app.customtabs;

import android.os.Bundle;

public final class ScrollPercentageRunnable implements Runnable {
    public final Bundle extras;
    public final EngagementSignalsCallback callback;
    public final int percentage;
    public final int eventType;


    public ScrollPercentageRunnable(final EngagementSignalsCallback callback,
        final int percentage, final Bundle extras, int eventType) {
        this.eventType = eventType;
        this.callback = callback;
        this.percentage = percentage;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // Every event code reaches the same callback method; code 0 dispatches directly, and any
        // other code first reads CallbackRelay.state.
        switch (eventType) {
            case RegistryValues.ON_GREATEST_SCROLL_PERCENTAGE_INCREASED:
                callback.onGreatestScrollPercentageIncreased(percentage, extras);
                break;
            default: {
                // reading the field loads CallbackRelay before dispatching
                int state = CallbackRelay.state;
                callback.onGreatestScrollPercentageIncreased(percentage, extras);
                break;
            }
        }

    }

    private static class RegistryValues {

        /**
         * Must equal the code MainThreadCallback posts for this signal, 0, or run takes the
         * default branch.
         */
        private static final int ON_GREATEST_SCROLL_PERCENTAGE_INCREASED = 0;

    }
}
