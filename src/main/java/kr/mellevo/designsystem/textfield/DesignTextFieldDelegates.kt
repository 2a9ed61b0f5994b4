/*
 * Reads a text-field component's styled attributes and pushes them onto a lazily supplied
 * EditText, and an optional dummy TextView, through property delegates. TextFieldAttributes holds
 * one TypedArrayProperty per attribute, and each one's callback applies its value to the views the
 * providers return at that moment. TextDelegate and InputFiltersDelegate let a View expose the
 * edit text's text and filters as plain properties. loadFromAttributes obtains the TypedArray,
 * runs the attribute loads and then the initial text load, and recycles the array at the end.
 */
package kr.mellevo.designsystem.textfield

import android.content.res.TypedArray
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import mellevo.Mellevo.R.styleable as DesignStyleable
import app.resources5.TextStyleIds
import app.resources5.TypedArrayProperty
import app.ui.extensions.setTextAppearanceAndLineSpacing
import app.ui.extensions.withSelection
import app.uri.emptyString
import app.uri.emptyText
import app.uri.suspectNull
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Both providers are called again on every access, so a delegate always acts on whatever views
 * they return at that moment.
 */
class DesignTextFieldDelegates(
    private val editTextProvider: () -> EditText?,
    private val alignDummyViewProvider: () -> TextView? = { null },
) {
    // Declared inner so each property callback can reach the enclosing providers.
    inner class TextFieldAttributes {
        /**
         * A null colour is ignored, so the colour set by the text appearance stays in place.
         */
        val textColor = TypedArrayProperty.ofColorStateList(
            styleableIndex = DesignStyleable.DesignComponentTextField_android_textColor,
        ) { value ->
            if (value != null) {
                editTextProvider().suspectNull { editText ->
                    editText.setTextColor(value)
                }
            }
        }

        val textViewStyle = TypedArrayProperty.ofResourceId(
            styleableIndex = DesignStyleable.DesignComponentTextField_textViewStyle,
            defaultValue = TextStyleIds.textStyle_body1,
        ) { value ->
            editTextProvider().suspectNull { editText ->
                editText.setTextAppearanceAndLineSpacing(value)
            }

            // The same appearance goes to the dummy view, so both views get identical text
            // styling.
            alignDummyViewProvider().suspectNull { dummyView ->
                dummyView.setTextAppearanceAndLineSpacing(value)
            }
        }

        val inputType = TypedArrayProperty.ofInt(
            styleableIndex = DesignStyleable.DesignComponentTextField_android_inputType,
            defaultValue = InputType.TYPE_CLASS_TEXT,
        ) { value ->
            editTextProvider().suspectNull { editText ->
                if (value != 0) {
                    // A value of 0 leaves the current input type unchanged, but gravity below is
                    // still set: 0 has no multi-line bit, so it gives CENTER_VERTICAL.
                    editText.withSelection {
                        inputType = value
                    }
                }

                // Multi-line fields align their text to the top
                if ((value or InputType.TYPE_TEXT_FLAG_MULTI_LINE) == value) {
                    editText.gravity = Gravity.TOP
                } else {
                    editText.gravity = Gravity.CENTER_VERTICAL
                }
            }
        }

        val hint = TypedArrayProperty.ofCharSequence(
            styleableIndex = DesignStyleable.DesignComponentTextField_android_hint,
        ) { value ->
            editTextProvider().suspectNull { editText ->
                editText.hint = value
            }
        }

        val hintTextColor = TypedArrayProperty.ofColorStateList(
            styleableIndex = DesignStyleable.DesignComponentTextField_android_textColorHint,
        ) { value ->
            if (value != null) {
                editTextProvider().suspectNull { editText ->
                    editText.setHintTextColor(value)
                }
            }
        }

        val maxLength = TypedArrayProperty.ofInt(
            styleableIndex = DesignStyleable.DesignComponentTextField_android_maxLength,
            defaultValue = -1,
        ) { value ->
            // Replaces any existing length filter; a negative value removes the limit
            editTextProvider().suspectNull { editText ->
                val lengthFilter = editText.filters.filter { filter -> filter !is LengthFilter }
                // For example, filters [AllCaps, LengthFilter(10)] with value 20 become [AllCaps,
                // LengthFilter(20)]. The default of -1 leaves only [AllCaps].
                editText.filters = when {
                    value >= 0 -> lengthFilter + LengthFilter(value)
                    else -> lengthFilter
                }.toTypedArray()
            }
        }

        /**
         * The order matters: textColor follows textViewStyle so an explicit colour wins over the
         * appearance's, inputType is applied after textViewStyle, and maxLength last, so it
         * only touches length filters and leaves the rest of the filter array as set.
         */
        fun loadFrom(typedArray: TypedArray) {
            listOf(
                textViewStyle,
                textColor,
                inputType,
                hint,
                hintTextColor,
                maxLength,
            ).forEach { property ->
                property.loadFrom(typedArray)
            }
        }
    }

    // Property delegate that reads and writes the text of the provided view; styleableId selects
    // the attribute that holds its initial value.
    class TextDelegate(
        private val editText: () -> TextView?,
        val styleableId: Int,
    ) : ReadWriteProperty<View, CharSequence> {

        fun loadFrom(typedArray: TypedArray) {
            // A missing attribute becomes emptyString(). The EDITABLE buffer type keeps the stored
            // text editable, the same as setValue does.
            val defaultValue = typedArray.getString(styleableId) ?: emptyString()
            editText().suspectNull {
                it.setText(defaultValue, TextView.BufferType.EDITABLE)
            }
        }

        override fun getValue(thisRef: View, property: KProperty<*>): CharSequence {
            // When the result is null, the getter returns emptyText() instead.
            return editText().suspectNull { it.text } ?: emptyText()
        }

        override fun setValue(thisRef: View, property: KProperty<*>, value: CharSequence) {
            editText().suspectNull {
                it.setText(value, TextView.BufferType.EDITABLE)
            }
        }
    }

    class InputFiltersDelegate(
        private val editText: () -> TextView?,
    ) : ReadWriteProperty<View, Array<InputFilter>> {

        override fun getValue(thisRef: View, property: KProperty<*>): Array<InputFilter> {
            // Returns an empty array when no filters come back, so callers never see null.
            return editText().suspectNull { it.filters } ?: emptyArray()
        }

        override fun setValue(thisRef: View, property: KProperty<*>, value: Array<InputFilter>) {
            editText().suspectNull {
                it.filters = value
            }
        }
    }

    // All three delegates share the same editTextProvider, so they all target one EditText.
    val delegates = TextFieldAttributes()
    val editTextDelegate = TextDelegate(editTextProvider, DesignStyleable.DesignComponentTextField_android_text)
    val filtersDelegate = InputFiltersDelegate(editTextProvider)

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // The styled attributes are resolved with the edit text's own context, so no attributes
        // are read unless the provider yields a view.
        editTextProvider().suspectNull {
            val typedArray = it.context.obtainStyledAttributes(
                attrs,
                DesignStyleable.DesignComponentTextField,
                defStyleAttr,
                defStyleRes,
            )
            // The finally block recycles the TypedArray even if a property load throws, and
            // nothing may read it after that.
            try {
                delegates.loadFrom(typedArray)
                // The text is loaded after the attributes, so the filters set by maxLength are
                // already in place when the initial text goes through setText.
                editTextDelegate.loadFrom(typedArray)
            } finally {
                typedArray.recycle()
            }
        }
    }
}
