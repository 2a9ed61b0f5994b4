package kr.mellevo.socarapp4.feature.main.binder

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

// Chains the second view after the first and pins it to the parent's top and bottom.
class PairBottomConnector(
    private val margin: Int,
    private val constraintSet: ConstraintSet,
) : (List<View>) -> Unit {
    /**
     * Needs at least two views and reads only the first two; a shorter list throws
     * IndexOutOfBoundsException. Both views need ids the set can address.
     */
    override fun invoke(views: List<View>) {
        val leftRef = views[0]
        val rightRef = views[1]
        // Linking both ends makes the pair a horizontal chain; the margin sits only on the right
        // view's start.
        constraintSet.connect(leftRef.id, ConstraintSet.END, rightRef.id, ConstraintSet.START)
        constraintSet.connect(rightRef.id, ConstraintSet.START, leftRef.id, ConstraintSet.END, margin)
        constraintSet.connect(rightRef.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(rightRef.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    }
}
