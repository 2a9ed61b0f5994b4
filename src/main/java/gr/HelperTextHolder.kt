package gr

import android.content.res.ColorStateList

/** A text field's helper text below the input; helperTextVisible forces it shown or hidden. */
interface HelperTextHolder {
    var helperText: CharSequence
    var helperTextColor: ColorStateList?
    var helperTextAppearance: Int
    var helperTextVisible: Boolean
}
