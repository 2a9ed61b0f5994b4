/*
 * A Material TabLayout that adds a border (width, color, corner radius, margins, clipping) and
 * extra boolean, loading and error view states, each handled by a helper delegate. The border
 * helper wraps child drawing in dispatchDraw, and the state helper extends and merges the drawable
 * state. Both helpers read their XML attributes after construction. Tabs can also be replaced from
 * a list of titles or found by title.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabLayout
import style.BorderAttributes
import style.BorderDelegate
import style.StateDelegate
import style.StateFlagsHolder
import app.uri.suspectNull

open class DesignTabLayout : TabLayout, BorderAttributes, StateFlagsHolder {

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0) {
        borderHelper.loadFromAttributes(attrs, defStyleAttr, 0)
        stateHelper.loadFromAttributes(attrs, defStyleAttr, 0)
    }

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

    /**
     * The before step runs ahead of the children and the after step follows them, so anything the
     * helper draws afterwards lands over the tabs.
     */
    override fun dispatchDraw(canvas: Canvas) {
        borderHelper.beforeSuperDraw(canvas)
        super.dispatchDraw(canvas)
        borderHelper.afterSuperDraw(canvas)
    }

    /**
     * TabLayout's own constructor can call this override, setPressed and onCreateDrawableState
     * before the helper fields below are assigned, so the helpers may still be null here.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        borderHelper.suspectNull { it.afterSuperDrawableStateChanged() }
    }

    private val stateHelper = StateDelegate { this }

    // Each isStateBoolean property takes the next slot of the helper's boolean array
    private var delegateIndex = 0

    /**
     * Initializers run in order, so delegateIndex gives slots 0 to 4 to isStateBoolean0 to
     * isStateBoolean4; reordering these lines reassigns the slots.
     */
    override var isStateBoolean0 by stateHelper.isStateBoolean()[delegateIndex++]

    override var isStateBoolean1 by stateHelper.isStateBoolean()[delegateIndex++]

    override var isStateBoolean2 by stateHelper.isStateBoolean()[delegateIndex++]

    override var isStateBoolean3 by stateHelper.isStateBoolean()[delegateIndex++]

    override var isStateBoolean4 by stateHelper.isStateBoolean()[delegateIndex++]

    override var isStateLoading by stateHelper.isStateLoading()

    override var isStateError by stateHelper.isStateError()

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Without the state helper the plain drawable state is returned
        return stateHelper.suspectNull({
            // The helper can enlarge extraSpace so the returned array has room for the states
            // merged in below.
            val drawableState = super.onCreateDrawableState(stateHelper.beforeSuperCreateDrawableState(extraSpace))
            stateHelper.afterSuperCreateDrawableState().forEach { additionalDrawableState ->
                View.mergeDrawableStates(drawableState, additionalDrawableState)
            }
            drawableState
        }, {
            super.onCreateDrawableState(extraSpace)
        })
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        stateHelper.suspectNull { it.afterSuperSetPressed() }
    }

    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    /**
     * Property initializers have run by the time this body executes, so initAttributes finds both
     * helpers created.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs, defStyleAttr)
    }

    /**
     * Returns the first tab whose text equals the title, or null if none does; for the index equal
     * to tabCount, getTabAt yields null.
     */
    fun getTab(title: String): Tab? {
        for (i in 0..tabCount) {
            if (getTabAt(i)?.text == title) {
                return getTabAt(i)
            }
        }
        return null
    }

    fun clearTabs() {
        removeAllTabs()
    }

    /**
     * Existing tabs are removed first, so the list replaces them, and an empty list leaves no
     * tabs.
     */
    fun setTabs(tabNames: List<String>) {
        clearTabs()
        tabNames.forEach {
            addTab(newTab().apply { text = it })
        }
    }
}
