/*
 * Combines a list of coupon availabilities with an optional selected discount option, and returns
 * an Optional holding the first availability whose coupon code matches the option's code.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.BiFunction
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CouponAvailability
import kr.mellevo.protocol.server.CouponDiscountOption

class CouponAvailabilityMatcher<T1, T2, R> : BiFunction<T1, T2, R> {
    override fun apply(t1: T1, t2: T2): R {
        // Both inputs are cast at run time, so an input of the wrong type throws
        // ClassCastException. An empty option gives an empty result, and so does finding no match.
        val couponOption = (t2 as Optional<*>).getOrNull() as CouponDiscountOption?
        @Suppress("UNCHECKED_CAST")
        val couponAvailabilities = t1 as List<CouponAvailability>
        // Availability whose coupon code matches the selected discount option, if any
        @Suppress("UNCHECKED_CAST")
        return couponOption?.let { option ->
            couponAvailabilities.find { it.coupon?.code == option.couponCode }
        }.asOptional() as R
    }
}
