/*
 * Content view that inflates SnackbarBasicBinding into itself and exposes its message and action
 * text views through SnackbarContent, so DesignComponentSnackbar can set their text, colour and
 * click handling.
 */
package kr.mellevo.designsystem.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.SnackbarBasicBinding
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout

internal class SnackbarBasic : DesignConstraintLayout, SnackbarContent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after every constructor's super call, so each constructor gets the inflated children.
     */
    private val binding = SnackbarBasicBinding.inflate(LayoutInflater.from(context), this)

    override val textMessage get() = binding.textMessage
    override val textAction get() = binding.textAction
}
