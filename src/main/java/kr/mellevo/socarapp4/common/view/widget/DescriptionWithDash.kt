/*
 * Shows a description text next to a dash view whose height follows the text's line height. Every
 * constructor routes to initAttributes, which inflates the layout and applies the description_text
 * and description_text_appearance attributes. setTextAppearance restyles the text and then resizes
 * the dash to the new lineHeight, so the dash stays one line tall.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import app.ui.extensions.setLayoutHeight
import app.ui.extensions.setTextAppearanceCompat
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ViewDescriptionWithDashBinding

class DescriptionWithDash : DesignConstraintLayout {

    constructor(context: Context) : super(context) {
        initAttributes(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs, defStyleAttr, 0)
    }

    /**
     * Only initAttributes receives defStyleRes, because super is called with three arguments.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * This is assigned in initAttributes, which every constructor calls, so it is set before the
     * text accessors run.
     */
    private lateinit var binding: ViewDescriptionWithDashBinding

    var text: CharSequence
        get() = binding.description.text
        set(value) {
            binding.description.text = value
        }

    @SuppressLint("Recycle")
    fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        binding = ViewDescriptionWithDashBinding.inflate(LayoutInflater.from(context), this)
        context.obtainStyledAttributes(attrs, R.styleable.DescriptionWithDash, defStyleAttr, defStyleRes).apply {
            try {
                val text = getString(R.styleable.DescriptionWithDash_description_text)
                binding.description.setText(text)
                // This yields 0 when the attribute is absent, and that 0 is passed to
                // setTextAppearance unchanged.
                val textAppearance = getResourceId(R.styleable.DescriptionWithDash_description_text_appearance, 0)
                setTextAppearance(textAppearance)
            } finally {
                // Running this in finally means the TypedArray is recycled even if reading an
                // attribute throws.
                recycle()
            }
        }
    }

    fun setTextAppearance(@StyleRes textAppearanceStyle: Int) {
        binding.description.setTextAppearanceCompat(textAppearanceStyle)
        // The dash height is set from the line height only here, so restyling the description by
        // any other route leaves the dash at its old height.
        binding.dash.setLayoutHeight(binding.description.lineHeight)
    }

}
