/*
 * Passes an optional interval only when it holds a value.
 */
package app.ui.bindings

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

object IntervalPresentPredicate : (Optional<Interval>) -> Boolean {
    override fun invoke(it: Optional<Interval>) = it.isDefined
}
