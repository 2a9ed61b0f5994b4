/*
 * Classifies an email string, wrapped in a Single so it can be passed to flatMap. An empty string
 * is Invalid with an empty message, a malformed string is Invalid with a resource message, and
 * anything else is ValidEmail.
 */
package kr.mellevo.socarapp4.feature.business.email

import io.reactivex.Single
import io.reactivex.SingleSource
import mellevo.Mellevo.R
import app.uri.isEmailFormat

object EmailFormatValidator : (String) -> SingleSource<out EditEmailViewModel.EmailValidation> {
    override fun invoke(toValidate: String): SingleSource<out EditEmailViewModel.EmailValidation> {
        return Single.just(
            when {
                // Empty is checked first, so a blank field shows the error state without message
                // text.
                toValidate.isEmpty() -> EditEmailViewModel.Invalid()
                !toValidate.isEmailFormat -> EditEmailViewModel.Invalid(R.string.error_msg_email_address)
                else -> EditEmailViewModel.ValidEmail()
            }
        )
    }

}
