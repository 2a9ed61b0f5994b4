/*
 * Animation callback that ignores both of its arguments and calls onSplashDisplayCompleted on the
 * held RootActivity.
 */
package app.apierror

import android.animation.Animator
import app.animation.AnimationCallbacks
import kr.mellevo.socarapp4.feature.launch.root.RootActivity

class SplashAnimationEndListener(private val activity: RootActivity) : (AnimationCallbacks, Animator) -> Unit {
    override fun invoke(callbacks: AnimationCallbacks, animator: Animator) {
        activity.onSplashDisplayCompleted()
    }
}
