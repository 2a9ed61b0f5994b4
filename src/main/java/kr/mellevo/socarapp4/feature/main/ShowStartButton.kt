/*
 * Animation callback that makes the tutorial's start button visible. Both the callbacks object and
 * the animator passed in are ignored, so it does the same thing whenever it is invoked.
 */
package kr.mellevo.socarapp4.feature.main

import android.animation.Animator
import app.animation.AnimationCallbacks
import app.ui.extensions.setVisible

public class ShowStartButton(activity: MainActivity) : Function2<AnimationCallbacks, Animator, Unit> {
    private val activity: MainActivity

    public override fun invoke(animationCallbacks: AnimationCallbacks, it: Animator) {
        activity.binding.mainTutorial.startMellevoButton.setVisible(true)
    }

    init {
        this.activity = activity
    }
}
