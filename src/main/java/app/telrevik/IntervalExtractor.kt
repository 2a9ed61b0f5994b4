/*
 * Stateless function that returns the pair's first element and discards the optional interval.
 */
package app.telrevik

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

object IntervalExtractor : (Pair<Any, Optional<Interval>>) -> Any {
    override fun invoke(param: Pair<Any, Optional<Interval>>): Any {
        return param.first
    }
}
