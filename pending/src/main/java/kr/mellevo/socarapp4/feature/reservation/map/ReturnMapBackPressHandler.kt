/*
 * Lets the activity consume a back press first; only when handleBackPressed returns false is the
 * screen finished with a transition.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kotlin.jvm.internal.Lambda

class ReturnMapBackPressHandler(private val activity: ReturnMapActivity) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        if (!activity.handleBackPressed()) {
            activity.activity.finishWithTransition().asPaging()
        }
    }
}
