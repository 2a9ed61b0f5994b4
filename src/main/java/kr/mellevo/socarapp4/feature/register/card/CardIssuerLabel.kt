/*
 * Maps a card issuer to its tab label by reading string resources from the activity: INDIVIDUAL
 * gets the personal-card text and CORP the company-card text.
 */
package kr.mellevo.socarapp4.feature.register.card

import mellevo.Mellevo.R

class CardIssuerLabel(
    private val activity: RegisterCardActivity,
) : (RegisterCardViewModel.CardIssuer) -> String {
    override fun invoke(it: RegisterCardViewModel.CardIssuer): String {
        return when (it) {
            RegisterCardViewModel.CardIssuer.INDIVIDUAL -> activity.getString(R.string.register_personal_card_GNB)
            RegisterCardViewModel.CardIssuer.CORP -> activity.getString(R.string.register_company_card_GNB)
        }
    }
}
