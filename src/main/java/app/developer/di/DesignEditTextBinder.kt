/*
 * Writes a string into a DesignEditText, which suits it as a subscriber to a text stream.
 */
package app.developer.di

import android.widget.TextView
import kr.mellevo.lib.view.design.widget.DesignEditText

class DesignEditTextBinder(private val editText: DesignEditText) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // EDITABLE makes the view store the text as an Editable, so the user can keep typing into
        // it.
        editText.setText(text, TextView.BufferType.EDITABLE)
    }
}
