/*
 * Casts each event to UpdateEmailSignal and throws ClassCastException on any other type, so it
 * needs a preceding filter.
 */
package app.di.provider

import kr.mellevo.socarapp4.feature.business.email.EditEmailViewModel
import io.reactivex.functions.Function

object EmailResultMapper : Function<Any, EditEmailViewModel.UpdateEmailSignal> {
    override fun apply(t: Any): EditEmailViewModel.UpdateEmailSignal {
        return t as EditEmailViewModel.UpdateEmailSignal
    }
}
