/*
 * Applies system window insets to a bottom sheet view and records them on its
 * OffsetBottomSheetBehavior. The top inset is stored on every call. Bottom, left and right padding
 * are rebuilt from the view's initial padding plus the matching inset only when the behavior's
 * flag for that side is set; otherwise the current padding is kept. The insets are returned
 * unconsumed.
 */
package kr.mellevo.socarapp4.common.view.widget;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.internal.ViewUtils;

public final class BottomSheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {

    public final OffsetBottomSheetBehavior behavior;
    public final boolean applyGestureInsets;

    public BottomSheetInsetsListener(OffsetBottomSheetBehavior behavior, boolean applyGestureInsets) {
        this.behavior = behavior;
        this.applyGestureInsets = applyGestureInsets;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        OffsetBottomSheetBehavior behavior = this.behavior;
        behavior.insetTop = insets.getSystemWindowInsetTop();
        boolean isLayoutRtl = ViewUtils.isLayoutRtl(view);

        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();

        if (behavior.paddingBottomSystemWindowInsets) {
            behavior.insetBottom = insets.getSystemWindowInsetBottom();
            // Built from the initial padding rather than the current one, so repeated inset passes
            // do not add up; e.g. initial bottom 12 and inset 48 give 60 every time.
            bottomPadding = initialPadding.bottom + behavior.insetBottom;
        }
        if (behavior.paddingLeftSystemWindowInsets) {
            // In right-to-left layout the physical left edge is the end side, so the end padding
            // is used; e.g. RTL with start 8, end 16 and left inset 24 gives left padding 40.
            leftPadding = (isLayoutRtl ? initialPadding.end : initialPadding.start) + insets.getSystemWindowInsetLeft();
        }
        if (behavior.paddingRightSystemWindowInsets) {
            rightPadding = (isLayoutRtl ? initialPadding.start : initialPadding.end) + insets.getSystemWindowInsetRight();
        }

        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);

        if (applyGestureInsets) {
            behavior.gestureInsetBottom = insets.getMandatorySystemGestureInsets().bottom;
        }
        // Only the bottom inset and gesture inset trigger this update; a change in the top inset
        // alone does not.
        if (behavior.paddingBottomSystemWindowInsets || applyGestureInsets) {
            behavior.onInsetsUpdated(false);
        }

        return insets;
    }
}
