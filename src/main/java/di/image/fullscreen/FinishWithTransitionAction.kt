/*
 * Closes the screen as a no-argument callback by calling finishWithTransition on
 * activity.activity, then asPaging on the result.
 */
package di.image.fullscreen

import kr.mellevo.socarapp4.feature.image.FullScreenImageActivity

class FinishWithTransitionAction(private val activity: FullScreenImageActivity): () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }
}
