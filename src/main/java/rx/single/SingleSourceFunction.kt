/*
 * Delegates to the wrapped function, returning its SingleSource<R> where the interface allows
 * SingleSource<out R>.
 */
package rx.single

import io.reactivex.SingleSource

class SingleSourceFunction<T : Any, R : Any>(
	private val function: (T) -> SingleSource<R>
) : (T) -> SingleSource<out R> {
	override fun invoke(it: T): SingleSource<R> {
		return function(it)
	}
}
