package gr

import android.content.res.ColorStateList

/** A text field's label above the input. */
interface LabelTextHolder {
    var labelText: CharSequence
    var labelTextColor: ColorStateList?
    var labelTextAppearance: Int
}
