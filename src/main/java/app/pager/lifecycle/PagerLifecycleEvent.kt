/*
 * Defines a two-step page lifecycle and maps each event to the event that ends its scope.
 * INSTANTIATE ends at DESTROY. Binding after DESTROY throws OutsideScopeException.
 */
package app.pager.lifecycle

import com.uber.autodispose.OutsideScopeException
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction

enum class PagerLifecycleEvent {
    INSTANTIATE,
    DESTROY;

    companion object {
        val correspondingEvents = CorrespondingEventsFunction<PagerLifecycleEvent> { lastEvent ->
            when (lastEvent) {
                INSTANTIATE -> DESTROY
                DESTROY      -> throw OutsideScopeException("Lifecycle has ended! Last event was $lastEvent")
            }
        }
    }
}
