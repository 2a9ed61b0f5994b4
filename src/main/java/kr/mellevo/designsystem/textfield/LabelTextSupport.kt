/*
 * Binds the LabelTextSupport styleable attributes to a TextView's label. No enabledRes is given,
 * so the label is visible exactly when its text is non-empty.
 */
package kr.mellevo.designsystem.textfield

import android.widget.TextView
import mellevo.Mellevo.R.styleable as DesignStyleable

internal class LabelTextSupport(textViewProvider: () -> TextView) : TextSupport(
    textRes = DesignStyleable.LabelTextSupport_label,
    colorRes = DesignStyleable.LabelTextSupport_labelTextColor,
    textAppearanceRes = DesignStyleable.LabelTextSupport_labelTextAppearance,
    textViewProvider = textViewProvider,
) {

    override val styleIntArray: IntArray
        get() = DesignStyleable.LabelTextSupport
}
