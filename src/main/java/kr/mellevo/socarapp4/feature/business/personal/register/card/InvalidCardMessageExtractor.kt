/*
 * Pulls the message text out of an InvalidCard value so it can be fed to a string consumer such as
 * the error dialog.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

internal object InvalidCardMessageExtractor : (PersonalBusinessPaymentCardViewModel.InvalidCard) -> String {

    override fun invoke(
        value: PersonalBusinessPaymentCardViewModel.InvalidCard
    ): String = value.message
}
