/*
 * On each Unit emission, calls eatFocus on the binding's focusEater, passing the background view.
 */
package kr.mellevo.socarapp4.feature.auth.identification

internal class FocusEaterConsumer(
    private val activity: IdentificationActivity,
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        activity.binding.focusEater.eatFocus(activity.binding.background)
    }
}
