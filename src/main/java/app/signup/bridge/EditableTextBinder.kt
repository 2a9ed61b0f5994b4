/*
 * Puts every incoming string into the wrapped edit text with the EDITABLE buffer type, replacing
 * whatever it held.
 */
package app.signup.bridge

import android.widget.TextView
import kr.mellevo.lib.view.design.widget.DesignEditText

class EditableTextBinder(private val text: DesignEditText) : (String) -> Unit {
  override fun invoke(value: String) {
    text.setText(value, TextView.BufferType.EDITABLE)
  }
}
