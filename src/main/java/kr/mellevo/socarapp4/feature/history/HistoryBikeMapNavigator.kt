/*
 * Finishes the history screen with its transition, then requests the bike map screen, each call
 * passed through asScene.
 */
package kr.mellevo.socarapp4.feature.history

import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

class HistoryBikeMapNavigator(private val activity: HistoryActivity) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.activity.finishWithTransition().asScene()
        activity.activity.requestActivity(BikeMapActivity::class.java)
            .asScene()
    }
}
