/*
 * Predicate that accepts only SmsCertificationViewModel.SendSmsSignal items, so a mixed signal
 * stream can be narrowed before casting.
 */
package app.di2

import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationViewModel
import io.reactivex.functions.Predicate

object SendSmsSignalFilter: Predicate<Any> {
    override fun test(
        it: Any
    ): Boolean {
        return it is SmsCertificationViewModel.SendSmsSignal
    }

}
