/*
 * A radio button that takes a selection icon, its tint and a text appearance from attributes
 * through a SelectionButtonDelegate, with the platform's own button graphic removed. Each
 * constructor passes its attributes and default style to initFromAttributes. The drawable-state,
 * draw and layout overrides forward to the delegate around the superclass calls.
 */
package kr.mellevo.designsystem.selectionbutton

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.textstyle.SelectionIconStyle
import app.uri.suspectNull
import kr.mellevo.lib.view.design.widget.DesignRadioButton

/**
 * Suppresses the warning about passing this to SelectionButtonDelegate while the object is still
 * being constructed.
 */
@Suppress("LeakingThis")
class DesignComponentRadioButton : DesignRadioButton, SelectionIconStyle {

    private val selectionHelper = SelectionButtonDelegate(this)
    override var selectionIcon by selectionHelper.delegate.selectionIcon
    override var selectionIconTint by selectionHelper.delegate.selectionIconTint
    override var textViewStyle by selectionHelper.delegate.textViewStyle

    constructor(context: Context) : super(context) {
        initFromAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initFromAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initFromAttributes(attrs, defStyleAttr)
    }

    private fun initFromAttributes(attr: AttributeSet?, defStyleAttr: Int) {
        selectionHelper.loadFromAttributes(attr, defStyleAttr, 0)
        // Clears the built-in radio button drawable so the standard circle is not drawn next to
        // the text.
        setButtonDrawable(null)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The superclass constructor can trigger this callback before selectionHelper is assigned,
        // so the field may be null here even though its type says otherwise.
        suspectNull(selectionHelper) { it.afterSuperDrawableStateChanged() }
    }

    override fun onDraw(canvas: Canvas) {
        selectionHelper.beforeSuperDraw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        suspectNull(selectionHelper) { it.afterSuperOnLayout() }
    }
}
