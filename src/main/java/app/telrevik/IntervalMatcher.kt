/*
 * Checks that the interval extracted from the pair's first value equals the pair's optional
 * interval; an empty optional matches only a null extraction.
 */
package app.telrevik

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

class IntervalMatcher(
    private val extractor: (Any) -> Interval?
) : (Pair<Any, Optional<Interval>>) -> Boolean {
    override fun invoke(it: Pair<Any, Optional<Interval>>): Boolean {
        return extractor(it.first) == it.second.orNull
    }
}
