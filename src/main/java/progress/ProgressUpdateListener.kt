/*
 * Forwards ValueAnimator updates to a ProgressbarDelegate, choosing the target by type.
 */
package progress

import android.animation.ValueAnimator

import kr.mellevo.designsystem.progress.ProgressbarDelegate

internal class ProgressUpdateListener(
    private val owner: ProgressbarDelegate,
    private val type:Int
) : ValueAnimator.AnimatorUpdateListener{

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Type 0 drives the done progress bar; any other value updates the percentage text, e.g.
        // "46%" at fraction 0.456, and the delegate's own progress with the raw fraction.
        when(type){
            0->{
                // * update done progress
                owner.binding.doneProgressbar.progress = animation.animatedFraction
            }
            else->{
                // * update loading progress
                owner.binding.textPercentage.text = animation.fractionToPercentage()
                owner.setProgress(animation.animatedFraction)
            }
        }
    }
}
