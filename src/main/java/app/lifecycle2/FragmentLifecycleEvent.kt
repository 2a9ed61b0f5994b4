/*
 * Defines a two-state fragment lifecycle whose corresponding-events function maps CREATE to
 * DESTROY. A scope bound after CREATE therefore ends at DESTROY.
 */
package app.lifecycle2

import com.uber.autodispose.OutsideScopeException
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction

@Suppress("UNUSED")
public enum class FragmentLifecycleEvent {
    CREATE,
    DESTROY;

    companion object {

        val correspondingEvents: CorrespondingEventsFunction<FragmentLifecycleEvent> =
            CorrespondingEventsFunction { lastEvent ->
                when (lastEvent) {
                    CREATE -> DESTROY
                    // If a scope is requested after DESTROY, it fails with OutsideScopeException
                    // instead of binding to a later event.
                    DESTROY -> throw OutsideScopeException("Lifecycle has ended! Last event was $lastEvent")
                }
            }
    }
}
