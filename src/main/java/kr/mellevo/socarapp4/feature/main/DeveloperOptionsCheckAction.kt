/*
 * Notifies the view model that the developer options check has finished.
 */
package kr.mellevo.socarapp4.feature.main

class DeveloperOptionsCheckAction(
    val activity: MainActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.mainViewModel.onDeveloperOptionsChecked()
    }
}
