/*
 * Packs six stream values into a Tuple6 after casting each to its expected type: a pin detail, a
 * rental option, a page type, two more pin details and a flag.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple6
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import io.reactivex.functions.Function6

class DetailTupleCombiner6<T1, T2, T3, T4, T5, T6, R : Any> : Function6<T1, T2, T3, T4, T5, T6, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6): R {
        t1 as PinLocationDetail
        t2 as CarRentalOption
        t3 as LocationMapViewModel.PageType
        t4 as PinLocationDetail
        t5 as PinLocationDetail
        t6 as Boolean
        return Tuple6(t1, t2, t3, t4, t5, t6) as R
    }
}
