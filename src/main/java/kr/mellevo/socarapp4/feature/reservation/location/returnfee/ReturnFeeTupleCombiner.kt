/*
 * Adapts four values into a Tuple4 for RxJava's Function4. It casts them to two locations, a
 * Boolean and a return fee type, and any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import io.reactivex.functions.Function4

private class ReturnFeeTupleCombiner<T1, T2, T3, T4, R> : Function4<T1, T2, T3, T4, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R {
        t1 as PinLocationDetail
        t2 as PinLocationDetail
        t3 as Boolean
        t4 as ReturnFeeViewModel.ReturnFeeType
        // The result is cast unchecked to R, so callers must use a matching Tuple4 as R.
        return Tuple4(t1, t2, t3, t4) as R
    }
}
