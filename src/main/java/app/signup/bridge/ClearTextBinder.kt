/*
 * Replaces the wrapped edit text's content with emptyText() whenever a Unit signal arrives; the
 * Unit value itself is ignored.
 */
package app.signup.bridge

import app.uri.emptyText
import kr.mellevo.lib.view.design.widget.DesignEditText

class ClearTextBinder(private val text: DesignEditText) : (Unit) -> Unit {
  override fun invoke(value: Unit) {
    text.setText(emptyText())
  }
}
