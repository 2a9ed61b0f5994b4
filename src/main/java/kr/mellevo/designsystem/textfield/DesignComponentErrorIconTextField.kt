/*
 * Ties the accessory image's visibility to the error state. Each constructor assigns a lambda that
 * reads isStateError on every call, so it follows later state changes.
 */
package kr.mellevo.designsystem.textfield

import android.content.Context
import android.util.AttributeSet

class DesignComponentErrorIconTextField : AccessoryTextField {
    constructor(context: Context) : super(context) {
        this.isVisibleImageView = { isStateError }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.isVisibleImageView = { isStateError }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.isVisibleImageView = { isStateError }
    }
}
