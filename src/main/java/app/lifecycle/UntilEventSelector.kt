/*
 * Maps every last event to the fixed until event, ending scope there.
 */
package app.lifecycle

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction

class UntilEventSelector<T : Enum<T>>(val until: T) :
	CorrespondingEventsFunction<T> {
	override fun apply(lastEvent: T): T {
		return until
	}
}
