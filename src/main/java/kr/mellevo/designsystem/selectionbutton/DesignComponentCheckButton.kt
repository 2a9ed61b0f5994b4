/*
 * A checked text view that takes a selection icon, its tint and a text appearance from attributes,
 * and hands the drawing of that icon to a SelectionButtonHelper. Each constructor sends its
 * attributes and default style to the helper. The draw, drawable-state and layout overrides call
 * the helper's hooks around the superclass work. The icon is therefore painted before the text,
 * and any canvas shift left in place for the text is undone afterwards.
 */
package kr.mellevo.designsystem.selectionbutton

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.textstyle.SelectionIconStyle
import app.uri.suspectNull
import kr.mellevo.lib.view.design.widget.DesignCheckedTextView

class DesignComponentCheckButton : DesignCheckedTextView, SelectionIconStyle {

    private val selectionHelper = SelectionButtonHelper(this)
    /**
     * The overridden properties delegate to the helper's attribute objects, so they work on the
     * same helper state that loadFromAttributes fills.
     */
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
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The superclass constructor can invoke this callback before selectionHelper is assigned,
        // so the field may still be null here despite its type, hence the call through
        // suspectNull.
        suspectNull(selectionHelper) { it.afterSuperDrawableStateChanged() }
    }

    override fun onDraw(canvas: Canvas) {
        // The order matters: beforeSuperDraw may leave the canvas saved and translated for the
        // text, and afterSuperDraw must run after super.onDraw to restore it.
        selectionHelper.beforeSuperDraw(canvas)
        super.onDraw(canvas)
        selectionHelper.afterSuperDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        suspectNull(selectionHelper) { it.afterSuperOnLayout() }
    }
}
