/*
 * A two-stage lifecycle with the mapping AutoDispose uses to pick the ending event. After CREATE
 * the scope ends at CLEAR, and binding once CLEAR has been reached throws OutsideScopeException.
 */
package app.lifecycle6

import com.uber.autodispose.OutsideScopeException
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction

enum class LifecycleEvent {
    CREATE,
    CLEAR;

    companion object {

        val correspondingEvents
                = CorrespondingEventsFunction<LifecycleEvent> { lastEvent ->
            when (lastEvent) {
                CREATE -> CLEAR
                CLEAR -> throw OutsideScopeException(
                    "Lifecycle has ended! Last event was $lastEvent")
            }
        }
    }
}
