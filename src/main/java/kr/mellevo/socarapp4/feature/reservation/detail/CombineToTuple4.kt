/*
 * Packs four untyped stream values into a Tuple4 of three Optionals and a GetPaymentCardsV2Result,
 * casting each at runtime, so argument order must match these types.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetPaymentCardsV2Result
import io.reactivex.functions.Function4

class CombineToTuple4<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R> : Function4<T1, T2, T3, T4, R> {
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4
    ) = Tuple4(
        t1 as Optional<*>,
        t2 as Optional<*>,
        t3 as Optional<*>,
        t4 as GetPaymentCardsV2Result
    ) as R
}
