/*
 * Formats animatedFraction as a rounded percentage, e.g. 0.456 gives "46%".
 */
package progress

import android.animation.ValueAnimator

import kotlin.math.roundToInt

internal fun ValueAnimator.fractionToPercentage():String{
    return (animatedFraction*100).roundToInt().toString().plus("%")
}
