/*
 * When invoked, finishes the wrapped activity's activity with its transition.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

class FinishActivityAction (val activity: LocationMapActivity): () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asScene()
    }
}
