/*
 * Reacts to each Unit event by calling the focus eater's eatFocus with the memo screen's
 * background view.
 */
package kr.mellevo.socarapp4.feature.returns.location

//_ ->
//    binding.focusEater.eatFocus(binding.background)
class FocusEaterHandler constructor(private val activity: ReturnLocationMemoActivity) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        activity.binding.focusEater.eatFocus(activity.binding.background)
    }

}
