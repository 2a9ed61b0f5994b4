/*
 * Ends the screen by calling finishWithTransition on the base activity, then asScene.
 */
package app.discount.usebind

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class FinishActivityAction(private val activity: UseExtraDiscountActivity) : () -> Unit {

    override operator fun invoke() {
        activity.activity.finishWithTransition().asScene()
    }

}
