/*
 * Mirrors each overridden DialogFragment lifecycle callback into a shared
 * BehaviorLifecycleProvider, so AutoDispose converters and visibility flows can track the dialog.
 * Callbacks that enter a state emit their event after calling super. Callbacks that leave a state
 * emit before super, so subscribers react while the fragment still holds the state it is leaving.
 * The visibility flows and the converters all read from the same support provider.
 */
package app.lifecycle4

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.lifecycle7.BehaviorLifecycleProvider
import app.lifecycle7.LifecycleVisibility
import com.uber.autodispose.AutoDisposeConverter
import androidx.fragment.app.DialogFragment
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Base dialog fragment which manages the respective lifecycle
 * and autodisposing of subscriptions.
 */
open class AutoDisposeDialogFragment : DialogFragment(), AutoDisposeLifecycle, LifecycleVisibility {

  /**
   * Single event source for this fragment, and every callback override and flow below depends on
   * it. A subclass that overrides a callback must call super to keep events flowing.
   */
  internal val support: BehaviorLifecycleProvider<LifecycleEvent> = BehaviorLifecycleProvider.create()

  /**
   * PAUSE maps to false both here and in isVisibleLifecycle, so the two flows are not exact
   * opposites: after onPause both emit false until STOP or RESUME arrives. LATEST keeps only the
   * newest event when a subscriber lags.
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

  /**
   * Final, so the scopes that getAutoDisposeConverter builds from this always read support.
   */
  final override fun lifecycleObservable() = support.lifecycleObservable()

  final override fun currentLifecycle(): LifecycleEvent? = support.currentLifecycle()

  /**
   * Both converter overrides only call the AutoDisposeLifecycle defaults, and untilEventOnly takes
   * its default value from the interface.
   */
  override fun <T> getAutoDisposeConverter(): AutoDisposeConverter<T> = super.getAutoDisposeConverter()

  override fun <T> getAutoDisposeConverter(
    until: LifecycleEvent,
    untilEventOnly: Boolean
  ): AutoDisposeConverter<T> = super.getAutoDisposeConverter(until, untilEventOnly)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    support.onLifecycle(LifecycleEvent.ATTACH)
  } // onAttach

  override fun onCreate(savedInstanceState : Bundle?) {
    super.onCreate(savedInstanceState)
    support.onLifecycle(LifecycleEvent.CREATE)
  } // onCreate

  override fun onDestroy() {
    support.onLifecycle(LifecycleEvent.DESTROY)
    super.onDestroy()
  } // onDestroy

  override fun onDestroyView() {
    support.onLifecycle(LifecycleEvent.DESTROY_VIEW)
    super.onDestroyView()
  } // onDestroyView

  override fun onDetach() {
    support.onLifecycle(LifecycleEvent.DETACH)
    super.onDetach()
  } // onDetach

  override fun onPause() {
    support.onLifecycle(LifecycleEvent.PAUSE)
    super.onPause()
  } // onPause

  override fun onResume() {
    super.onResume()
    support.onLifecycle(LifecycleEvent.RESUME)
  } // onResume

  override fun onStart() {
    super.onStart()
    support.onLifecycle(LifecycleEvent.START)
  } // onStart

  override fun onStop() {
    support.onLifecycle(LifecycleEvent.STOP)
    super.onStop()
  } // onStop

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    support.onLifecycle(LifecycleEvent.CREATE_VIEW)
  } // onViewCreated

  override fun show(manager : FragmentManager , tag : String?) {
    super.show(manager , tag)
  } // show
}
