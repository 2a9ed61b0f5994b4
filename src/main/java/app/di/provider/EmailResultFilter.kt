/*
 * Keeps only UpdateEmailSignal events from an untyped stream so a following cast succeeds.
 */
package app.di.provider

import kr.mellevo.socarapp4.feature.business.email.EditEmailViewModel
import io.reactivex.functions.Predicate

object EmailResultFilter : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t is EditEmailViewModel.UpdateEmailSignal
    }
}
