/*
 * Writes each received string into the dialog's subtitle text view.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

class SubtitleTextUpdater(
    private val fragment: SelectSubscriptionBottomSheetDialogFragment,
) : (String) -> Unit {
    override fun invoke(subtitle: String) {
        fragment.binding.textSubtitle.text = subtitle
    }
}
