package app.ui.text

import android.content.res.ColorStateList

// A view that shows a text: the members its implementations override.
interface TextHolder {
    var text: CharSequence
    var textColor: ColorStateList?
}
