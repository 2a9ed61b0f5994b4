/*
 * Forwards each Unit event to the view model's onConfirm call.
 */
package kr.mellevo.socarapp4.feature.developer.option

class ConfirmHandler(val activity: DeveloperOptionActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.onConfirm()
    }
}
