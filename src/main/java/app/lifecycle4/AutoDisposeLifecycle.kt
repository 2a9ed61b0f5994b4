package app.lifecycle4

import app.lifecycle.UntilEventSelector
import app.lifecycle7.LifecycleProvider
import app.lifecycle7.LifecycleProviderScope
import app.lifecycle7.TargetEventScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import io.reactivex.Observable

/**
 * Base interface which provides components with the required lifecycle while applying
 * auto-disposal of subscriptions.
 */
interface AutoDisposeLifecycle : LifecycleProvider<LifecycleEvent> {

  /**
   * The most recent lifecyle bound emitted to subscribers.
   */
  override fun currentLifecycle(): LifecycleEvent?

  /**
   * Returns an [AutoDisposeConverter] that disposes subscriptions at the lifecycle
   * event corresponding to the current one.
   */
  fun <T> getAutoDisposeConverter(): AutoDisposeConverter<T> = AutoDispose.autoDisposable(
    LifecycleProviderScope(
      this,
      LifecycleEvent.correspondingEvents
    )
  )

  /**
   * Returns an [AutoDisposeConverter] that disposes subscriptions bound to
   * the specified [until] event.
   */
  fun <T> getAutoDisposeConverter(
    until: LifecycleEvent,
    untilEventOnly: Boolean = false
  ): AutoDisposeConverter<T> = AutoDispose.autoDisposable(
    when {
      // Disposes only when exactly until is emitted, instead of letting the selector pick the
      // corresponding end event.
      untilEventOnly -> TargetEventScope(this, until)

      else -> LifecycleProviderScope(
        this,
        UntilEventSelector(until)
      )
    })

  /**
   * Observable for the component's current lifecycle.
   */
  override fun lifecycleObservable(): Observable<LifecycleEvent>

}
