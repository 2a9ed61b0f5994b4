/*
 * A plain view that is focusable, including in touch mode, and on API 26 and later is focused by
 * default, so that it can draw focus away from other views. The three focusable setters are
 * overridden to do nothing, so the settings made at construction stay in place. eatFocus hides the
 * keyboard for the target's focused direct child and clears that child's focus.
 */
package kr.mellevo.lib.view.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.keyboard.KeyboardHelper

class FocusEaterView : View {

    constructor(context: Context) : super(context) {
        applyFocusSettings()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyFocusSettings()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyFocusSettings()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        applyFocusSettings()
    }

    fun applyFocusSettings() {
        // Focusability is fixed here; the setters below ignore later changes.
        super.setFocusable(true) // bypass restricted
        super.setFocusableInTouchMode(true) // bypass restricted

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isFocusedByDefault = true
        }
    }

    /**
     * Returns the child that lost focus, or null in edit mode, for a null target, when no child
     * has focus, or when any exception is thrown.
     */
    fun eatFocus(target: ViewGroup?): View? {
        return try {
            if (!isInEditMode && target != null) {
                target.focusedChild?.apply {
                    KeyboardHelper.hideKeyboard(this)
                    clearFocus()
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun setFocusable(focusable: Int) {
        // do nothing
    }

    override fun setFocusableInTouchMode(focusableInTouchMode: Boolean) {
        // do nothing
    }

    override fun setFocusable(focusable: Boolean) {
        // do nothing
    }
}
