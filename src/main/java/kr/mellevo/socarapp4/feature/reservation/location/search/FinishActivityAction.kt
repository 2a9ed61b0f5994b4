/*
 * Closes the search screen with its transition, wrapped as a scene.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

class FinishActivityAction(private val activity: SearchLocationActivity) : () -> Unit {

    override fun invoke() {
        activity.activity.finishWithTransition().asScene()
    }

}
