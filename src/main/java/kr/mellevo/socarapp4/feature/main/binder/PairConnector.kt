package kr.mellevo.socarapp4.feature.main.binder

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

// Chains the second view after the first and pins it to the parent's bottom.
class PairConnector(
    private val margin: Int,
    private val constraintSet: ConstraintSet,
) : (List<View>) -> Unit {
    /**
     * Reads only views[0] and views[1]; fewer than two throws. Unlike PairBottomConnector, the top
     * is left unconstrained.
     */
    override fun invoke(views: List<View>) {
        val leftRef = views[0]
        val rightRef = views[1]
        constraintSet.connect(leftRef.id, ConstraintSet.END, rightRef.id, ConstraintSet.START)
        // Both sides of the link are needed for a chain; the gap comes from the margin on this
        // side alone.
        constraintSet.connect(rightRef.id, ConstraintSet.START, leftRef.id, ConstraintSet.END, margin)
        constraintSet.connect(rightRef.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    }
}
