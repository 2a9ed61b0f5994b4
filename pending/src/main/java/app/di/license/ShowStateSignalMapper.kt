package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmViewModel

/**
 * Narrows the type after ShowStateSignalFilter and throws if used without it.
 */
object ShowStateSignalMapper : io.reactivex.functions.Function<Any?, Any?> {

    override fun apply(it: Any?): Any? = it as RegisterLicenseConfirmViewModel.StateSignal
}
