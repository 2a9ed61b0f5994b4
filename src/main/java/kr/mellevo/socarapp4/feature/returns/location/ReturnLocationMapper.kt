/*
 * Wraps a Kotlin function as an RxJava Function, with the selector fixed at construction choosing
 * which type the result is checked against. Every branch calls the same function once with the
 * input, and only the cast differs. Because all target types are nullable, a null result passes
 * any branch. A result of another type throws ClassCastException at the cast.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask

class ReturnLocationMapper(private val selector: Int, private val function: Function1<Any?, Any?>) : io.reactivex.functions.Function<Any?, Any?> {
    override fun apply(p0: Any?): Any? {
        // Selectors 0, 1, 10, 13, 14 and 17 all check for Optional; generic arguments are erased,
        // so only the Optional class itself is verified.
        if (selector == 0) {
            return function.invoke(p0) as Optional<*>?
        }
        if (selector == 1) {
            return function.invoke(p0) as Optional<*>?
        }

        if (selector == 2) {
            return function.invoke(p0) as PinLocation?
        }

        if (selector == 3) {
            return function.invoke(p0) as Pair<*, *>?
        }

        // Selectors 4, 6 and 12 expect a MaybeSource, while 5, 8, 15, 18, 22 and 24 expect a
        // SingleSource.
        if (selector == 4) {
            return function.invoke(p0) as io.reactivex.MaybeSource<*>?
        }

        if (selector == 5) {
            return function.invoke(p0) as io.reactivex.SingleSource<*>?
        }

        if (selector == 6) {
            return function.invoke(p0) as io.reactivex.MaybeSource<*>?
        }

        // Selector 7, like 11, returns the result without any cast, so any value passes through.
        if (selector == 7) {
            return function.invoke(p0)
        }

        if (selector == 8) {
            return function.invoke(p0) as io.reactivex.SingleSource<*>?
        }

        if (selector == 9) {
            return function.invoke(p0) as ReturnLocationMapViewModel.CameraToShow?
        }

        if (selector == 10) {
            return function.invoke(p0) as Optional<*>?
        }

        if (selector == 11) {
            return function.invoke(p0)
        }
        if (selector == 12) {
            return function.invoke(p0) as io.reactivex.MaybeSource<*>?
        }

        if (selector == 13) {
            return function.invoke(p0) as Optional<*>?
        }
        if (selector == 14) {
            return function.invoke(p0) as Optional<*>?
        }

        if (selector == 15) {
            return function.invoke(p0) as io.reactivex.SingleSource<*>?
        }
        if (selector == 16) {
            return function.invoke(p0) as PinLocationDetail?
        }

        if (selector == 17) {
            return function.invoke(p0) as Optional<*>?
        }
        if (selector == 18) {
            return function.invoke(p0) as io.reactivex.SingleSource<*>?
        }
        // Selectors 19 and 25 to 27 check only for a List; element types are not verified.
        if (selector == 19) {
            return function.invoke(p0) as List<*>?
        }

        if (selector == 20) {
            return function.invoke(p0) as String?
        }

        if (selector == 21) {
            return function.invoke(p0) as String?
        }

        if (selector == 22) {
            return function.invoke(p0) as io.reactivex.SingleSource<*>?
        }

        // Selectors 23 and 28 both expect a ReturnLocationTask, and 16 a PinLocationDetail.
        if (selector == 23) {
            return function.invoke(p0) as ReturnLocationTask?
        }

        if (selector == 24) {
            return function.invoke(p0) as io.reactivex.SingleSource<*>?
        }

        if (selector == 25) {
            return function.invoke(p0) as List<*>?
        }

        if (selector == 26) {
            return function.invoke(p0) as List<*>?
        }

        if (selector == 27) {
            return function.invoke(p0) as List<*>?
        }
        if (selector == 28) {
            return function.invoke(p0) as ReturnLocationTask?
        }

        // Any selector not matched above, including negatives and values over 28, expects a
        // Boolean. For example, selector 29 with the result "x" throws ClassCastException.
        return function.invoke(p0) as Boolean?
    }
}
