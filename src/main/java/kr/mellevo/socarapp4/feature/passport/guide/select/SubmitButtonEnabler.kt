/*
 * Enables the submit button when given true and disables it when given false.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

class SubmitButtonEnabler(
    private val fragment: SelectSubscriptionBottomSheetDialogFragment,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.binding.buttonSubmit.isEnabled = it
    }
}
