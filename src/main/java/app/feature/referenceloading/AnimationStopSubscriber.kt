/*
 * Handles a Unit event by pushing false onto the animation trigger of the reference loading
 * activity's view model.
 */
package app.feature.referenceloading

import kr.mellevo.socarapp4.feature.developer.reference.loading.ReferenceLoadingActivity

class AnimationStopSubscriber(private val activity: ReferenceLoadingActivity) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        activity.viewModel.animationTrigger.onNext(false)
    }
}
