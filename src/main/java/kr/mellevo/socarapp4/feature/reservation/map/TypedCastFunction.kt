/*
 * Lets one class stand in for many typed mapper functions as an RxJava Function from Any? to Any?;
 * caseCode is fixed at construction and picks only the stated return type, while the argument goes
 * through uncast.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.net.Uri
import kr.mellevo.lib.common.Tuple6
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

// Applies the wrapped function and casts its result to the type selected by caseCode.
class TypedCastFunction(
    private val caseCode: Int,
    private val function: Function1<*, *>,
) : io.reactivex.functions.Function<Any?, Any?> {

    /**
     * Generics are erased at runtime, so each cast checks only that function is a Function1; the
     * named return type is not verified before the result is returned as Any?.
     */
    override fun apply(t: Any?): Any? {
        // Every branch makes the same call with the same argument, so the result is the same
        // whatever caseCode is; codes sharing a type, such as 1, 2, 7, 13, 14, 21 and 26 for
        // SingleSource, behave alike.
        return when (caseCode) {
            0 -> (function as Function1<Any?, Uri>)(t)
            1 -> (function as Function1<Any?, io.reactivex.SingleSource<*>>)(t)
            2 -> (function as Function1<Any?, io.reactivex.SingleSource<*>>)(t)
            3 -> (function as Function1<Any?, DateTimePickerActivity.StartArgs>)(t)
            4 -> (function as Function1<Any?, RentMapViewModel.TopComponentsMode>)(t)
            5 -> (function as Function1<Any?, Set<*>>)(t)
            6 -> (function as Function1<Any?, Set<*>>)(t)
            7 -> (function as Function1<Any?, io.reactivex.SingleSource<*>>)(t)
            8 -> (function as Function1<Any?, WebViewActivity.StartArgs>)(t)
            9 -> (function as Function1<Any?, WebViewActivity.StartArgs>)(t)
            // Codes 10 to 12, 23 and 28 state a Boolean result, as does any code outside 0 to 28
            // through the else branch.
            10 -> (function as Function1<Any?, Boolean>)(t)
            11 -> (function as Function1<Any?, Boolean>)(t)
            12 -> (function as Function1<Any?, Boolean>)(t)
            13 -> (function as Function1<Any?, io.reactivex.SingleSource<*>>)(t)
            14 -> (function as Function1<Any?, io.reactivex.SingleSource<*>>)(t)
            15 -> (function as Function1<Any?, Tuple6<*, *, *, *, *, *>>)(t)
            16 -> (function as Function1<Any?, DateTimePickerActivity.StartArgs>)(t)
            17 -> (function as Function1<Any?, io.reactivex.MaybeSource<*>>)(t)
            18 -> (function as Function1<Any?, io.reactivex.MaybeSource<*>>)(t)
            19 -> (function as Function1<Any?, io.reactivex.MaybeSource<*>>)(t)
            20 -> (function as Function1<Any?, io.reactivex.MaybeSource<*>>)(t)
            21 -> (function as Function1<Any?, io.reactivex.SingleSource<*>>)(t)
            22 -> (function as Function1<Any?, DateTimePickerActivity.StartArgs>)(t)
            23 -> (function as Function1<Any?, Boolean>)(t)
            24 -> (function as Function1<Any?, SearchActivity.StartArgs>)(t)
            25 -> (function as Function1<Any?, SearchActivity.StartArgs>)(t)
            26 -> (function as Function1<Any?, io.reactivex.SingleSource<*>>)(t)
            27 -> (function as Function1<Any?, String>)(t)
            28 -> (function as Function1<Any?, Boolean>)(t)
            else -> (function as Function1<Any?, Boolean>)(t)
        }
    }
}
