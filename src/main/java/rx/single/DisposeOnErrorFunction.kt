package rx.single

import io.reactivex.disposables.Disposable as c_2

/**
 * Disposes on any call; the error, even null, is not inspected.
 */
class DisposeOnErrorFunction (
	val disposable: c_2
) : (Throwable?) -> Unit {
	override fun invoke(e: Throwable?) = disposable.dispose()
}
