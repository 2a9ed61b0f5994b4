package app.textstyle

import android.content.res.ColorStateList

/**
 * A selection button's icon, its tint and its text style, as the design system's check and radio
 * buttons expose them (resource ids; 0 for none).
 */
interface SelectionIconStyle {
    var selectionIcon: Int
    var selectionIconTint: ColorStateList?
    var textViewStyle: Int
}
