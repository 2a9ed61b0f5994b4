/*
 * On any error, ends the activity's current animator if there is one.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

class CancelAnimationOnError(private val activity: BikeMapActivity) :
    Function1<Throwable, Unit> by {
    activity.currentAnimator?.end()
}
