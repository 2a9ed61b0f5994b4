/*
 * Reports whether an optional Interval holds a value, without reading that value.
 */
package app.ui.bindings

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

object IntervalPresenceCheck : (Optional<Interval>) -> Boolean {
    override fun invoke(t: Optional<Interval>) = t.isDefined()
}
