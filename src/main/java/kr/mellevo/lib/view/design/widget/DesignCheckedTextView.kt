/*
 * A checked text view that hands border drawing, extra drawable-state flags and text shadow,
 * line-height and typeface handling to three helper objects, and publishes its checked state as an
 * Observable. Each constructor first loads styled attributes into the border, state and shadow
 * helpers, in that order. After that, the view's overrides call super and then the matching helper
 * hook. Because the base constructor can call these overrides before the fields are assigned,
 * those paths go through suspectNull, and its two-lambda form falls back to the plain super call.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView
import design.R
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import style.BorderAttributes
import style.BorderDelegate
import style.LineStyle
import style.StateDelegate
import style.StateFlagsHolder
import style.TextViewStyleHelper
import app.uri.suspectNull

open class DesignCheckedTextView : AppCompatCheckedTextView, BorderAttributes, StateFlagsHolder, LineStyle {

    private val borderHelper = BorderDelegate { this }

    override var borderWidth by borderHelper.borderWidth
    override var borderColor by borderHelper.borderColor
    override var cornerRadius by borderHelper.cornerRadius

    override var borderMarginTop by borderHelper.borderMarginTop
    override var borderMarginBottom by borderHelper.borderMarginBottom
    override var borderMarginStart by borderHelper.borderMarginStart
    override var borderMarginEnd by borderHelper.borderMarginEnd
    override var borderMarginLeft by borderHelper.borderMarginLeft
    override var borderMarginRight by borderHelper.borderMarginRight

    override var clipToBorder by borderHelper.clipToBorder

    private val stateHelper = StateDelegate { this }
    private var stateIndex = 0

    override var isStateError by stateHelper.isStateError
    override var isStateLoading by stateHelper.isStateLoading

    /**
     * stateIndex++ is evaluated as each property initializes, in declaration order, so
     * isStateBoolean0 through isStateBoolean4 bind to slots 0 through 4. Reordering these lines
     * changes which slot each flag uses.
     */
    override var isStateBoolean0 by stateHelper.isStateBoolean[stateIndex++]
    override var isStateBoolean1 by stateHelper.isStateBoolean[stateIndex++]
    override var isStateBoolean2 by stateHelper.isStateBoolean[stateIndex++]
    override var isStateBoolean3 by stateHelper.isStateBoolean[stateIndex++]
    override var isStateBoolean4 by stateHelper.isStateBoolean[stateIndex++]

    private val shadowHelper = TextViewStyleHelper { this }

    override var shadowDx by shadowHelper.shadowDx
    override var shadowDy by shadowHelper.shadowDy
    override var shadowRadius by shadowHelper.shadowRadius

    override var lineHeightCompat by shadowHelper.lineHeightCompat
    override var lineGravity by shadowHelper.lineHeightAlignPadding

    @Suppress("UsePropertyAccessSyntax")
    private val checkedSubject = BehaviorSubject.createDefault(isChecked).toSerialized()
    /**
     * A new subscriber gets the latest checked value at once, then each later update. hide() keeps
     * callers from casting back to the subject and pushing values.
     */
    fun checks(): Observable<Boolean> {
        return checkedSubject.hide()
    }

    constructor(context: Context) : super(context, null, R.attr.DesignTextView) {
        loadAttributes(this, null, R.attr.DesignTextView)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, R.attr.DesignTextView) {
        loadAttributes(this, attrs, R.attr.DesignTextView)
    }

    /**
     * A defStyleAttr of 0 is replaced by R.attr.DesignTextView, both for the base class and for
     * the helpers.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, if (defStyleAttr == 0) R.attr.DesignTextView else defStyleAttr) {
        loadAttributes(this, attrs, if (defStyleAttr == 0) R.attr.DesignTextView else defStyleAttr)
    }

    /**
     * The helpers receive defStyleRes, while the base class is given only the style attribute.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, if (defStyleAttr == 0) R.attr.DesignTextView else defStyleAttr) {
        val defStyleAttrFixed = if (defStyleAttr == 0) R.attr.DesignTextView else defStyleAttr
        borderHelper.loadFromAttributes(attrs, defStyleAttrFixed, defStyleRes)
        stateHelper.loadFromAttributes(attrs, defStyleAttrFixed, defStyleRes)
        shadowHelper.loadFromAttributes(attrs, defStyleAttrFixed, defStyleRes)
    }

    /**
     * Always passes 0 as defStyleRes, so the helpers resolve their defaults only through
     * defStyleAttr and the theme.
     */
    private fun loadAttributes(view: DesignCheckedTextView, attrs: AttributeSet?, defStyleAttr: Int) {
        view.borderHelper.loadFromAttributes(attrs, defStyleAttr, 0)
        view.stateHelper.loadFromAttributes(attrs, defStyleAttr, 0)
        view.shadowHelper.loadFromAttributes(attrs, defStyleAttr, 0)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The super constructor calls these overrides before the helpers are assigned.
        suspectNull(borderHelper) { it.afterSuperDrawableStateChanged() }
        suspectNull(shadowHelper) { it.afterSuperDrawableStateChanged() }
    }

    /**
     * The state helper first enlarges extraSpace so the array from super has free slots. It then
     * merges each of its extra state sets into those slots with mergeDrawableStates. While the
     * helper is still unassigned, the plain super result is returned.
     */
    final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return suspectNull(stateHelper, {
            super.onCreateDrawableState(it.beforeSuperCreateDrawableState(extraSpace))
                .also { newStates ->
                    for (state in it.afterSuperCreateDrawableState()) {
                        mergeDrawableStates(newStates, state)
                    }
                }
        }, {
            super.onCreateDrawableState(extraSpace)
        })
    }

    override fun onDraw(canvas: Canvas) {
        val borderHelper = borderHelper
        // The before and after hooks bracket the normal text drawing, so the helper can act on the
        // canvas both before and after the text is drawn.
        borderHelper.beforeSuperDraw(canvas)
        super.onDraw(canvas)
        borderHelper.afterSuperDraw(canvas)
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // Emits isChecked as read back after super rather than the argument. Every call emits, so
        // repeated identical values still reach subscribers. The guard covers calls from the base
        // constructor, which happen before checkedSubject exists.
        suspectNull(checkedSubject) { it.onNext(isChecked) }
    }

    override fun setLineHeight(lineHeight: Int) {
        super.setLineHeight(lineHeight)
        suspectNull(shadowHelper) { it.afterSuperSetLineHeight(lineHeight) }
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        suspectNull(stateHelper) { it.afterSuperSetPressed() }
    }

    override fun setShadowColor(color: Int) {
        // Not guarded, so this path assumes the helper is already assigned.
        shadowHelper.shadowColor.setValueImpl(color)
    }

    override fun setSingleLineCompat(singleLine: Boolean) {
        shadowHelper.singleLineCompat.setValueImpl(singleLine)
    }

    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        suspectNull(shadowHelper) { it.afterSuperSetTextAppearance(resId) }
    }

    override fun setTypeface(tf: Typeface?, style: Int) {
        suspectNull(shadowHelper, {
            // The helper picks the typeface to use and applies it through the callback, which
            // calls super with that typeface and the style.
            it.setTypeface(style) { typeface, typefaceStyle -> super.setTypeface(typeface, typefaceStyle) }
        }, {
            super.setTypeface(tf, style)
        })
    }

    override fun setTypeface(tf: Typeface?) {
        suspectNull(shadowHelper, {
            it.setTypeface(tf) { typeface -> super.setTypeface(typeface) }
        }, {
            super.setTypeface(tf)
        })
    }
}
