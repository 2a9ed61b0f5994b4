/*
 * Forwards each Unit event to the view model's loadDefault call.
 */
package kr.mellevo.socarapp4.feature.developer.option

class LoadDefaultHandler(val activity: DeveloperOptionActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.loadDefault()
    }
}
