/*
 * Forwards a click to the memo view model's confirmLocationMemo, ignoring the Unit input.
 */
package kr.mellevo.socarapp4.feature.returns.location

class ConfirmLocationMemoOnClick(
    private val activity: ReturnLocationMemoActivity,
) : (Unit) -> Unit {

    override fun invoke(u: Unit) {
        activity.viewModel.confirmLocationMemo()
    }
}
