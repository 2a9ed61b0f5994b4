/*
 * Casts each untyped Rx item to BlockPhoneNumberViolation, throwing ClassCastException for any
 * other type.
 */
package kr.mellevo.socarapp4.feature.drive

object BlockPhoneNumberViolationMapper : io.reactivex.functions.Function<Any, DriveStatusViewModel.BlockPhoneNumberViolation> {
    override fun apply(t: Any): DriveStatusViewModel.BlockPhoneNumberViolation {
        return t as DriveStatusViewModel.BlockPhoneNumberViolation
    }
}
