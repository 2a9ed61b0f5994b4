package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmViewModel

/**
 * Lets only StateSignal events through a mixed signal stream.
 */
object ShowStateSignalFilter : io.reactivex.functions.Predicate<Any?> {

    override fun test(it: Any?): Boolean = it is RegisterLicenseConfirmViewModel.StateSignal
}
