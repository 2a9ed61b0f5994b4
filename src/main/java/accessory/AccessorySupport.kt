package accessory

import android.content.res.ColorStateList

/** A text field's accessory text, its colour and its text appearance (a style id). */
interface AccessorySupport {
    var accessoryText: CharSequence
    var accessoryTextColor: ColorStateList?
    var accessoryTextAppearance: Int
}
