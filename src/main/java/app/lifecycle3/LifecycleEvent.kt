/*
 * Lists four lifecycle events and tells AutoDispose which event ends a scope opened after each
 * one; for example, START ends at STOP.
 */
package app.lifecycle3

import com.uber.autodispose.OutsideScopeException
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction

enum class LifecycleEvent {
	CREATE, START, STOP, DESTROY,
	;

	companion object {
		val correspondingEvents = CorrespondingEventsFunction<LifecycleEvent> { lastEvent ->
			when (lastEvent) {
				CREATE -> DESTROY
				START -> STOP
				STOP -> DESTROY
				// Scopes opened after DESTROY fail with OutsideScopeException.
				DESTROY -> throw OutsideScopeException("Lifecycle has ended! Last event was $lastEvent")
			}
		}
	}
}
