package app.di.provider

import kr.mellevo.socarapp4.feature.business.email.EditEmailViewModel
import io.reactivex.functions.BiFunction

/**
 * Combines the show-validity flag with the latest validation result.
 */
class EmailResultCombiner :
    BiFunction<Boolean, EditEmailViewModel.EmailValidation, EditEmailViewModel.EmailValidation> {
    // Passes the validation result through only while the flag is set; otherwise reports a pending state.
    override fun apply(
        t1: Boolean,
        t2: EditEmailViewModel.EmailValidation,
    ): EditEmailViewModel.EmailValidation {
        // While the flag is false, a new PendingValidation is returned each time in place of the
        // result, so errors stay hidden until validation is requested.
        return if (t1) {
            t2
        } else {
            EditEmailViewModel.PendingValidation()
        }
    }
}
