/*
 * Rx Function adapter around a Kotlin lambda. It carries a case index alongside the lambda.
 */
package kr.mellevo.socarapp4.feature.returns.location

import io.reactivex.functions.Function

// Wraps a Kotlin function as an Rx mapping function; the case index tells apart the call sites that share this class.
class MappingFunction<T, R>(val caseIndex: Int, val transform: (T) -> R) : Function<T, R> {
    /**
     * Every branch, including else, calls transform identically, so the result never depends on
     * caseIndex. For example, indexes 3 and 99 give the same output. The cast to R matches the
     * type transform already returns.
     */
    override fun apply(p1: T): R = when (caseIndex) {
        0 -> transform(p1) as R
        1 -> transform(p1) as R
        2 -> transform(p1) as R
        3 -> transform(p1) as R
        4 -> transform(p1) as R
        5 -> transform(p1) as R
        6 -> transform(p1) as R
        7 -> transform(p1) as R
        8 -> transform(p1) as R
        9 -> transform(p1) as R
        10 -> transform(p1) as R
        11 -> transform(p1) as R
        12 -> transform(p1) as R
        13 -> transform(p1) as R
        14 -> transform(p1) as R
        15 -> transform(p1) as R
        16 -> transform(p1) as R
        17 -> transform(p1) as R
        18 -> transform(p1) as R
        19 -> transform(p1) as R
        20 -> transform(p1) as R
        21 -> transform(p1) as R
        22 -> transform(p1) as R
        23 -> transform(p1) as R
        24 -> transform(p1) as R
        25 -> transform(p1) as R
        26 -> transform(p1) as R
        27 -> transform(p1) as R
        28 -> transform(p1) as R
        else -> transform(p1) as R
    }
}
