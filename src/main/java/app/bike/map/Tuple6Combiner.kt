/*
 * Builds a Tuple6 from six stream values in the layout that MapZoomVisibilityCheck reads: change
 * reason, map state, marker set, optional marker, marker set and flag. The type parameters are not
 * enforced; each argument is cast to that layout, and the finished tuple is cast to R.
 */
package app.bike.map

import kr.mellevo.lib.common.Tuple6
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import io.reactivex.functions.Function6
import app.geo.MapChangeReason

class Tuple6Combiner<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, T6 : Any, R> : Function6<T1, T2, T3, T4, T5, T6, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6): R {
        // Generic types in the Optional and Set casts are erased, so a wrong element type fails
        // later, where the tuple is used; t6 is checked as a Boolean at once.
        return Tuple6(
            t1 as Optional<MapChangeReason>,
            t2 as Optional<MapState>,
            t3 as Set<ListBikeResult.BikeMarker>,
            t4 as Optional<ListBikeResult.BikeMarker>,
            t5 as Set<ListBikeResult.BikeMarker>,
            t6 as Boolean
        ) as R
    }
}
