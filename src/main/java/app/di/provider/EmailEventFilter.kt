/*
 * Keeps only InvalidEmailSignal events from an untyped event stream, so a following cast to that
 * type succeeds.
 */
package app.di.provider

import kr.mellevo.socarapp4.feature.business.email.EditEmailViewModel
import io.reactivex.functions.Predicate

object EmailEventFilter : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t is EditEmailViewModel.InvalidEmailSignal
    }
}
