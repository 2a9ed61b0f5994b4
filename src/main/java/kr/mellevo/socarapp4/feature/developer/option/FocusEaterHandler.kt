/*
 * On each Unit event, passes the binding's background view to focusEater.eatFocus.
 */
package kr.mellevo.socarapp4.feature.developer.option

class FocusEaterHandler(val activity: DeveloperOptionActivity) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        activity.binding.focusEater.eatFocus(activity.binding.background)
    }
}
