/*
 * Extends AlertDialog.Builder so that show() restyles the dialog it creates: when present, the
 * title gets a subtitle text appearance and the message a body text appearance, each with line
 * spacing.
 */
package app.resources5

import android.content.Context
import android.widget.TextView
import app.resource.ViewIds
import androidx.appcompat.app.AlertDialog
import app.ui.extensions.setTextAppearanceAndLineSpacing

class StyledAlertBuilder : AlertDialog.Builder {
  constructor (
    context: Context
  ) : super(context)

  constructor (
    context: Context,
    themeId: Int
  ) : super(context, themeId)

  override fun show(): AlertDialog {
    // Styling waits for super.show() because only then do these views exist; the safe calls skip
    // any that are absent.
    return super.show().apply {
      findViewById<TextView>(ViewIds.alertTitle)?.apply {
        setTextAppearanceAndLineSpacing(TextStyleIds.textStyle_subtitle1_primary)
      }
      findViewById<TextView>(android.R.id.message)?.apply {
        setTextAppearanceAndLineSpacing(TextStyleIds.textStyle_body1_secondary)
      }
    }
  }
}
