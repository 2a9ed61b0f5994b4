/*
 * Casts each event to InvalidEmailSignal and throws ClassCastException on any other type, so it
 * must run after a matching filter.
 */
package app.di.provider

import kr.mellevo.socarapp4.feature.business.email.EditEmailViewModel
import io.reactivex.functions.Function

object EmailEventMapper : Function<Any, EditEmailViewModel.InvalidEmailSignal> {
    override fun apply(t: Any): EditEmailViewModel.InvalidEmailSignal {
        return t as EditEmailViewModel.InvalidEmailSignal
    }
}
