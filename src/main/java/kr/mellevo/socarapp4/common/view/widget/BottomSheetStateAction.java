/*
 * Accessibility command that moves an OffsetBottomSheetBehavior to the state fixed at construction
 * whenever an accessibility service invokes it.
 */
package kr.mellevo.socarapp4.common.view.widget;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class BottomSheetStateAction implements AccessibilityViewCommand {

    public final OffsetBottomSheetBehavior behavior;
    public final int targetState;

    public BottomSheetStateAction(OffsetBottomSheetBehavior behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    @Override
    public boolean perform(View host, AccessibilityViewCommand.CommandArguments arguments) {
        behavior.setState(targetState);
        // Always reports the action as handled; whether the state change took effect is not
        // checked.
        return true;
    }
}
