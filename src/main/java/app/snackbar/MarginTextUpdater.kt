/*
 * Writes a margin value back into the margin edit field as editable text, e.g. 16 becomes "16".
 */
package app.snackbar

import android.widget.TextView

class MarginTextUpdater(val view: SnackbarReferenceActivity) : (Int) -> Unit {

    override fun invoke(margin: Int) {
        view.binding.editTextMargin.setText(margin.toString(), TextView.BufferType.EDITABLE)
    }

}
