/*
 * Builds the cancel-request subtitle from a date text and a free-trial flag: it formats a full
 * sentence with the text, then colors the first match of a second formatted string inside it.
 */
package di.passport

import app.device2.getColorCompat
import app.uri.highlightFirst
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity

internal class SubtitleHighlighter(private val activity: PassportSuspendActivity) : (Pair<String, Boolean>) -> CharSequence {

    override fun invoke(pair: Pair<String, Boolean>): CharSequence {
        val text = pair.first
        // True selects the free-trial pair and false the regular pair; the first id is the full
        // sentence and the second is the part to highlight in blue050.
        val (stringResId, stringHighlightResId) = if (pair.second) {
            mellevo.Mellevo.R.string.passport_freetrial_cancel_request_subtitle1 to mellevo.Mellevo.R.string.passport_freetrial_cancel_request_subtitle2
        } else {
            mellevo.Mellevo.R.string.passport_cancel_request_subtitle1 to mellevo.Mellevo.R.string.passport_cancel_request_subtitle2
        }
        return activity.getString(stringResId, text).highlightFirst(
                activity.getString(stringHighlightResId, text),
                activity.getColorCompat(mellevo.Mellevo.R.color.blue050))
    }

}
