/*
 * A checkable row that inflates a question label beside a check button, styles the label from XML
 * attributes, and hands every Checkable call to the inner button. The row therefore behaves as a
 * single checkbox to its callers. Each constructor inflates through applyAttributes before any
 * Checkable method can read the binding.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import app.ui.extensions.setTextAppearanceAndLineSpacing
import kr.mellevo.lib.view.design.widget.DesignLinearLayout
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.LayoutReturnCheckBinding

class ReturnCheckView : DesignLinearLayout, Checkable {

    /**
     * Null until applyAttributes inflates the layout, so the binding getter throws if it is read
     * before then.
     */
    @JvmField
    var _binding: LayoutReturnCheckBinding? = null

    // Set in applyAttributes, which every constructor calls.
    private val binding: LayoutReturnCheckBinding
        get() = _binding!!

    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        applyAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Inflates the layout into this view as its parent, then reads text, textColor and
     * textAppearance from the ReturnCheckView styleable. If no appearance is given,
     * checkButton_checkonly_body1_blue is used.
     */
    fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        val inflater = LayoutInflater.from(context)
        _binding = LayoutReturnCheckBinding.inflate(inflater, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReturnCheckView, defStyleAttr, defStyleRes)
        try {
            val text = typedArray.getString(R.styleable.ReturnCheckView_android_text)
            val textColor: ColorStateList? = typedArray.getColorStateList(R.styleable.ReturnCheckView_android_textColor)
            val textAppearance = typedArray.getResourceId(
                R.styleable.ReturnCheckView_android_textAppearance,
                R.style.checkButton_checkonly_body1_blue
            )

            binding.textReturnQuestion.also {
                it.text = text
                // The label's own color is replaced only when textColor was given.
                textColor?.let { color -> it.setTextColor(color) }
                it.setTextAppearanceAndLineSpacing(textAppearance)
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading a value throws.
            typedArray.recycle()
        }
    }

    /**
     * The checked state is held only by the inner button, and this view keeps no copy of it.
     */
    override fun isChecked(): Boolean = binding.buttonQuestionCheck.isChecked

    override fun setChecked(checked: Boolean) {
        binding.buttonQuestionCheck.isChecked = checked
    }

    override fun toggle() {
        binding.buttonQuestionCheck.toggle()
    }
}
