/*
 * Empties the memo activity's edit field, setting it as editable text, each time it is invoked;
 * the Unit argument is ignored.
 */
package kr.mellevo.socarapp4.feature.returns.location

import android.widget.TextView
import app.uri.emptyString

internal class ClearMemoAction(
  private val activity: ReturnLocationMemoActivity,
) : (Unit) -> Unit {

  override fun invoke(p1: Unit) {
    activity.binding.editMemo.setText(emptyString(), TextView.BufferType.EDITABLE)
  }
}
