/*
 * Runs the transform and casts its result to SingleSource, so any other result type throws
 * ClassCastException.
 */
package rx.single

import io.reactivex.SingleSource

class CastSingleH7B(
    private val transform: (Any?) -> Any,
) : (Any) -> SingleSource<*> {
    override fun invoke(it: Any) = transform(it) as SingleSource<*>
}
