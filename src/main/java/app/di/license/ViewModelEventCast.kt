/*
 * Casts a view-model event to RegisterSuccessSignal without checking; any other type throws
 * ClassCastException, so it needs a filter such as ViewModelEventFilter2 before it.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmViewModel
import io.reactivex.functions.Function

object ViewModelEventCast : Function<Any, RegisterLicenseConfirmViewModel.RegisterSuccessSignal> {
    override fun apply(it: Any): RegisterLicenseConfirmViewModel.RegisterSuccessSignal {
        return it as RegisterLicenseConfirmViewModel.RegisterSuccessSignal
    }
}
