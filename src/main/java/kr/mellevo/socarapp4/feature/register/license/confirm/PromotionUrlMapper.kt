/*
 * Stateless function object that pulls the URL out of a show-promotion signal.
 */
package kr.mellevo.socarapp4.feature.register.license.confirm

object PromotionUrlMapper : (RegisterLicenseConfirmViewModel.ShowPromotionSignal) -> String {

    override fun invoke(it: RegisterLicenseConfirmViewModel.ShowPromotionSignal) = it.url
}
