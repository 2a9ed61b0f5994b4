/*
 * Casts each item to NotifyShouldRegisterCardSignal; any other type throws ClassCastException, so
 * items must first pass NotifyShouldRegisterCardFilter.
 */
package app.inject.licenseguide

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideViewModel

object NotifyShouldRegisterCardMapper : Function<Any, RegisterLicenseGuideViewModel.NotifyShouldRegisterCardSignal> {
    override fun apply(it: Any) = it as RegisterLicenseGuideViewModel.NotifyShouldRegisterCardSignal
}
