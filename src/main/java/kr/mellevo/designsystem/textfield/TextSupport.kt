/*
 * Maps styleable attributes onto a TextView, reached through textViewProvider, as four
 * TypedArray-backed properties for text, color, appearance and a visibility flag.
 * loadFromAttributes obtains the subclass's styleIntArray, feeds it to Delegates.loadFrom and
 * recycles it. The text and forceVisible callbacks each read the other's stored field, so
 * visibility depends on both.
 */
package kr.mellevo.designsystem.textfield

import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StyleableRes
import app.ui.extensions.setTextAppearanceAndLineSpacing
import app.ui.extensions.setVisible
import app.resources5.TypedArrayProperty
import app.uri.suspectNull

/**
 * A resource index of 0 means the attribute is not used. With enabledRes 0, visibility follows
 * only whether the text is non-empty.
 */
internal abstract class TextSupport(
    @StyleableRes private val textRes: Int = 0,
    @StyleableRes private val colorRes: Int = 0,
    @StyleableRes private val textAppearanceRes: Int = 0,
    @StyleableRes private val enabledRes: Int = 0,
    private val textViewProvider: () -> TextView?,
) {

    abstract val styleIntArray: IntArray

    val delegates = Delegates()

    inner class Delegates {
        val text: TypedArrayProperty<CharSequence> = TypedArrayProperty.ofCharSequence(textRes) {
            textViewProvider.invoke() suspectNull { textView ->
                if (enabledRes != 0) {
                    // Example: text "Hi" with forceVisible false hides the view, and empty text
                    // hides it whatever the flag is.
                    textView.setVisible(!it.isNullOrEmpty() && forceVisible.field)
                } else {
                    textView.setVisible(!it.isNullOrEmpty())
                }
                textView.text = it
            }
        }

        val textColor = TypedArrayProperty.ofColorStateList(colorRes) {
            // A missing color leaves the current text color unchanged.
            if (it != null) {
                textViewProvider.invoke() suspectNull { textView ->
                    textView.setTextColor(it)
                }
            }
        }

        val textViewStyle = TypedArrayProperty.ofResourceId(textAppearanceRes) {
            textViewProvider.invoke() suspectNull { textView ->
                textView.setTextAppearanceAndLineSpacing(it)
            }
        }

        val forceVisible = TypedArrayProperty.ofBoolean(enabledRes) {
            if (enabledRes != 0) {
                textViewProvider.invoke() suspectNull { textView ->
                    textView.setVisible(it && !text.field.isNullOrEmpty())
                }
            }
        }

        /**
         * Loads every delegate from [typedArray].
         */
        fun loadFrom(typedArray: TypedArray) {
            // text reads forceVisible while loading, so it may use the old forceVisible value;
            // forceVisible then sets visibility again, only showing non-empty text.
            listOf(text, textColor, textViewStyle, forceVisible).forEach {
                it.loadFrom(typedArray)
            }
        }
    }

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        textViewProvider.invoke() suspectNull { textView ->
            val a = textView.context.obtainStyledAttributes(attrs, styleIntArray, defStyleAttr, defStyleRes)
            try {
                delegates.loadFrom(a)
            } finally {
                a.recycle()
            }
        }
    }
}
