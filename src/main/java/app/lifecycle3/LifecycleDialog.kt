/*
 * A Dialog that pushes CREATE, START and STOP into a lifecycle provider as its callbacks run, so
 * Rx chains can be auto-disposed against it. DESTROY arrives only from finalize, once the
 * collector reclaims the dialog.
 */
package app.lifecycle3

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.lifecycle7.BehaviorLifecycleProvider

open class LifecycleDialog(context: Context, themeResId: Int) : Dialog(context, themeResId), LifecycleScopeProvider {

	internal val support = BehaviorLifecycleProvider.create<LifecycleEvent>()

	// Signals DESTROY once the dialog is garbage-collected.
	fun finalize() {
		support.onLifecycle(LifecycleEvent.DESTROY)
	}

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		support.onLifecycle(LifecycleEvent.CREATE)
	}

	/**
	 * Final, so subclasses cannot drop the START and STOP events.
	 */
	public final override fun onStart() {
		super.onStart()
		support.onLifecycle(LifecycleEvent.START)
	}

	public final override fun onStop() {
		support.onLifecycle(LifecycleEvent.STOP)
		super.onStop()
	}

	final override fun currentLifecycle() = support.currentLifecycle()

	final override fun lifecycleObservable() = support.lifecycleObservable()

}
