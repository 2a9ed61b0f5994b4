package app.lifecycle

import app.lifecycle7.LifecycleProvider
import app.lifecycle7.LifecycleProviderScope
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.AutoDisposeConverter
import io.reactivex.Observable

/**
 *
 * A basic interface that sends Lifecycle events to the manager.
 *
 */
interface AutoDisposeProvider : LifecycleProvider<LifecycleEvent>  {

	/**
	 * Returns a stream of [LifecycleEvent] that represents the ordered events that have
	 * happened in this lifecycle.
	 */
	override fun lifecycleObservable(): Observable<LifecycleEvent>

	/**
	 * Returns the current [LifecycleEvent] in this provider.
	 * @return the current [LifecycleEvent]
	 */
    override fun currentLifecycle(): LifecycleEvent?

	/**
	 * Use this to get a [AutoDisposeConverter] and apply it to your upstream.
	 * See [AutoDispose.autoDisposable]
	 *
	 * The stream is disposed at the event that corresponds to the current one, as given by
	 * [LifecycleEvent.correspondingEvents]. To dispose at a fixed [LifecycleEvent], use the
	 * overload that takes the event.
	 */
	fun <T> getAutoDisposeConverter(): AutoDisposeConverter<T>

	/**
	 * Like [.getAutoDisposeConverter], but disposes the stream when the given [until] event occurs.
	 */
	fun <T> getAutoDisposeConverter(until: LifecycleEvent): AutoDisposeConverter<T>

	/**
	 * Shared implementations of the converter methods of [AutoDisposeProvider]
	 */
	object AutoDisposeHelper {
		// The end event depends on the event current at subscription time, e.g. RESUME gives
		// PAUSE.
		fun <T> getAutoDisposeConverter(d: AutoDisposeProvider): AutoDisposeConverter<T> {
			return   autoDisposable(
				LifecycleProviderScope(d, LifecycleEvent.correspondingEvents)
			)
		}

		// Ends at the given event whatever the current one is; ending at an event already passed
		// only fires when that event comes again.
		fun <T> getAutoDisposeConverter(
			d: AutoDisposeProvider,
			until: LifecycleEvent
		): AutoDisposeConverter<T> {
			// Shares the provider's event stream with the other overload and differs only in how
			// the end event is picked.
			return   autoDisposable(
				LifecycleProviderScope(
					d, UntilEventSelector(until))
			)
		}
	}
}
