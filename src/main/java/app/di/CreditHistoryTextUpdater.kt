/*
 * Writes the given credit amount as right-side sub text on the credit history button.
 */
package app.di

import app.format.toWon
import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import mellevo.Mellevo.R

class CreditHistoryTextUpdater(private val activity: SettingsActivity) : Function1<Int, Unit> {
    override fun invoke(credit: Int) {
        // The credit is formatted with toWon before it is placed into the mellevo_credit_count
        // string.
        activity.binding.buttonCreditHistory.setSubTextRight(
            activity.getString(R.string.mellevo_credit_count, credit.toWon())
        )
    }

}
