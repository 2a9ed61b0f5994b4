/*
 * Adapts a Kotlin lambda to RxJava's Predicate so it can be passed to operators such as filter.
 * The kind number picks a branch in test, but every branch returns exactly what the wrapped lambda
 * returns for the item. That includes else, which covers kinds above 28 and negative kinds. So two
 * instances built with different kinds and the same lambda filter items the same way.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailMapViewModel
import kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationActivity
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity
import io.reactivex.functions.Predicate

/**
 * Only test reads kind; predicate alone decides the outcome.
 */
class CompanionFilterPredicate<T>(private val kind: Int, private val predicate: (T) -> Boolean) : Predicate<T> {

    override fun test(t: T): Boolean {
        when (this.kind) {
            0 -> return predicate.invoke(t)
            1 -> return predicate.invoke(t)
            2 -> {
                return predicate.invoke(t)
            }

            3 -> {
                return predicate.invoke(t)
            }

            4 -> return predicate.invoke(t)
            5 -> {
                return predicate.invoke(t)
            }

            6 -> {
                return predicate.invoke(t)
            }

            7 -> {
                return predicate.invoke(t)
            }

            8 -> {
                return predicate.invoke(t)
            }

            9 -> {
                // Reading a companion object makes the JVM initialize that class if it has not
                // been initialized yet; this does not change the returned value.
                LocationMapActivity.Companion
                return predicate.invoke(t)
            }

            10 -> {
                return predicate.invoke(t)
            }

            11, 12, 13, 14, 15, 16, 17, 18, 19 -> {
                LocationMapViewModel.Companion
                return predicate.invoke(t)
            }

            20 -> {
                RentDetailActivity.Companion
                return predicate.invoke(t)
            }

            21 -> {
                return predicate.invoke(t)
            }

            22, 23, 24, 25, 26, 27 -> {
                RentDetailMapViewModel.Companion
                return predicate.invoke(t)
            }

            28 -> {
                SearchLocationActivity.Companion
                return predicate.invoke(t)
            }

            else -> {
                // Reached for any kind not matched above, for example 29 or -1.
                RentMapActivity.Companion
                return predicate.invoke(t)
            }
        }
    }
}
