/*
 * Shows the club level-up text on the return completion screen and reports the end of the
 * animation through a Maybe emitter. The text uses the VIP or the regular level-up string,
 * formatted with the level name after return. A slide-in from the bottom and then a fade-in
 * animate it, each lasting 200 ms with deceleration. The emitter succeeds only from the animator
 * set's end callback.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import android.animation.AnimatorSet
import android.view.animation.DecelerateInterpolator
import app.animation.AnimationCallbacks
import app.animation.AnimatorFactory.createFadeInAnimator
import app.animation.AnimatorFactory.createSlideInFromBottomAnimator
import io.reactivex.MaybeEmitter
import rx.single.onCompleteSafe
import rx.single.onSuccessSafe
import rx.single.Irrelevant
import mellevo.Mellevo.R

class ClubLevelAnimationAction(
    private val activity: ReturnCompletionActivity,
    private val clubInformation: ReturnCompletionViewModel.ClubInformation,
    private val emitter: MaybeEmitter<Irrelevant>
) : () -> Unit {
    override fun invoke() {
        val clubLevelText = activity.binding.textReturnCompletionClubLevel
        // The text is set before the animators start, so both of them animate the final content.
        clubLevelText.text = activity.context.getString(
            if (clubInformation.isVip) R.string.returnComplete_text_vip_levelup else R.string.returnComplete_text_levelUp,
            clubInformation.levelNameAfterReturn
        )

        val set = AnimatorSet()
        // The emitter gets Irrelevant when the animation ends, so whatever listens to it
        // acts only after the animation has shown.
        set.addListener(
            AnimationCallbacks(
                end = { emitter.onSuccessSafe(Irrelevant) },
                start = { }
            )
        )
        // playSequentially starts the fade only after the slide ends, so about 400 ms pass before
        // the end callback fires.
        set.playSequentially(
            createSlideInFromBottomAnimator(clubLevelText, 200, DecelerateInterpolator()),
            createFadeInAnimator(clubLevelText, 200, DecelerateInterpolator())
        )
        set.start()
    }
}
