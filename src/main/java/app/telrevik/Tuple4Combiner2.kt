package app.telrevik

import io.reactivex.functions.Function4
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarRentalOption

/**
 * Builds a Tuple4 from the four values, reading the last one as an optional flag.
 */
class Tuple4Combiner2<T1, T2, T3, T4, R> : Function4<T1, T2, T3, T4, R> {

    /**
     * Casts assume the stream order is interval, error flag, rental option, delivery flag; another
     * order fails at runtime with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R {
        return Tuple4(
            t1 as Optional<Interval>,
            t2 as Boolean,
            t3 as Optional<CarRentalOption>,
            (t4 as Optional<Boolean>).getOrFalse()
        ) as R
    }
}
