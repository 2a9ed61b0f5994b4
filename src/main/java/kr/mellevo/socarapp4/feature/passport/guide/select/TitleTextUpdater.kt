/*
 * Sets the title text, which click analytics later read back as component_type.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

class TitleTextUpdater(
    private val fragment: SelectSubscriptionBottomSheetDialogFragment,
) : (String) -> Unit {
    override fun invoke(title: String) {
        fragment.binding.textTitle.text = title
    }
}
