/*
 * Republishes each activity callback as a LifecycleEvent into a BehaviorLifecycleProvider. It
 * exposes that stream, the latest event, and two Boolean flows derived from it. It also hands out
 * AutoDispose converters bound to the same stream. CREATE, START and RESUME are emitted after
 * super, while PAUSE, STOP and DESTROY are emitted before super. Subscribers therefore see
 * teardown events while the activity is still in its earlier state.
 */
package app.lifecycle

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.lifecycle7.BehaviorLifecycleProvider
import app.lifecycle7.LifecycleVisibility
import com.uber.autodispose.AutoDisposeConverter
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

open class AutoDisposeActivity : AppCompatActivity(),
	AutoDisposeProvider,
    LifecycleVisibility
{
	// Holds the latest event and feeds every stream, query and converter in this class.
	internal val support = BehaviorLifecycleProvider.create<LifecycleEvent>()

	// LATEST keeps only the newest event when a consumer lags. The flow emits true for CREATE,
	// START and RESUME, and false otherwise.
	override fun isVisibleLifecycle(): Flowable<Boolean>
		= support.lifecycleObservable().toFlowable(BackpressureStrategy.LATEST).map<Boolean>(
			VisibleStatePredicate
		)
	// This is true only for STOP or DESTROY, so PAUSE yields false in both flows.
	override fun isInvisibleLifecycle(): Flowable<Boolean>
		= support.lifecycleObservable().toFlowable(BackpressureStrategy.LATEST).map<Boolean>(
			StoppedOrDestroyedPredicate
		)

	final override fun lifecycleObservable(): Observable<LifecycleEvent> {
		return support.lifecycleObservable()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		support.onLifecycle(LifecycleEvent.CREATE)
	}

	override fun onDestroy() {
		support.onLifecycle(LifecycleEvent.DESTROY)
		super.onDestroy()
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

	final override fun currentLifecycle(): LifecycleEvent? {
		return support.currentLifecycle()
	}

	// Disposal follows LifecycleEvent.correspondingEvents, so a subscription made after RESUME
	// ends at PAUSE, and one made after START ends at STOP.
	override fun <T> getAutoDisposeConverter(): AutoDisposeConverter<T> {
		return AutoDisposeProvider.AutoDisposeHelper.getAutoDisposeConverter(this)
	}

	override fun <T> getAutoDisposeConverter(until: LifecycleEvent): AutoDisposeConverter<T> {
		return AutoDisposeProvider.AutoDisposeHelper.getAutoDisposeConverter(
			this,
			until
		)
	}

	companion object {
		@JvmField
        val DEFAULT_FLAG = 0
	}

    object StoppedOrDestroyedPredicate : (LifecycleEvent) -> Boolean {
        override fun invoke(it: LifecycleEvent): Boolean {
            return it === LifecycleEvent.STOP || it === LifecycleEvent.DESTROY
        }
    }

    object VisibleStatePredicate : (LifecycleEvent) -> Boolean {
        override fun invoke(it: LifecycleEvent): Boolean {
            return it === LifecycleEvent.CREATE || it === LifecycleEvent.START || it === LifecycleEvent.RESUME
        }
    }
}
