package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import io.reactivex.functions.Function3

/**
 * 앞의 두 Optional 값이 모두 있으면 두 값이 같은지 여부와 세 번째 값(존 대여 여부)을
 * Pair로 묶어 보내고, 하나라도 없으면 빈 Optional을 보낸다.
 */
class SearchStateCombiner<T1, T2, T3, R> : Function3<T1, T2, T3, R> {

    /**
     * The casts assume t1 and t2 are Optional and t3 is Boolean. Other types fail with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3): R {
        val isZoneRental = t3 as Boolean
        val second = t2 as Optional<*>
        val first = t1 as Optional<*>
        // Example: Some(a), Some(a), true gives Some(true to true). If either input is none, the
        // result is none regardless of t3.
        val result = if (first.isDefined && second.isDefined) {
            ((first.getOrThrow() == second.getOrThrow()) to isZoneRental).asOptional()
        } else {
            Optional.none()
        }
        return result as R
    }
}
