/*
 * Disposes the held Disposable on each call, ignoring the Throwable, which may be null.
 */
package rx.single

import io.reactivex.disposables.Disposable

class DisposeOnErrorFunction (
	val disposable: Disposable
) : (Throwable?) -> Unit {
	override fun invoke(e: Throwable?) = disposable.dispose()
}
