/*
 * Moves focus off the current field by having the focus eater hand it to the background view.
 */
package app.discount.usebind

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class FocusEaterHandler(private val activity: UseExtraDiscountActivity) : (Unit) -> Unit {

    override operator fun invoke(it: Unit) {
        activity.binding.focusEater.eatFocus(target = activity.binding.background)
    }

}
