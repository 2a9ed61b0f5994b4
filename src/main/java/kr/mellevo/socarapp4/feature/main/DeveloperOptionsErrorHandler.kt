/*
 * On any Throwable, calls the same view model method the success action calls.
 */
package kr.mellevo.socarapp4.feature.main

class DeveloperOptionsErrorHandler(
    val activity: MainActivity
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        activity.mainViewModel.onDeveloperOptionsChecked()
    }
}
