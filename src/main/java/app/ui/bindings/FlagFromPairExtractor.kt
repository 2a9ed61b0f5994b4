/*
 * Maps the optional interval-and-flag pair to its second element, the Boolean flag.
 */
package app.ui.bindings

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

class FlagFromPairExtractor : (Optional<Pair<Interval, Boolean>>) -> Optional<Boolean> {
    override fun invoke(t: Optional<Pair<Interval, Boolean>>) = t.map { v -> v.second }
}
