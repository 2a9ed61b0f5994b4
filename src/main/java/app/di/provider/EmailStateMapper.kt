/*
 * Casts each event to SuccessSignal and throws ClassCastException on other types, so it needs a
 * preceding filter.
 */
package app.di.provider

import kr.mellevo.socarapp4.feature.business.email.EditEmailViewModel
import io.reactivex.functions.Function

object EmailStateMapper : Function<Any, EditEmailViewModel.SuccessSignal> {
    override fun apply(t: Any): EditEmailViewModel.SuccessSignal {
        return t as EditEmailViewModel.SuccessSignal
    }
}
