/*
 * A page-swiping container whose swiping can be turned off, and which also draws a configurable
 * border and carries extra drawable-state flags. Both constructors run loadAttributes after Kotlin
 * has initialized the property fields, so the border delegate, the state delegate and
 * swipeEnabledAttribute all read the XML attributes first. isSwipeEnabled decides whether touch
 * and arrow-key paging reach ViewPager. The drawing and drawable-state overrides wrap the
 * superclass calls with the delegates' before and after hooks.
 */
package kr.mellevo.lib.view.design.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import mellevo.Mellevo.R.styleable as Styleable
import app.fileops.logError
import app.uri.suspectNull
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import androidx.viewpager.widget.ViewPager
import style.BorderAttributes
import style.BorderDelegate
import style.StateDelegate
import style.StateFlagsHolder

open class DesignViewPager : ViewPager, BorderAttributes, StateFlagsHolder {

    constructor(context: Context) : super(context) {
        loadAttributes(this, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(this, attrs)
    }

    companion object {
        /**
         * Runs from a constructor body, after every property initializer, so the delegates it
         * calls are already assigned. The typed array is recycled in finally even if loading
         * throws.
         */
        private fun loadAttributes(pager: DesignViewPager, attrs: AttributeSet?) {
            pager.borderDelegate.loadFromAttributes(attrs, 0, 0)
            pager.stateHelper.loadFromAttributes(attrs, 0, 0)
            val array = pager.context.obtainStyledAttributes(attrs, Styleable.DesignViewPager, 0, 0)
            try {
                pager.swipeEnabledAttribute.loadFrom(array)
            } finally {
                array.recycle()
            }
        }
    }

    /**
     * The default is true, so swiping stays enabled unless the layout sets swipeEnabled to false.
     */
    private val swipeEnabledAttribute = BooleanAttribute(Styleable.DesignViewPager_swipeEnabled)
    var isSwipeEnabled by swipeEnabledAttribute

    override fun arrowScroll(direction: Int): Boolean {
        // When swiping is disabled, this returns true without scrolling, so the arrow key counts
        // as handled and the page stays put.
        return when (isSwipeEnabled) {
            true -> super.arrowScroll(direction)
            else -> true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // When swiping is disabled, this returns false so touches do nothing here. An
        // IllegalArgumentException from the pager's touch handling is swallowed without logging
        // and also gives false.
        return try {
            when (isSwipeEnabled) {
                true -> super.onTouchEvent(event)
                else -> false
            }
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // This uses the same swipe check as onTouchEvent, but the exception is logged before
        // returning false. A false here means touches are never taken from the child views while
        // swiping is off.
        return try {
            when (isSwipeEnabled) {
                true -> super.onInterceptTouchEvent(ev)
                else -> false
            }
        } catch (e: IllegalArgumentException) {
            e.logError(this)
            false
        }
    }

    // BorderAttributes
    private val borderDelegate = BorderDelegate {
        this
    }
    private val borderWidthProperty = borderDelegate.borderWidth
    override var borderWidth by borderWidthProperty
    private val borderColorProperty = borderDelegate.borderColor
    override var borderColor by borderColorProperty
    private val cornerRadiusProperty = borderDelegate.cornerRadius
    override var cornerRadius by cornerRadiusProperty
    private val borderMarginTopProperty = borderDelegate.borderMarginTop
    override var borderMarginTop by borderMarginTopProperty
    private val borderMarginBottomProperty = borderDelegate.borderMarginBottom
    override var borderMarginBottom by borderMarginBottomProperty
    private val borderMarginStartProperty = borderDelegate.borderMarginStart
    override var borderMarginStart by borderMarginStartProperty
    private val borderMarginEndProperty = borderDelegate.borderMarginEnd
    override var borderMarginEnd by borderMarginEndProperty
    private val borderMarginLeftProperty = borderDelegate.borderMarginLeft
    override var borderMarginLeft by borderMarginLeftProperty
    private val borderMarginRightProperty = borderDelegate.borderMarginRight
    override var borderMarginRight by borderMarginRightProperty
    private val clipToBorderProperty = borderDelegate.clipToBorder
    override var clipToBorder by clipToBorderProperty

    /**
     * The delegate's hooks run before and after the children are drawn. Being final, subclasses
     * cannot reorder these steps.
     */
    final override fun dispatchDraw(canvas: Canvas) {
        borderDelegate.beforeSuperDraw(canvas)
        super.dispatchDraw(canvas)
        borderDelegate.afterSuperDraw(canvas)
    }

    final override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The superclass constructor can trigger this before borderDelegate is assigned, so it may
        // still be null here.
        borderDelegate.suspectNull {
            it.afterSuperDrawableStateChanged()
        }
    }

    // StateFlagsHolder
    private val stateHelper = StateDelegate {
        this
    }
    /**
     * This is read and bumped once per isStateBoolean property, in declaration order.
     * isStateBoolean0 binds slot 0 and isStateBoolean4 binds slot 4, leaving the counter at 5.
     */
    private var stateBooleanIndex = 0
    override var isStateError by stateHelper.isStateError
    override var isStateLoading by stateHelper.isStateLoading

    override var isStateBoolean0 by stateHelper.isStateBoolean[stateBooleanIndex++]

    override var isStateBoolean1 by stateHelper.isStateBoolean[stateBooleanIndex++]

    override var isStateBoolean2 by stateHelper.isStateBoolean[stateBooleanIndex++]

    override var isStateBoolean3 by stateHelper.isStateBoolean[stateBooleanIndex++]

    override var isStateBoolean4 by stateHelper.isStateBoolean[stateBooleanIndex++]

    final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // If this is called from the superclass constructor, stateHelper is not yet assigned, so
        // the second block falls back to the plain superclass result.
        return stateHelper.suspectNull({
            val drawableState = super.onCreateDrawableState(stateHelper.beforeSuperCreateDrawableState(extraSpace))
            val flagsDrawableState = stateHelper.afterSuperCreateDrawableState()
            // mergeDrawableStates copies each flag set into the unused tail of drawableState. The
            // extraSpace adjusted by stateHelper must leave room for all of them.
            flagsDrawableState.forEach {
                mergeDrawableStates(drawableState, it)
            }
            drawableState
        }, {
            super.onCreateDrawableState(extraSpace)
        })
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        stateHelper.suspectNull {
            it.afterSuperSetPressed()
        }
    }

    inner class BooleanAttribute(
        private val attrResId: Int
    ) : ReadWriteProperty<Any?, Boolean> {

        /**
         * This starts at true and is passed as the default to getBoolean. A missing attribute
         * therefore keeps the current value.
         */
        var value = true

        fun loadFrom(typedArray: TypedArray) {
            value = typedArray.getBoolean(attrResId, value)
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            this.value = value
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = value
    }
}
