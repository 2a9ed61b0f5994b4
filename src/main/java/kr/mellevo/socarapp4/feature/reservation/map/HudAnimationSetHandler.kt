/*
 * Turns a set of HUD animation requests into one chained animation on the activity. Entries are
 * split by isIn into a hide group and a show group. The show group starts only after every hiding
 * animator ends. Each group's end listener forwards its bottom-sheet entries to activity.animate.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.animation.AnimatorSet
import app.animation.AnimationCallbacks

internal class HudAnimationSetHandler(
    private val activity: RentMapActivity,
) : (Set<RentMapActivity.HudAnimation>) -> Unit {

    // Plays all hiding HUD animations together, then all showing ones.
    override fun invoke(set: Set<RentMapActivity.HudAnimation>) {
        with(activity) {
            // Ends any animator still running, so it jumps to its end state before the new
            // sequence replaces it in the activity's animator field.
            animator?.end()

            val hideAnimatorSet = AnimatorSet()
            val sets = ArrayList<RentMapActivity.HudAnimation>(set.filter { !it.isIn })
            // createAnimator may return null for an entry, and such entries are dropped rather
            // than played.
            hideAnimatorSet.playTogether(sets.mapNotNull { createAnimator(it) })
            hideAnimatorSet.addListener(AnimationCallbacks(end = HideHudAnimationsOnEnd(set, this)))

            val showAnimatorSet = AnimatorSet()
            val showSet = ArrayList<RentMapActivity.HudAnimation>(set.filter { it.isIn })
            showAnimatorSet.playTogether(showSet.mapNotNull { createAnimator(it) })
            showAnimatorSet.addListener(AnimationCallbacks(end = ShowHudAnimationsOnEnd(set, this)))

            val animatorSet = AnimatorSet()
            // Sequential play means the hide listener fires before any show animator starts.
            animatorSet.playSequentially(hideAnimatorSet, showAnimatorSet)

            this.animator = animatorSet
            animator?.start()
        }
    }
}
