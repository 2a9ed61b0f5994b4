package gr

import android.content.res.ColorStateList
import android.text.InputFilter

/** A text field's text and how it is entered: colour, input type, appearance, hint, length and filters. */
interface BadgeController {
    var text: CharSequence
    var textColor: ColorStateList?
    var inputType: Int
    var textAppearance: Int
    var hint: CharSequence
    var hintTextColor: ColorStateList?
    var maxLength: Int
    var filters: Array<InputFilter>
}
