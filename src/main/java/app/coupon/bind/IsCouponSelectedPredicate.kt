/*
 * Tells whether an Optional coupon code holds a value; an empty Optional yields false.
 */
package app.coupon.bind

import kr.mellevo.optional.Optional

class IsCouponSelectedPredicate : (Optional<String>) -> Boolean {
    override fun invoke(option: Optional<String>): Boolean {
        return if (option.isDefined) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
