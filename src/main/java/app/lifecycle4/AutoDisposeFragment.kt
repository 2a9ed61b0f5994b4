/*
 * Feeds every Fragment lifecycle callback it overrides into one BehaviorLifecycleProvider. It
 * exposes that provider both as AutoDispose scopes and as two Boolean visibility flows. Events for
 * entering a state are sent after super returns, and events for leaving a state are sent before
 * super runs. Subclasses therefore get lifecycle-bound disposal without wiring it themselves.
 */
package app.lifecycle4

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.lifecycle7.BehaviorLifecycleProvider
import app.lifecycle7.LifecycleVisibility
import com.uber.autodispose.AutoDisposeConverter
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Base subclass for [Fragment] implementations which manages the respective lifecycle
 * and automatic subscription disposal based on lifecycle events.
 */
open class AutoDisposeFragment : Fragment(), AutoDisposeLifecycle, LifecycleVisibility {

  internal val support: BehaviorLifecycleProvider<LifecycleEvent> = BehaviorLifecycleProvider.create()

  /**
   * True for STOP through DETACH and false otherwise; together with isVisibleLifecycle, PAUSE
   * yields false from both flows.
   */
  override fun isInvisibleLifecycle(): Flowable<Boolean>
    = support.lifecycleObservable()
      .toFlowable(BackpressureStrategy.LATEST)
      .map {
        when(it) {
          LifecycleEvent.STOP,
          LifecycleEvent.DESTROY_VIEW,
          LifecycleEvent.DESTROY,
          LifecycleEvent.DETACH -> true

          else -> false
        }
      }

  override fun isVisibleLifecycle(): Flowable<Boolean>
    = support.lifecycleObservable()
      .toFlowable(BackpressureStrategy.LATEST)
      .map {
        when(it) {
          LifecycleEvent.ATTACH,
          LifecycleEvent.CREATE,
          LifecycleEvent.CREATE_VIEW,
          LifecycleEvent.START,
          LifecycleEvent.RESUME -> true

          else -> false
        }
      }

  final override fun lifecycleObservable() = support.lifecycleObservable()

  final override fun currentLifecycle(): LifecycleEvent? = support.currentLifecycle()

  /**
   * With no arguments, disposal follows LifecycleEvent.correspondingEvents. A subscription made
   * after RESUME ends at PAUSE, one made after CREATE ends at DESTROY, and after DETACH the
   * mapping throws OutsideScopeException.
   */
  override fun <T> getAutoDisposeConverter(): AutoDisposeConverter<T> = super.getAutoDisposeConverter()

  override fun <T> getAutoDisposeConverter(
    until: LifecycleEvent,
    untilEventOnly: Boolean
  ): AutoDisposeConverter<T> = super.getAutoDisposeConverter(until, untilEventOnly)

  /**
   * ATTACH is sent only after super.onAttach returns, so the context is already set when
   * subscribers see the event.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    support.onLifecycle(LifecycleEvent.ATTACH)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    support.onLifecycle(LifecycleEvent.CREATE)
  }

  /**
   * Sent before super.onDestroy, so subscriptions ending at DESTROY see it before the fragment's
   * own teardown. onStop, onPause, onDestroyView and onDetach keep this same order.
   */
  override fun onDestroy() {
    support.onLifecycle(LifecycleEvent.DESTROY)
    super.onDestroy()
  }

  override fun onDestroyView() {
    support.onLifecycle(LifecycleEvent.DESTROY_VIEW)
    super.onDestroyView()
  }

  override fun onDetach() {
    support.onLifecycle(LifecycleEvent.DETACH)
    super.onDetach()
  }

  override fun onPause() {
    support.onLifecycle(LifecycleEvent.PAUSE)
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    support.onLifecycle(LifecycleEvent.RESUME)
  }

  override fun onStart() {
    super.onStart()
    support.onLifecycle(LifecycleEvent.START)
  }

  override fun onStop() {
    support.onLifecycle(LifecycleEvent.STOP)
    super.onStop()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    support.onLifecycle(LifecycleEvent.CREATE_VIEW)
  }
}
