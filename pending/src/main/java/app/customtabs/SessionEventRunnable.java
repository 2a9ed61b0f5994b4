/*
 * Delivers one queued boolean signal: run picks onSessionEnded or onVerticalScrollEvent by event
 * code and passes the stored flag and extras through.
 */
package app.customtabs;

import android.os.Bundle;

public final class SessionEventRunnable implements Runnable {
    public final Bundle extras;
    public final EngagementSignalsCallback callback;
    public final boolean flag;
    public final int eventType;

    public SessionEventRunnable(final EngagementSignalsCallback callback, final boolean flag,
        final Bundle extras, int eventType) {
        this.eventType = eventType;
        this.callback = callback;
        this.flag = flag;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // For example, code 0 from MainThreadCallback.onVerticalScrollEvent calls
        // onVerticalScrollEvent and code 1 calls onSessionEnded; code 2 also reaches
        // onVerticalScrollEvent, and any other code ends in onSessionEnded.
        switch (eventType) {
            case RegistryValues.ON_SESSION_ENDED:
                callback.onSessionEnded(flag, extras);
                break;
            case RegistryValues.ON_VERTICAL_SCROLL_EVENT:
                callback.onVerticalScrollEvent(flag, extras);
                break;
            case 2: {
                // reading the field loads CallbackRelay before dispatching
                int state = CallbackRelay.state;
                callback.onVerticalScrollEvent(flag, extras);
                break;
            }
            default: {
                int state = CallbackRelay.state;
                callback.onSessionEnded(flag, extras);
                break;
            }
        }
    }

    private static class RegistryValues {

        /**
         * Must match the codes MainThreadCallback posts; changing only one copy sends signals to a
         * different branch.
         */
        private static final int ON_SESSION_ENDED              = 1;
        private static final int ON_VERTICAL_SCROLL_EVENT      = 0;
    }

}
