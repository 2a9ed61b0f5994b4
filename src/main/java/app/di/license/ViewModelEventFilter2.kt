package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmViewModel
import io.reactivex.functions.Predicate as q_2

object ViewModelEventFilter2 : q_2<Any> {
    /**
     * Keeps only RegisterSuccessSignal events for the cast that follows.
     */
    override fun test(it: Any): Boolean {
        return it is RegisterLicenseConfirmViewModel.RegisterSuccessSignal
    }
}
