/*
 * Adapts a Kotlin function into an RxJava Function whose output type is picked by a numeric
 * selector. NoticePageNegationFunction uses selector 11 with BooleanInverter.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeActivity
import kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationActivity

/**
 * Wraps a Kotlin function as an io.reactivex.functions.Function and casts its result to the type chosen by selector, so one
 * class serves many call sites; a mismatched selector fails with ClassCastException.
 */
internal class SwitchFunctionAdapter(private val selector: Int, private val transform: Function1<Any?, Any?>) : io.reactivex.functions.Function<Any?, Any?> {
    /**
     * Each branch invokes transform once, then casts. Nullable casts let a null result pass any
     * branch, and casts to Pair, Triple, Set, Optional or SingleSource check only the outer class,
     * not element types.
     */
    override fun apply(p0: Any?): Any? = when (selector) {
        // Several selectors share a cast target; for example, 5, 6, 8, 10 and 11 all give
        // Boolean?. With selector 11 and BooleanInverter, input true returns false.
        0 -> transform.invoke(p0) as String?
        1 -> transform.invoke(p0) as LocationMapActivity.ResultData?
        2 -> transform.invoke(p0) as ReturnFeeActivity.StartArgs?
        3 -> transform.invoke(p0) as RentDetailActivity.StartArgs?
        4 -> transform.invoke(p0) as SearchLocationActivity.StartArgs?
        5 -> transform.invoke(p0) as Boolean?
        6 -> transform.invoke(p0) as Boolean?
        7 -> transform.invoke(p0) as io.reactivex.SingleSource<*>?
        8 -> transform.invoke(p0) as Boolean?
        9 -> transform.invoke(p0) as Pair<*, *>?
        10 -> transform.invoke(p0) as Boolean?
        11 -> transform.invoke(p0) as Boolean?
        12 -> transform.invoke(p0) as Pair<*, *>?
        13 -> transform.invoke(p0) as io.reactivex.SingleSource<*>?
        14 -> transform.invoke(p0) as Set<*>?
        15 -> transform.invoke(p0) as io.reactivex.SingleSource<*>?
        16 -> transform.invoke(p0) as Boolean?
        17 -> transform.invoke(p0) as Boolean?
        18 -> transform.invoke(p0) as Boolean?
        19 -> transform.invoke(p0) as Triple<*, *, *>?
        20 -> transform.invoke(p0) as Int?
        21 -> transform.invoke(p0) as io.reactivex.SingleSource<*>?
        22 -> transform.invoke(p0)
        // The case above returns transform's result uncast. Any selector outside 0 to 28,
        // including negatives, falls to the else branch and casts to CameraToShow?.
        23 -> transform.invoke(p0) as Boolean?
        24 -> transform.invoke(p0) as LocationMapViewModel.CameraToShow?
        25 -> transform.invoke(p0) as Boolean?
        26 -> transform.invoke(p0) as Triple<*, *, *>?
        27 -> transform.invoke(p0) as Optional<*>?
        28 -> transform.invoke(p0) as LocationMapViewModel.CameraToShow?
        else -> transform.invoke(p0) as LocationMapViewModel.CameraToShow?
    }
}
