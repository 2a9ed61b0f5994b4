package app.di2

import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only VerifyFailedSignal items from the untyped stream.
 */
object ViewModelCancelFilter: q_2<Any> {
    override fun test(
        it: Any
    ): Boolean {
        return it is SmsCertificationViewModel.VerifyFailedSignal
    }

}
