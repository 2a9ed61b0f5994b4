/*
 * Empties the given DesignEditText by setting emptyText() whenever a Unit event arrives.
 */
package app.signup.bridge

import kr.mellevo.lib.view.design.widget.DesignEditText
import app.uri.emptyText

class ClearTextAction(
    private val textView: DesignEditText
) : (Unit) -> Unit {

    override fun invoke(unit: Unit): Unit {
        textView.setText(emptyText())
    }
}
