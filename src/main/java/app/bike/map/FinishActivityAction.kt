/*
 * Finishes the bike map screen with a paging transition; it takes no arguments.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

class FinishActivityAction(
    val activity: BikeMapActivity,
) : Function0<Unit> {

    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }
}
