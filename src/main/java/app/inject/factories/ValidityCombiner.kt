package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailViewModel
import io.reactivex.functions.BiFunction

/**
 * Emits an unchecked state until the flag is set, then the validation result.
 */
internal class ValidityCombiner :
    BiFunction<Boolean, PersonalBusinessEmailViewModel.EmailValidation, Any> {

    override fun apply(
        emailEdited: Boolean,
        emailValidation: PersonalBusinessEmailViewModel.EmailValidation
    ): Any {
        // Before the user edits, an unchecked state hides validation errors, e.g. false gives
        // EmailUnchecked.
        return if (!emailEdited) {
            PersonalBusinessEmailViewModel.EmailUnchecked()
        } else {
            emailValidation
        }
    }
}
