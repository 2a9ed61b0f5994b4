/*
 * RxJava predicate that keeps only ShowPromotionSignal instances; null fails the check.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmViewModel

object ShowPromotionSignalFilter : io.reactivex.functions.Predicate<Any?> {

    override fun test(it: Any?): Boolean = it is RegisterLicenseConfirmViewModel.ShowPromotionSignal
}
