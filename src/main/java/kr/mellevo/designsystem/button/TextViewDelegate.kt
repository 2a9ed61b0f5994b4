/*
 * Copies text, text color and a text appearance style from the DesignComponentButton attributes
 * onto a child TextView obtained through textViewProvider. loadFromAttributes obtains the styled
 * attributes and passes them to TextDelegates.loadFrom, which loads each TypedArrayProperty in
 * turn. Each property's change callback writes its value onto the TextView, so the same callbacks
 * also run when a property is changed later.
 */
package kr.mellevo.designsystem.button

import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import app.ui.extensions.setTextAppearanceAndLineSpacing
import mellevo.Mellevo.R.styleable as DesignStyleable
import app.resources5.TypedArrayProperty
import style.StateFlagsHolder

class TextViewDelegate<T : View>(
    val view: T,
    val textViewProvider: () -> TextView,
) where T : StateFlagsHolder {

    val delegates = TextDelegates()

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) = with(view) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            DesignStyleable.DesignComponentButton,
            defStyleAttr,
            defStyleRes
        )
        // recycle sits in finally so the TypedArray is returned even if loading throws.
        try {
            delegates.loadFrom(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    inner class TextDelegates {
        val text = TypedArrayProperty.ofCharSequence(
            styleableIndex = DesignStyleable.DesignComponentButton_android_text,
            onAttributeChanged = { charSequence ->
                textViewProvider().text = charSequence
            }
        )

        /**
         * A null ColorStateList leaves the TextView's current color untouched instead of clearing
         * it.
         */
        val textColor = TypedArrayProperty.ofColorStateList(
            styleableIndex = DesignStyleable.DesignComponentButton_android_textColor,
            onAttributeChanged = { colorStateList ->
                colorStateList?.let(textViewProvider()::setTextColor)
            }
        )

        val textViewStyle = TypedArrayProperty.ofResourceId(
            styleableIndex = DesignStyleable.DesignComponentButton_textViewStyle,
            onAttributeChanged = { newValue ->
                textViewProvider().setTextAppearanceAndLineSpacing(newValue)
            }
        )

        /**
         * Properties load in list order (text, then color, then style), so whatever the style
         * helper sets on the TextView lands after the text and color.
         */
        fun loadFrom(typedArray: TypedArray) {
            val delegates = listOf(
                text,
                textColor,
                textViewStyle
            )
            delegates.forEach { it.loadFrom(typedArray) }
        }
    }
}
