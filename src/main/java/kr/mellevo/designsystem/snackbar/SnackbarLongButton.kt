/*
 * Content view that inflates SnackbarLongButtonBinding into itself and exposes its message and
 * action text views through SnackbarContent, so DesignComponentSnackbar can set their text, colour
 * and click handling.
 */
package kr.mellevo.designsystem.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.SnackbarLongButtonBinding
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout

internal class SnackbarLongButton : DesignConstraintLayout, SnackbarContent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after every constructor's super call, so each constructor gets the inflated children.
     */
    private val binding = SnackbarLongButtonBinding.inflate(LayoutInflater.from(context), this)

    override val textMessage get() = binding.textMessage
    override val textAction get() = binding.textAction
}
