/*
 * A frame layout that hosts a ViewPager2 inflated from a binding, and adds border drawing and
 * extra drawable states through two delegates. Each constructor passes the attributes to both
 * delegates and then inflates the binding into this view, so the pager members work only after
 * construction finishes. The drawable-state, pressed-state and child-drawing hooks call the
 * delegates before or after the superclass call. The pager properties and setters forward directly
 * to the inner ViewPager2.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import binding.ViewPager2Binding
import style.BorderDelegate
import style.StateDelegate
import app.uri.suspectNull

class DesignViewPager2 : DesignFrameLayout {

    //
    // Properties
    //

    private var _binding: ViewPager2Binding? = null

    /**
     * The non-null assertion throws if the binding is read before loadAttributes has inflated it,
     * for example from a hook that runs while the superclass constructor is still running.
     */
    private val binding: ViewPager2Binding get() = _binding!!

    private val borderDelegate = BorderDelegate { this }

    override var borderWidth by borderDelegate.borderWidth
    override var borderColor by borderDelegate.borderColor
    override var cornerRadius by borderDelegate.cornerRadius

    override var borderMarginTop by borderDelegate.borderMarginTop
    override var borderMarginBottom by borderDelegate.borderMarginBottom
    override var borderMarginStart by borderDelegate.borderMarginStart
    override var borderMarginEnd by borderDelegate.borderMarginEnd
    override var borderMarginLeft by borderDelegate.borderMarginLeft
    override var borderMarginRight by borderDelegate.borderMarginRight
    override var clipToBorder by borderDelegate.clipToBorder

    private val stateDelegate = StateDelegate { this }

    /**
     * These accessors call the delegate's getValue and setValue themselves, passing this view and
     * the property reference, which is the same call pair that `by` delegation makes.
     */
    override var isStateError: Boolean
        get() = stateDelegate.isStateError.getValue(this, ::isStateError)
        set(value) = stateDelegate.isStateError.setValue(this, ::isStateError, value)

    override var isStateLoading: Boolean
        get() = stateDelegate.isStateLoading.getValue(this, ::isStateLoading)
        set(value) = stateDelegate.isStateLoading.setValue(this, ::isStateLoading, value)

    // Each state boolean takes the next slot of the delegate's state array
    private var stateBooleanIndex = 0

    /**
     * Property initializers run in declaration order, so stateBooleanIndex must be declared above
     * these lines. The five post-increments give the slots 0, 1, 2, 3 and 4, and each is read once
     * during construction.
     */
    override var isStateBoolean0 by stateDelegate.isStateBoolean[stateBooleanIndex++]
    override var isStateBoolean1 by stateDelegate.isStateBoolean[stateBooleanIndex++]
    override var isStateBoolean2 by stateDelegate.isStateBoolean[stateBooleanIndex++]
    override var isStateBoolean3 by stateDelegate.isStateBoolean[stateBooleanIndex++]
    override var isStateBoolean4 by stateDelegate.isStateBoolean[stateBooleanIndex++]

    val viewPager: ViewPager2 get() = binding.viewPager
    val adapter: RecyclerView.Adapter<*>? get() = binding.viewPager.adapter
    /**
     * Assigning through the ViewPager2 property uses ViewPager2's one-argument setCurrentItem,
     * which scrolls smoothly. Call setCurrentItem(item, false) to jump without animation.
     */
    var currentItem: Int
        get() = binding.viewPager.currentItem
        set(value) {
            binding.viewPager.currentItem = value
        }
    val offscreenPageLimit: Int get() = binding.viewPager.offscreenPageLimit

    //
    // Override Functions
    //

    override fun onCreateDrawableState(extraSpace: Int) = stateDelegate.suspectNull(
        other = { super.onCreateDrawableState(extraSpace) },
        block = {
            super.onCreateDrawableState(stateDelegate.beforeSuperCreateDrawableState(extraSpace)).apply {
                // mergeDrawableStates writes into the free slots of the array that super returns.
                // The extraSpace value from beforeSuperCreateDrawableState must therefore leave
                // room for every array merged here.
                for (mergeDrawableState in stateDelegate.afterSuperCreateDrawableState()) {
                    View.mergeDrawableStates(this, mergeDrawableState)
                }
            }
        },
    )

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        borderDelegate.suspectNull { delegate ->
            delegate.afterSuperDrawableStateChanged()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The border delegate runs before and after the children are drawn, so it can set up the
        // canvas first and draw over the pages afterwards.
        borderDelegate.beforeSuperDraw(canvas)
        super.dispatchDraw(canvas)
        borderDelegate.afterSuperDraw(canvas)
    }

    //
    // Public Functions
    //

    override fun setPressed(pressed: Boolean) {
        // The superclass updates the pressed flag first, so the delegate sees the new value.
        super.setPressed(pressed)
        stateDelegate.suspectNull { delegate ->
            delegate.afterSuperSetPressed()
        }
    }

    /**
     * ViewPager2Adapter 설정
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        binding.viewPager.adapter = adapter
    }

    /**
     * ItemOffset 갯수를 설정
     */
    fun setOffscreenPageLimit(limit: Int) {
        binding.viewPager.offscreenPageLimit = limit
    }

    /**
     * Item 이동
     */
    fun setCurrentItem(item: Int, smoothScroll: Boolean = true) {
        binding.viewPager.setCurrentItem(item, smoothScroll)
    }

    /**
     * viewPager 조작을 가능하게 설정
     */
    fun setUserInputEnabled(enabled: Boolean) {
        binding.viewPager.isUserInputEnabled = enabled
    }

    /**
     * PageChangeCallback 결과 연결
     */
    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        binding.viewPager.registerOnPageChangeCallback(callback)
    }

    /**
     * Item Transition 처리
     */
    fun setPageTransformer(transformer: (page: View, position: Float) -> Unit) {
        // The Kotlin function is wrapped in ViewPager2's PageTransformer interface, and the page
        // and position arguments are passed through unchanged.
        binding.viewPager.setPageTransformer { page, position -> transformer(page, position) }
    }

    //
    // Constructor
    //

    constructor(context: Context) : super(context) {
        // With no attributes, both delegates receive null and a default style of 0.
        loadAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // defStyleRes keeps its default of 0 here.
        loadAttributes(attrs, defStyleAttr)
    }

    /**
     * Inflate [ViewPager2Binding] 설정
     */
    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        borderDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        stateDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        // Passing true attaches the inflated pager to this layout as a child. This step must run
        // before any binding access.
        _binding = ViewPager2Binding.inflate(LayoutInflater.from(context), this, true)
    }
}
