/*
 * A chip view that shows a product filter's name and image and keeps a checked state that drives
 * its background tint. Every constructor calls initView, which inflates the layout binding into
 * this view and then applies a fixed background, dp-based padding and a tint selector. setChecked
 * stores the flag and refreshes the drawable state. onCreateDrawableState then adds state_checked,
 * so the tint selector can switch colours. setData fills in the name text and loads the image with
 * Glide, showing a placeholder until the image arrives.
 */
package kr.mellevo.socarapp4.feature.reservation

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import com.bumptech.glide.Glide
import app.dimension.dpToPx
import kr.mellevo.lib.view.design.widget.DesignLinearLayout
import kr.mellevo.protocol.server.CarProductFilter
import app.device2.getColorStateListCompat
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.LayoutProductFilterBinding

class ProductFilterChip : DesignLinearLayout, Checkable {

    /**
     * This is set by initView, which every constructor calls, so requireBinding does not meet null
     * once construction has finished.
     */
    private var binding: LayoutProductFilterBinding? = null

    private val requireBinding: LayoutProductFilterBinding get() = binding!!

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    private var checked: Boolean = false

    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    fun initView() {
        binding = LayoutProductFilterBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundResource(R.drawable.shape_filter_chip)
        setPadding(
            horizontalPaddingPx,
            verticalPaddingPx,
            horizontalPaddingPx,
            verticalPaddingPx,
        )
        setBackgroundTintList(context.getColorStateListCompat(R.color.selector_product_filter_background_tint))
        setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP)
    }

    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * One extra slot is reserved so that state_checked fits when merged into the parent's array.
     * When the chip is unchecked the state is left out, and the selector falls back to its default
     * tint.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return if (checked) {
            mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), checkedStateSet)
        } else {
            super.onCreateDrawableState(extraSpace)
        }
    }

    override fun setChecked(checked: Boolean) {
        // The drawable refresh is skipped when the state is unchanged.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        setChecked(!checked)
    }

    fun setData(productFilter: CarProductFilter) {
        requireBinding.textName.text = productFilter.name
        Glide.with(this)
            .load(productFilter.imagePath)
            .placeholder(R.drawable.ic_filter_chip_placeholder)
            .into(requireBinding.imageIcon)
    }

    companion object {
        /**
         * These are converted from dp once, when the companion object is first used, and are
         * shared by all chips.
         */
        private val verticalPaddingPx = dpToPx(11)
        private val horizontalPaddingPx = dpToPx(12)
    }
}
