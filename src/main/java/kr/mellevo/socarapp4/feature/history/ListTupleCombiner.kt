package kr.mellevo.socarapp4.feature.history

import kr.mellevo.lib.common.Tuple4

class ListTupleCombiner<T1, T2, T3, T4, R> : io.reactivex.functions.Function4<T1, T2, T3, T4, R> {

    override fun apply(
        mode: T1,
        mellevoList: T2,
        bundleList: T3,
        bikeList: T4,
    ): R {
        // Unchecked casts; the tuple order mode, mellevo, bundle, bike must match the consumer's
        // destructuring.
        return Tuple4(
            mode as HistoryType,
            mellevoList as List<*>,
            bundleList as List<*>,
            bikeList as List<*>
        ) as R
    }
}
