package app.bike.map

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

// Returns the first value of the pair.
internal object FirstOfPairSelector : (Pair<Any?, Optional<MapState>>) -> Any? {
    /**
     * The optional map state in the second slot is discarded.
     */
    override fun invoke(pair: Pair<Any?, Optional<MapState>>): Any? = pair.first
}
