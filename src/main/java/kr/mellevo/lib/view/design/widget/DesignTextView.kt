/*
 * A text view that hands border drawing, extra drawable states and shadow, line-height and
 * typeface styling to three helper objects. Each interface property is backed by a delegate that
 * its helper supplies. Every constructor loads attributes into the helpers in the same order:
 * border, state, then style. Overridden View callbacks call super first and then notify the
 * matching helper. Those callbacks are guarded because the framework may call them before the
 * helpers exist.
 */
package kr.mellevo.lib.view.design.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import style.BorderAttributes
import style.BorderDelegate
import style.LineStyle
import style.StateDelegate
import style.StateFlagsHolder
import style.TextViewStyleHelper

import app.uri.suspectNull

@SuppressLint("AppCompatCustomView", "RtlHardcoded")
open class DesignTextView : AppCompatTextView, BorderAttributes, StateFlagsHolder, LineStyle {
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

    // Index of the next state-boolean delegate to bind
    private var stateIndex = 0
    /**
     * Property initializers run top to bottom, so each stateIndex++ takes the next delegate in
     * turn: isStateBoolean0 gets index 0 and isStateBoolean4 gets index 4. Reordering these lines,
     * or putting a new one between them, shifts the mapping. stateIndex and stateHelper must be
     * declared above these lines, or they would still be unset here.
     */
    override var isStateBoolean0 by stateHelper.isStateBoolean()[stateIndex++]
    override var isStateBoolean1 by stateHelper.isStateBoolean()[stateIndex++]
    override var isStateBoolean2 by stateHelper.isStateBoolean()[stateIndex++]
    override var isStateBoolean3 by stateHelper.isStateBoolean()[stateIndex++]
    override var isStateBoolean4 by stateHelper.isStateBoolean()[stateIndex++]
    override var isStateError by stateHelper.isStateError()
    override var isStateLoading by stateHelper.isStateLoading()

    private val shadowHelper = TextViewStyleHelper { this }
    override var shadowDx by shadowHelper.shadowDx
    override var shadowDy by shadowHelper.shadowDy
    override var shadowRadius by shadowHelper.shadowRadius
    override var lineHeightCompat by shadowHelper.lineHeightCompat
    override var lineGravity by shadowHelper.lineHeightAlignPadding

    constructor(context: Context) : super(context) {
        loadAttributes()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs, defStyleAttr)
    }

    /**
     * AppCompatTextView has no four-argument constructor, so defStyleRes reaches only the helpers
     * and never the view itself.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr) {
        borderHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        stateHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        shadowHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * The zero defaults stand for no default style attribute and no default style resource, which
     * is what the one-argument constructor relies on.
     */
    private fun loadAttributes(attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        borderHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        stateHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        shadowHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
    }

    // The helpers are still null while the super constructor runs, hence suspectNull
    final override fun drawableStateChanged() {
        super.drawableStateChanged()
        suspectNull(borderHelper) { it.afterSuperDrawableStateChanged() }
        suspectNull(shadowHelper) { it.afterSuperDrawableStateChanged() }
    }

    /**
     * The helper may enlarge extraSpace, which leaves free trailing slots in the array that super
     * returns. mergeDrawableStates then writes each extra state set into those slots. Without the
     * extra room the merged states would not fit.
     */
    final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return suspectNull(stateHelper, {
            val drawableState = super.onCreateDrawableState(stateHelper.beforeSuperCreateDrawableState(extraSpace))
            val state = stateHelper.afterSuperCreateDrawableState()
            state.forEach {
                View.mergeDrawableStates(drawableState, it)
            }
            drawableState
        }, {
            // This path calls only super, so the view reports its plain states before the state
            // helper exists.
            super.onCreateDrawableState(extraSpace)
        })
    }

    final override fun onDraw(canvas: Canvas) {
        // The border helper's before and after hooks bracket the normal text drawing, so moving
        // super.onDraw changes what ends up layered on top.
        borderHelper.run {
            beforeSuperDraw(canvas)
            super.onDraw(canvas)
            afterSuperDraw(canvas)
        }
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
        // This call has no super call and no null guard, and the color is stored only in the
        // helper's delegate.
        shadowHelper.shadowColor.setValueImpl(color)
    }

    override fun setSingleLineCompat(singleLine: Boolean) {
        shadowHelper.singleLineCompat.setValueImpl(singleLine)
    }

    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        suspectNull(shadowHelper) { it.afterSuperSetTextAppearance(resId) }
    }

    override fun setTypeface(typeface: Typeface?, style: Int) {
        suspectNull(shadowHelper, {
            // The helper gets only the style and a lambda that calls super, so the helper decides
            // which typeface actually reaches the base view.
            shadowHelper.setTypeface(style) { tf, s -> super.setTypeface(tf, s) }
        }, {
            super.setTypeface(typeface, style)
        })
    }

    override fun setTypeface(tf: Typeface?) {
        suspectNull(shadowHelper, {
            // The typeface passes through the helper, which calls super through the lambda, so
            // every typeface change goes through the helper's handling first.
            shadowHelper.setTypeface(tf) { t -> super.setTypeface(t) }
        }, {
            super.setTypeface(tf)
        })
    }
}
