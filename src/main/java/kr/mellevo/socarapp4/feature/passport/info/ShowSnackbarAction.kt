/*
 * Shows a snackbar with the given text over the activity's background view, passing
 * SECTION_SPACING to show. It then resets the view model's snackBarText to an empty optional.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.optional.Optional

class ShowSnackbarAction(
    private val activity: MyPassportInfoActivity
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        with(activity) {
            DesignComponentSnackbar.Builder(this, binding.background)
                .setText(text)
                .build()
                .show(MyPassportInfoActivity.SECTION_SPACING)
            viewModel.snackBarText.onNext(Optional.none())
        }
    }
}
