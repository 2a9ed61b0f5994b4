/*
 * Forwards every animation frame to the bottom-sheet behavior, feeding the animated fraction into
 * its shape drawable's interpolation so the drawable's shape follows the animation.
 */
package kr.mellevo.socarapp4.common.view.widget;

import android.animation.ValueAnimator;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class BottomSheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final OffsetBottomSheetBehavior behavior;

    public BottomSheetAnimatorUpdateListener(OffsetBottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast expects an animator built with float values; an animator producing Integer
        // values would throw ClassCastException here.
        float value = (float) animator.getAnimatedValue();
        MaterialShapeDrawable shapeDrawable = behavior.shapeDrawable;
        // The behavior may have no shape drawable, in which case the frame is simply ignored.
        if (shapeDrawable != null) {
            shapeDrawable.setInterpolation(value);
        }
    }
}
