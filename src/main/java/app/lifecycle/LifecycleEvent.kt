package app.lifecycle

import com.uber.autodispose.OutsideScopeException
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction

enum class LifecycleEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY;

    /**
     * Lifecycle events info for scope provider usage.
     *
     * The events are bound via the correspondingEvents function, which is passed into the ScopeProvider.
     */
    companion object {

        /**
         * Maps the last event to the event that ends its scope. There is no scope after [DESTROY].
         */
        val correspondingEvents = CorrespondingEventsFunction<LifecycleEvent> { lastEvent ->
            when (lastEvent) {
                // A scope opened at CREATE ends at DESTROY; a stream started before START
                // therefore lives through STOP.
                CREATE -> DESTROY
                START -> STOP
                RESUME -> PAUSE
                // PAUSE has no RESUME-to-PAUSE pairing left, so the scope runs on until STOP.
                PAUSE -> STOP
                STOP -> DESTROY
                // Subscribing after DESTROY fails here rather than binding to a scope that can
                // never end.
                DESTROY -> throw OutsideScopeException("Lifecycle has ended! Last event was $lastEvent")
            }
        }

    }
}
