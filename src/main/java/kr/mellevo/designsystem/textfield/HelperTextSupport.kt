/*
 * Binds the HelperTextSupport styleable attributes to a TextView. Because helperTextEnabled is
 * passed as enabledRes, the helper text shows only when that flag is true and the text is
 * non-empty.
 */
package kr.mellevo.designsystem.textfield

import android.widget.TextView
import mellevo.Mellevo.R.styleable as DesignStyleable

internal class HelperTextSupport(textViewProvider: () -> TextView) : TextSupport(
    textRes = DesignStyleable.HelperTextSupport_helperText,
    colorRes = DesignStyleable.HelperTextSupport_helperTextColor,
    textAppearanceRes = DesignStyleable.HelperTextSupport_helperTextAppearance,
    enabledRes = DesignStyleable.HelperTextSupport_helperTextEnabled,
    textViewProvider = textViewProvider,
) {

    override val styleIntArray: IntArray
        get() = DesignStyleable.HelperTextSupport
}
