/*
 * Checkable tag chip that inflates its label layout into itself and reads its initial text from
 * the SaveChip styleable tagText attribute. Checking it makes the label bold and adds
 * state_checked to the drawable state. The selector background set at construction can then draw
 * the checked look.
 */
package kr.mellevo.common.view.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import app.device2.getDrawableCompat
import app.view.binding.ChipBinding
import kr.mellevo.lib.view.design.widget.DesignLinearLayout
import app.resources4.DrawableIds
import mellevo.Mellevo.R.styleable as StyleableIds

class TagChip : DesignLinearLayout, Checkable {

    private var _binding: ChipBinding? = null
    /**
     * Throws if read before applyAttributes, which every constructor calls.
     */
    private val binding: ChipBinding
        get() = _binding!!

    private var checked = false
    private val checkedStateSet = intArrayOf(
        android.R.attr.state_checked,
    )

    /**
     * With no attributes, tagText comes back null and the label starts empty.
     */
    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs, defStyleAttr)
    }

    private fun applyAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
    ) {
        _binding = ChipBinding.inflate(LayoutInflater.from(context), this)
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.SaveChip,
            defStyleAttr,
            defStyleRes
        )
        // The finally block recycles the TypedArray even if reading the attribute fails.
        try {
            val tagText = typedArray.getString(StyleableIds.SaveChip_tagText)
            binding.chipText.text = tagText
        } finally {
            typedArray.recycle()
        }
        background = context.getDrawableCompat(DrawableIds.selector_tag_shape)
    }

    override fun isChecked(): Boolean = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so mergeDrawableStates has room to append state_checked.
        return if (checked) View.mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), checkedStateSet)
        else super.onCreateDrawableState(extraSpace)
    }

    override fun setChecked(checked: Boolean) {
        // Setting the current value again does nothing, which skips the typeface and drawable
        // refresh.
        if (this.checked != checked) {
            this.checked = checked
            val style = if (checked) Typeface.BOLD else Typeface.NORMAL
            // Passing the style to setTypeface as well lets the view fake bold when the font has
            // no bold face.
            binding.chipText.setTypeface(Typeface.create(binding.chipText.typeface, style), style)
            // Rebuilds the drawable state through onCreateDrawableState so the selector background
            // follows the new checked value.
            refreshDrawableState()
        }
    }

    fun setText(text: CharSequence?) {
        binding.chipText.text = text
    }

    override fun toggle() {
        setChecked(!checked)
    }
}
