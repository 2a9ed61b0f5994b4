/*
 * Gives any LifecycleEvent provider AutoDispose converters that dispose a chain at a lifecycle
 * event.
 */
package app.lifecycle3

import app.lifecycle7.LifecycleProvider
import app.lifecycle7.LifecycleProviderScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction

interface LifecycleScopeProvider : LifecycleProvider<LifecycleEvent> {

	/**
	 * Disposes at the event paired with the latest one; for example, at STOP if the last event was
	 * START.
	 */
	fun <T> getAutoDisposeConverter(): AutoDisposeConverter<T> =
		AutoDispose.autoDisposable(LifecycleProviderScope(this, LifecycleEvent.correspondingEvents))

	/**
	 * The function returns until for every last event, so disposal waits for that event.
	 */
	fun <T> getAutoDisposeConverter(until: LifecycleEvent): AutoDisposeConverter<T> =
		AutoDispose.autoDisposable(LifecycleProviderScope(this, CorrespondingEventsFunction { until }))

}
