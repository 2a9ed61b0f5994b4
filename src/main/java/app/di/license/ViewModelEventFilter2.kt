/*
 * Keeps only events that are RegisterSuccessSignal instances; every other event type is dropped.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmViewModel
import io.reactivex.functions.Predicate

object ViewModelEventFilter2 : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is RegisterLicenseConfirmViewModel.RegisterSuccessSignal
    }
}
