/*
 * Casts each item to ShowPromotionSignal; pair it with ShowPromotionSignalFilter ahead of it,
 * since any other type throws ClassCastException.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmViewModel

object ShowPromotionSignalMapper : io.reactivex.functions.Function<Any, Any> {

    override fun apply(it: Any): Any = it as RegisterLicenseConfirmViewModel.ShowPromotionSignal
}
