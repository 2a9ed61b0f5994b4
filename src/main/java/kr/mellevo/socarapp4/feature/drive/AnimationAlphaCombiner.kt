/*
 * RxJava combiner that forces alpha to 1f while the smart-key sheet animation is RUNNING, and
 * passes the alpha through otherwise.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.BiFunction

class AnimationAlphaCombiner : BiFunction<Float, BottomSheetSmartKey.AnimationState, Float> {
    override fun apply(alpha: Float, state: BottomSheetSmartKey.AnimationState): Float {
        return if (state == BottomSheetSmartKey.AnimationState.RUNNING) 1f else alpha
    }
}
