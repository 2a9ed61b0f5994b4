/*
 * Lets through only NotifyShouldRegisterCardSignal items from a stream typed as Any. Use it before
 * NotifyShouldRegisterCardMapper.
 */
package app.inject.licenseguide

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideViewModel

object NotifyShouldRegisterCardFilter : Predicate<Any> {
    override fun test(it: Any) = it is RegisterLicenseGuideViewModel.NotifyShouldRegisterCardSignal
}
