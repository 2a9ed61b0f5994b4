/*
 * Predicate that passes only BlockPhoneNumberViolation signals from an untyped signal stream.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

object BlockPhoneNumberViolationFilter : Predicate<Any> {

    override fun test(item: Any) = item is DriveStatusViewModel.BlockPhoneNumberViolation
}
