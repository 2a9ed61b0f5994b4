/*
 * Applies one check box's state to both debug views or both texts, depending on the index fixed at
 * construction. 0–4 set debug overlay flags, 5 bold, 6 font padding, and any other index fallback
 * line spacing.
 */
package app.di.reference2

import android.graphics.Typeface
import android.os.Build
import android.widget.CompoundButton

class ReferenceFontCheckListener(private val activity: ReferenceFontActivity, private val index: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (index) {
            0 -> activity.debugViews.forEach { debugView -> debugView.stripeLine = isChecked }
            1 -> activity.debugViews.forEach { debugView -> debugView.topToAscent = isChecked }
            2 -> activity.debugViews.forEach { debugView -> debugView.ascentToBase = isChecked }
            3 -> activity.debugViews.forEach { debugView -> debugView.baseToDescent = isChecked }
            4 -> activity.debugViews.forEach { debugView -> debugView.descentToBottom = isChecked }
            // Typeface.create starts from the current typeface, so unchecking asks that face for
            // NORMAL style rather than restoring a saved original.
            5 -> activity.texts.forEach { textView -> if (isChecked) textView.typeface = Typeface.create(textView.typeface, Typeface.BOLD) else textView.typeface = Typeface.create(textView.typeface, Typeface.NORMAL); textView.invalidate() }
            // Font padding changes the line box; invalidate requests a redraw.
            6 -> activity.texts.forEach { textView -> textView.includeFontPadding = isChecked; textView.invalidate() }
            else -> activity.texts.forEach { textView -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) textView.isFallbackLineSpacing = isChecked else textView.invalidate() }
        }
    }
}
