/*
 * Returns the message of a NeedIdentificationCard, for example as text for an error dialog.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

internal object NeedIdentificationMessageGetter : Function1<PersonalBusinessPaymentCardViewModel.NeedIdentificationCard, String> {
    override fun invoke(it: PersonalBusinessPaymentCardViewModel.NeedIdentificationCard): String {
        return it.message
    }
}
