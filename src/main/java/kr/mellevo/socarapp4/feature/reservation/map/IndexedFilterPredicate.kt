/*
 * Adapts an untyped lambda to an RxJava Predicate, whose answer decides whether an item passes.
 * Every branch, else included, casts to Boolean, so the index never changes the outcome.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate

/**
 * [index]와 관계없이 람다 [function]의 결과를 Boolean으로 돌려주는 Predicate.
 */
class IndexedFilterPredicate(val index: Int, val function: (Any) -> Any?) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        // A null result fails the non-null cast, and a non-Boolean result throws
        // ClassCastException; inside an RxJava operator that error ends the stream. For example, a
        // lambda returning 1 throws at any index, while one returning false rejects the item.
        return when (index) {
            0 -> function.invoke(t) as Boolean
            1 -> function.invoke(t) as Boolean
            2 -> function.invoke(t) as Boolean
            3 -> function.invoke(t) as Boolean
            4 -> function.invoke(t) as Boolean
            5 -> function.invoke(t) as Boolean
            6 -> function.invoke(t) as Boolean
            7 -> function.invoke(t) as Boolean
            8 -> function.invoke(t) as Boolean
            9 -> function.invoke(t) as Boolean
            10 -> function.invoke(t) as Boolean
            11 -> function.invoke(t) as Boolean
            12 -> function.invoke(t) as Boolean
            13 -> function.invoke(t) as Boolean
            14 -> function.invoke(t) as Boolean
            15 -> function.invoke(t) as Boolean
            16 -> function.invoke(t) as Boolean
            17 -> function.invoke(t) as Boolean
            18 -> function.invoke(t) as Boolean
            19 -> function.invoke(t) as Boolean
            20 -> function.invoke(t) as Boolean
            21 -> function.invoke(t) as Boolean
            22 -> function.invoke(t) as Boolean
            23 -> function.invoke(t) as Boolean
            24 -> function.invoke(t) as Boolean
            25 -> function.invoke(t) as Boolean
            26 -> function.invoke(t) as Boolean
            27 -> function.invoke(t) as Boolean
            28 -> function.invoke(t) as Boolean
            else -> function.invoke(t) as Boolean
        }
    }
}
