/*
 * Draws a radio button with a configurable border, extra drawable states and text shadow and
 * line-height settings, each handled by its own helper. Most properties delegate straight to a
 * helper property object, and most view overrides call super first and then notify the matching
 * helper. Check changes are published as an RxJava stream, so observers can follow the checked
 * value without a listener.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import app.uri.suspectNull
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import androidx.appcompat.widget.AppCompatRadioButton
import style.BorderAttributes
import style.BorderDelegate
import style.LineGravity
import style.LineStyle
import style.StateDelegate
import style.StateFlagsHolder
import style.TextViewStyleHelper

open class DesignRadioButton : AppCompatRadioButton, BorderAttributes, StateFlagsHolder, LineStyle {

    /**
     * Each border property keeps its helper's property object in a field and forwards reads and
     * writes to it through Kotlin delegation.
     */
    private val borderHelper = BorderDelegate { this }
    private val borderWidthProperty = borderHelper.borderWidth
    override var borderWidth: Float by borderWidthProperty
    private val borderColorProperty = borderHelper.borderColor
    override var borderColor: ColorStateList? by borderColorProperty
    private val cornerRadiusProperty = borderHelper.cornerRadius
    override var cornerRadius: Float by cornerRadiusProperty
    private val borderMarginTopProperty = borderHelper.borderMarginTop
    override var borderMarginTop: Int by borderMarginTopProperty
    private val borderMarginBottomProperty = borderHelper.borderMarginBottom
    override var borderMarginBottom: Int by borderMarginBottomProperty
    private val borderMarginStartProperty = borderHelper.borderMarginStart
    override var borderMarginStart: Int by borderMarginStartProperty
    private val borderMarginEndProperty = borderHelper.borderMarginEnd
    override var borderMarginEnd: Int by borderMarginEndProperty
    private val borderMarginLeftProperty = borderHelper.borderMarginLeft
    override var borderMarginLeft: Int by borderMarginLeftProperty
    private val borderMarginRightProperty = borderHelper.borderMarginRight
    override var borderMarginRight: Int by borderMarginRightProperty
    private val clipToBorderProperty = borderHelper.clipToBorder
    override var clipToBorder: Boolean by clipToBorderProperty

    private val stateHelper = StateDelegate { this }
    override var isStateError: Boolean by stateHelper.isStateError
    override var isStateLoading: Boolean by stateHelper.isStateLoading
    /**
     * Property initializers run top to bottom, so Boolean0 through Boolean4 take slots 0 to 4 and
     * the counter ends at 5. Reordering these lines remaps the flags.
     */
    private var stateBooleanIndex = 0
    private val stateBoolean0Property = stateHelper.isStateBoolean[stateBooleanIndex++]
    override var isStateBoolean0: Boolean by stateBoolean0Property
    private val stateBoolean1Property = stateHelper.isStateBoolean[stateBooleanIndex++]
    override var isStateBoolean1: Boolean by stateBoolean1Property
    private val stateBoolean2Property = stateHelper.isStateBoolean[stateBooleanIndex++]
    override var isStateBoolean2: Boolean by stateBoolean2Property
    private val stateBoolean3Property = stateHelper.isStateBoolean[stateBooleanIndex++]
    override var isStateBoolean3: Boolean by stateBoolean3Property
    private val stateBoolean4Property = stateHelper.isStateBoolean[stateBooleanIndex++]
    override var isStateBoolean4: Boolean by stateBoolean4Property

    private val shadowHelper = TextViewStyleHelper<DesignRadioButton> { this }

    private val shadowDxProperty = shadowHelper.shadowDx
    override var shadowDx: Int by shadowDxProperty
    private val shadowDyProperty = shadowHelper.shadowDy
    override var shadowDy: Int by shadowDyProperty
    private val shadowRadiusProperty = shadowHelper.shadowRadius
    override var shadowRadius: Int by shadowRadiusProperty

    private val lineHeightCompatProperty = shadowHelper.lineHeightCompat
    override var lineHeightCompat: Int by lineHeightCompatProperty
    private val lineGravityProperty = shadowHelper.lineHeightAlignPadding
    override var lineGravity: LineGravity by lineGravityProperty

    /**
     * isChecked here already holds whatever the superclass constructor set, so new subscribers
     * first get that value. toSerialized makes concurrent onNext calls arrive one at a time.
     */
    private val checkedSubject = BehaviorSubject.createDefault(isChecked).toSerialized()

    constructor(context: Context) : super(context) {
        loadAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs, defStyleAttr)
    }

    /**
     * The first three constructors always pass 0 as defStyleRes, and the one-argument form also
     * uses 0 for defStyleAttr.
     */
    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0) {
        borderHelper.loadFromAttributes(attrs, defStyleAttr, 0)
        stateHelper.loadFromAttributes(attrs, defStyleAttr, 0)
        shadowHelper.loadFromAttributes(attrs, defStyleAttr, 0)
    }

    /**
     * Super is called with only three arguments, so defStyleRes reaches the helpers only.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr) {
        borderHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        stateHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        shadowHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * hide returns a plain Observable, so callers cannot push values into the subject.
     */
    fun checks(): Observable<Boolean> {
        return checkedSubject.hide()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The superclass constructor can trigger this override before this class's initializers
        // have run, so the helpers are reached through suspectNull here.
        suspectNull(borderHelper) { it.afterSuperDrawableStateChanged() }
        suspectNull(shadowHelper) { it.afterSuperDrawableStateChanged() }
    }

    /**
     * extraSpace is first passed through the helper, which gives the count handed to super. The
     * extra state sets are then merged into the array's trailing free slots, so those slots must
     * be enough to hold them. If the helper is unavailable, the second lambda returns the plain
     * superclass states.
     */
    final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return suspectNull(stateHelper, {
            val drawableState = super.onCreateDrawableState(it.beforeSuperCreateDrawableState(extraSpace))
            it.afterSuperCreateDrawableState().forEach { extraStates ->
                View.mergeDrawableStates(drawableState, extraStates)
            }
            drawableState
        }, {
            super.onCreateDrawableState(extraSpace)
        })
    }

    override fun onDraw(canvas: Canvas) {
        // The border helper brackets the superclass drawing, with one call before and one after
        // the button and text are drawn.
        borderHelper.beforeSuperDraw(canvas)
        super.onDraw(canvas)
        borderHelper.afterSuperDraw(canvas)
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // The value emitted is read back from isChecked after super has run. A repeated call with
        // the same value still emits again.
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

    override fun setShadowColor(shadowColor: Int) {
        // The shadow color is written only to the helper's property. This override makes no super
        // call.
        shadowHelper.shadowColor.setValueImpl(shadowColor)
    }

    override fun setSingleLineCompat(singleLineCompat: Boolean) {
        shadowHelper.singleLineCompat.setValueImpl(singleLineCompat)
    }

    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        suspectNull(shadowHelper) { it.afterSuperSetTextAppearance(resId) }
    }

    override fun setTypeface(tf: Typeface?, style: Int) {
        suspectNull(shadowHelper, {
            // The helper receives the style and a callback to the superclass setter, and it
            // supplies the typeface and style that actually reach super. Without the helper, the
            // arguments go to super unchanged.
            it.setTypeface(style) { tf, style ->
                super.setTypeface(tf, style)
            }
        }, {
            super.setTypeface(tf, style)
        })
    }

    override fun setTypeface(tf: Typeface?) {
        suspectNull(shadowHelper, {
            // The one-argument setter follows the same route: the helper gets tf and passes the
            // typeface it chooses to super.
            it.setTypeface(tf) { typeface ->
                super.setTypeface(typeface)
            }
        }, {
            super.setTypeface(tf)
        })
    }
}
